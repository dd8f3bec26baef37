/*
 * Each public call builds one line of script naming a window function and hands it to
 * evalOnGLThread, so none of it runs until the GL thread takes it.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Java-to-JavaScript calls into the game's scripts. The engine runs scripts only on its GL
 * thread, so each call is handed to it there.
 */
public class Jsni {

    /**
     * The event goes between double quotes unchanged, so "playADSuccess" gives
     * window.java2JsEvent("playADSuccess");.
     */
    public static void java2JsEvent(String event) {
        evalOnGLThread("window.java2JsEvent(\"" + event + "\");");
    }

    /** Tells the game that its interstitial is over. */
    public static void js_chaping() {
        evalOnGLThread("window.js_chaping();");
    }

    private static void evalOnGLThread(final String script) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
