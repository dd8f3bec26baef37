/*
 * Shows vivo mobile-ad SDK ads over a Cocos2d-x activity: a banner, image and video interstitials,
 * a native express template, a reward video and a floating icon. All state is held in static
 * fields. The constructor must run first, because it stores the activity, adds the two overlay
 * layouts and builds the AdParams that the other methods read. Each public show method loads a new
 * ad, and that ad's onAdReady callback displays it, so showing always happens later and
 * asynchronously. The interstitial paths end in Jsni.js_chaping, because a failed video
 * interstitial or template ad falls back to the image interstitial, and the reward path reports
 * through Jsni.java2JsEvent.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {

    public static boolean IS_BAIBAO = false;
    private static String TAG = "VIVOADSDK";

    public static String appID = "YOUR_VIVO_APP_ID";
    public static String lianmengID = "YOUR_VIVO_MEDIA_ID";
    /**
     * Set true by onVideoPlay and false by onVideoPause of interstitialMediaListener; no other
     * code in this class writes it.
     */
    public static boolean isPlaying;
    /**
     * Both layouts are created in initParams and stay null until then: container hosts the native
     * template view and view_root_banner hosts the banner view.
     */
    public static FrameLayout container, view_root_banner;
    /**
     * Null means ShowVideo must build a new reward instance; the listener resets it to null on
     * failure or close, so the next call starts over.
     */
    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static String gameName = "猛鬼组团来袭";
    /**
     * Filled during construction: _BanneradParams in initBanner_new, videoAdParams and
     * imageAdParams in initChaping, rewardVideoAdParams in initvideo_new.
     */
    public static AdParams _BanneradParams, videoAdParams, imageAdParams, rewardVideoAdParams;
    /**
     * vivoInterstitialAd holds whichever interstitial loadImgCPAd or loadVieoCPAd created last.
     */
    public static UnifiedVivoInterstitialAd vivoInterstitialAd, mVivoInterstitialAd;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    /**
     * Set by expressAdListener.onAdReady and read by showMobanAd and the close callback.
     */
    public static VivoNativeExpressView nativeExpressView;
    public static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Set when a banner becomes ready; showBanner_new adds it to view_root_banner.
     */
    public static View bannerView;
    private static FrameLayout viewContainer;
    /**
     * Passed to every ad constructor and used to add the overlays, so nothing here works until the
     * constructor has stored it.
     */
    private static Cocos2dxActivity activity;
    public static String video_posid = "YOUR_VIDEO_POSITION_ID";
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";
    public static String yuansheng_posid = "YOUR_FLOAT_ICON_POSITION_ID";

    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";

    public static String banner_posid = "YOUR_BANNER_POSITION_ID";//Banner广告
    public static String chaping_posid = "YOUR_IMAGE_INTERSTITIAL_POSITION_ID";


    /**
     * Shows the floating icon as soon as it loads, passing the activity and 200, 200 to showAd;
     * the other callbacks only log.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            unifiedVivoFloaticonAd.showAd(activity, 200, 200);
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:" + vivoAdError.toString());
        }
    };
    public static UnifiedVivoNativeExpressAd nativeExpressAd;

    /**
     * Must run before any static method in this class; initParams builds the overlays and all ad
     * parameters that the loaders read.
     */
    public VIVOADSDK(Cocos2dxActivity act) {
        activity = act;
        initParams();
        initChaping();
    }

    /**
     * Asks the SDK to rotate the banner every 30 seconds while it is displayed.
     */
    public static void initBanner_new() {
        AdParams.Builder builder = new AdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(30);
        _BanneradParams = builder.build();
    }

    /**
     * Destroys any earlier banner first, so only the newest instance stays live; its view is shown
     * only when onAdReady calls showBanner_new.
     */
    public static void loadBnnaer_new() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                bannerView = view;
                showBanner_new();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "banner调用失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
        vivoBannerAd.loadAd();
    }

    /**
     * Clears the overlay before adding the new view so that repeated loads do not stack banners;
     * if bannerView is null the overlay is left empty.
     */
    public static void showBanner_new() {
        view_root_banner.removeAllViews();
        if (bannerView != null) {
            view_root_banner.addView(bannerView);
        }
    }

    /**
     * Each call loads a fresh banner; the banner appears later, when the SDK reports it ready.
     */
    public static void ShowBanner() {
        loadBnnaer_new();
    }

    /**
     * Destroys the current banner and empties its overlay; view_root_banner must already exist, so
     * this needs initParams to have run.
     */
    public static void CloseBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }
    //==============banner===============


    //-----------插屏--------------

    public static void initParams() {
        // The banner overlay wraps its content and is added on top of the game's content view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, params);
        // The template container fills the parent, sits bottom-centre, and has a top margin of 500
        // pixels, since FrameLayout margins are in pixels.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(activity);
        params2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params2.topMargin = 500;
        container.bringToFront();
        activity.addContentView(container, params2);
        // Anchor the banner container to the bottom centre
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        view_root_banner.setLayoutParams(layoutParams);
        // Builds the banner, interstitial and reward parameters; initvideo_new also starts loading
        // the floating icon.
        initBanner_new();
        initChaping();
        initvideo_new();
    }

    /**
     * Both interstitial AdParams carry the same BackUrlInfo; videoAdParams uses
     * yuansheng_cp_posid, the same position that initmoban_new uses for the template ad.
     */
    public static void initChaping() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();
        AdParams.Builder builder2 = new AdParams.Builder(chaping_posid);
        builder2.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = builder2.build();
    }


    /**
     * Last step of every interstitial fallback chain: it shows the ad as soon as it is ready, and
     * both failure and close call Jsni.js_chaping, so that callback fires whether or not an ad
     * appeared.
     */
    public static void loadImgCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showImgAd();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "图片插屏:显示失败" + vivoAdError);
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }
        });
        vivoInterstitialAd.loadAd();//其中 loadAd 和 loadVideoAd 方法可根据实际情况自行选择加载图片或视频广告，两个方法不能都调用。
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
    }

    /**
     * Video interstitial, reached through showChaPing2. Its close calls Jsni.js_chaping; if it
     * fails to load it falls back to loadImgCPAd, which reports back to the game when it ends.
     * Each call replaces vivoInterstitialAd, so showVideoAd and showImgAd act only on the newest
     * instance.
     */
    public static void loadVieoCPAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showVideoAd();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                loadImgCPAd();
                Log.i(TAG, "视频插屏:显示失败" + vivoAdError);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }
        });
        vivoInterstitialAd.setMediaListener(interstitialMediaListener);
        vivoInterstitialAd.loadVideoAd();//其中 loadAd 和 loadVideoAd 方法可根据实际情况自行选择加载图片或视频广告，两个方法不能都调用。
    }

    /**
     * Shared by both interstitial kinds; it logs video events and tracks isPlaying from the play
     * and pause events.
     */
    public static MediaListener interstitialMediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }

        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }
    };


    /**
     * The null check covers a call made before any interstitial was created; the ad shown is the
     * newest instance.
     */
    public static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * Passes the activity to showVideoAd; as in showImgAd, nothing happens if no interstitial
     * exists yet.
     */
    public static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    /**
     * Video interstitial path: success and close go through loadVieoCPAd's listener, and a failure
     * hands off to loadImgCPAd.
     */
    public static void showChaPing2() {
        loadVieoCPAd();
    }

    /**
     * Native template path: the ad is loaded by initmoban_new and handled by expressAdListener,
     * which falls back to the image interstitial on failure.
     */
    public static void showChaPing() {
        initmoban_new();
    }

    /**
     * When ready it stores the view and adds it to container through showMobanAd; on close it
     * calls Jsni.js_chaping, then removes and destroys the view; on failure it loads the image
     * interstitial instead.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdReady................");
            nativeExpressView = vivoNativeExpressView;
            showMobanAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClose................");
            Jsni.js_chaping();
            container.removeAllViews();//关闭广告需释放广告
            if (nativeExpressView != null) {
                nativeExpressView.destroy();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................" + vivoAdError);
            loadImgCPAd();
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdShow................");
        }
    };

    /**
     * Besides building the reward parameters, this starts the floating icon load through showIcon,
     * so the icon appears during construction.
     */
    public static void initvideo_new() {
        AdParams.Builder builder = new AdParams.Builder(video_posid);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        Log.i(TAG, "激励视频:" + 0);
        rewardVideoAdParams = builder.build();
        showIcon();
    }

    // 视频点击播放
    public static void ShowVideo() {
        if (mVivoVideoAd == null) {
            mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, rewardVideoAdParams, new UnifiedVivoRewardVideoAdListener() {
                @Override
                public void onAdReady() {
                    Log.i(TAG, "激励视频:" + 2);
                    if (mVivoVideoAd != null) {
                        mVivoVideoAd.showAd(activity);
                    }
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    mVivoVideoAd = null;
                    Log.i(TAG, "激励视频:" + "显示失败" + vivoAdError);
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onRewardVerify() {
                    Log.i(TAG, "激励视频:" + "下发奖励onRewardVerify");
                    Jsni.java2JsEvent("playADSuccess");
                }

                @Override
                public void onAdClose() {
                    Log.i(TAG, "激励视频:" + "关闭");
                    mVivoVideoAd = null;
                }
            });
        }
        Log.i(TAG, "激励视频:" + 1);
        Log.i(TAG, "激励视频:" + 3);
        // Attaches the media listener on every call, including when the instance is reused, before
        // starting the load.
        mVivoVideoAd.setMediaListener(rewardMediaListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * Logs reward video playback events only; the reward result comes from the ad listener in
     * ShowVideo.
     */
    public static MediaListener rewardMediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }
    };

    /**
     * Builds the icon parameters without BackUrlInfo and replaces unifiedVivoFloaticonAd on each
     * call; floaticonListener shows the icon when it loads.
     */
    public static void showIcon() {
        //浮层icon
        AdParams iconAdParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, iconAdParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * The null check covers a call made before showIcon has created the icon.
     */
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }

    /**
     * 原生模板插屏
     */
    public static void initmoban_new() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        // Creates a new template ad on each call, with parameters built from yuansheng_cp_posid
        // and video policy 1; the result arrives through expressAdListener.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);
        nativeExpressAd.loadAd();
    }

    /**
     * Attaches templateMediaListener, then swaps container's contents for the newest template view
     * at wrap-content size; it does nothing if no view has been received yet.
     */
    public static void showMobanAd() {
        Log.i(TAG, "showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            nativeExpressView.setMediaListener(templateMediaListener);
            container.removeAllViews();
            container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Logs template video events only; closing and cleanup are handled by expressAdListener.
     */
    public static MediaListener templateMediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {

        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + " " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }
    };

}
