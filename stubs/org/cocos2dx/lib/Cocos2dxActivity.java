// Stand-in for the Cocos2d-x engine: with no GL thread, a GL task runs at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /**
     * Cocos2d-x queues the task on its GL surface view to run later on the GL thread; here it runs
     * on the caller's thread.
     */
    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
