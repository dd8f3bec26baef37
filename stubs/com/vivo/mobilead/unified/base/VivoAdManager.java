// Stand-in for the vivo ad SDK: not the SDK, and no ad service behind it.
// init keeps the media id; an ad loaded before it fails.
package com.vivo.mobilead.unified.base;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }
}
