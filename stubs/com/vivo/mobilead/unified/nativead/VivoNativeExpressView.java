// Stand-in for the vivo ad SDK: not the SDK, and no ad service behind it.
// The template ad's view: an "Ad" placeholder with a close control.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(StandInAd.placeholder(context, Color.rgb(0, 120, 120)), new LayoutParams(600, 400));
        addView(StandInAd.closeControl(context, v -> listener.onAdClose(this)),
                new LayoutParams(160, 80, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
        // Here video start, play and completion fire at once on each attach, whereas an actual
        // video ad reports completion only after it has played.
        StandInAd.play(mediaListener);
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
