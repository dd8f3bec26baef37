// Stand-in for the vivo ad SDK: not the SDK, and no ad service behind it.
// What its ad types share: the answer to a load, and the plain "Ad" placeholders they show.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public abstract class StandInAd {
    protected final Activity activity;
    protected final AdParams params;
    protected View shown;

    protected StandInAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** Answers on the main thread: failed before init or without a position id, else ready. */
    protected void load(Runnable ready, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (VivoAdManager.getInstance().mediaId == null) {
                failed.accept(new VivoAdError(402, "SDK not initialised"));
            } else if (TextUtils.isEmpty(params.getPositionId())) {
                failed.accept(new VivoAdError(401, "empty position id"));
            } else {
                ready.run();
            }
        });
    }

    public static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        return view;
    }

    public static TextView closeControl(Context context, View.OnClickListener onClick) {
        TextView close = placeholder(context, Color.DKGRAY);
        close.setText("Close");
        close.setOnClickListener(onClick);
        return close;
    }

    protected void show(Activity over, View view, FrameLayout.LayoutParams where) {
        over.addContentView(view, where);
        shown = view;
    }

    /** Shows full screen over the activity; its close control takes it away, then runs onClose. */
    protected void showFullScreen(Activity over, int color, Runnable onClose) {
        FrameLayout screen = new FrameLayout(over);
        screen.addView(placeholder(over, color));
        screen.addView(closeControl(over, v -> {
            destroy();
            onClose.run();
        }), new FrameLayout.LayoutParams(160, 80, Gravity.TOP | Gravity.END));
        show(over, screen, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public static void play(MediaListener mediaListener) {
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
    }

    public void destroy() {
        if (shown != null && shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
    }
}
