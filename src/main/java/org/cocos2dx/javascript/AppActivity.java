/*
 * Starts the engine's activity, then initialises the vivo ad manager with VIVOADSDK.lianmengID and
 * builds the VIVOADSDK that serves the game's ads.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.vivo.mobilead.unified.base.VivoAdManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAdManager.getInstance().init(getApplication(), VIVOADSDK.lianmengID);
        new VIVOADSDK(this);
    }
}
