// Stand-in for the Cocos2d-x engine: with no JS engine, the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    /**
     * In Cocos2d-x this is a native method that runs the script and returns an int; here it only
     * logs the script under TAG.
     */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
