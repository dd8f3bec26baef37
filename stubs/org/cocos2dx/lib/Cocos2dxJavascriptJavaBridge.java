// Stand-in for the Cocos2d-x engine's JavaScript bridge: not the engine. There is no script
// engine here; each script handed to the game is logged under the tag "Cocos2dxJavascriptJavaBridge".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
