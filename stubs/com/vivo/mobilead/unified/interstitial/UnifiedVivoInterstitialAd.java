// Stand-in for the vivo ad SDK: not the SDK, and no ad service behind it.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        showFullScreen(activity, Color.BLUE, listener::onAdClose);
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        showFullScreen(activity, Color.rgb(110, 40, 160), listener::onAdClose);
        listener.onAdShow();
        // In this stub, play fires start, play and completion at once, before showVideoAd returns,
        // whereas an actual video ad reports completion only when playback ends.
        play(mediaListener);
    }
}
