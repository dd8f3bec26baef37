// Stand-in for the Cocos2d-x engine's activity: not the engine. Its content is a plain placeholder
// for the game's GL view, so that the project's code can lay its own views over it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.rgb(20, 60, 40));
        setContentView(gameView);
    }
}
