// Stand-in for the vivo ad SDK: not the SDK, and no ad service behind it.
// The banner hands over a strip; the refresh interval is kept in its AdParams, with no reload.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            shown = placeholder(activity, Color.rgb(200, 90, 0));
            shown.setLayoutParams(new ViewGroup.LayoutParams(600, 100));
            listener.onAdReady(shown);
        }, listener::onAdFailed);
    }
}
