// Stand-in for the vivo ad SDK: not the SDK, and no ad service behind it.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoFloatIconAd extends StandInAd {
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    /** Shows a small square with its top left corner at x, y. */
    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams where = new FrameLayout.LayoutParams(120, 120, Gravity.TOP | Gravity.START);
        where.leftMargin = x;
        where.topMargin = y;
        show(activity, placeholder(activity, Color.MAGENTA), where);
        listener.onAdShow();
    }
}
