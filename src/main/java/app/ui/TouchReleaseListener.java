/*
 * Reacts only to a finger being lifted (action 1, ACTION_UP). Codes 0 to 4 serve Main_9_chhar's
 * press-and-hold buttons: on release they remove the matching repeating Runnable (right, up, down,
 * backspace, left) from the screen's repeatHandler and set that handler to null. Any other code
 * treats target as a TapHandler and runs its tap logic with a 300 ms window. Every branch returns
 * false, so the event is not consumed and the view's own touch handling still runs.
 */
package app.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.alvalia.styletxplus.Main_9_chhar;

import input.TapHandler;

public final class TouchReleaseListener implements View.OnTouchListener {
    /**
     * Chooses both the branch and the class target is cast to; a mismatch throws
     * ClassCastException on the first touch.
     */
    public final int kind;
    public final Object target;

    public TouchReleaseListener(int methodInt, Object obj) {
        this.kind = methodInt;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                // stop the repeating action once the finger is lifted
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.target;
                // 1 is MotionEvent.ACTION_UP, the same check case 4 spells out with the constant.
                if (motionEvent.getAction() == 1) {
                    Handler handler = main_9_chhar.repeatHandler;
                    // Null when no repeat is active, for example on a second release after the
                    // handler was cleared, and then nothing is removed.
                    if (handler != null) {
                        handler.removeCallbacks(main_9_chhar.rightRepeat);
                        // With the field null, a later release in any of cases 0 to 4 does nothing
                        // until a new handler is stored.
                        main_9_chhar.repeatHandler = null;
                    }
                }
                return false;
            }
            case 1: {
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.target;
                if (motionEvent.getAction() == 1) {
                    Handler handler = main_9_chhar.repeatHandler;
                    if (handler != null) {
                        handler.removeCallbacks(main_9_chhar.upRepeat);
                        main_9_chhar.repeatHandler = null;
                    }
                }
                return false;
            }
            case 2: {
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.target;
                if (motionEvent.getAction() == 1) {
                    Handler handler = main_9_chhar.repeatHandler;
                    if (handler != null) {
                        handler.removeCallbacks(main_9_chhar.downRepeat);
                        main_9_chhar.repeatHandler = null;
                    }
                }
                return false;
            }
            case 3: {
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.target;
                if (motionEvent.getAction() == 1) {
                    Handler handler = main_9_chhar.repeatHandler;
                    if (handler != null) {
                        handler.removeCallbacks(main_9_chhar.backspaceRepeat);
                        main_9_chhar.repeatHandler = null;
                    }
                }
                return false;
            }
            case 4: {
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Handler handler = main_9_chhar.repeatHandler;
                    if (handler != null) {
                        handler.removeCallbacks(main_9_chhar.leftRepeat);
                        main_9_chhar.repeatHandler = null;
                    }
                }
                return false;
            }
            default:
                // Reached by any code other than 0 to 4.
                TapHandler tapHandler = (TapHandler) this.target;
                if (motionEvent.getAction() == 1) {
                        // a release more than 300 ms after the previous one starts a new tap
                        long elapsed = System.currentTimeMillis() - tapHandler.lastTapTime;
                        // A negative difference, from the clock moving backwards, also resets the
                        // flag. Example: releases at 1000 and 1250 ms give 250, so tappedRecently
                        // stays true; a release at 1400 ms after 1000 gives 400 and it becomes
                        // false before handleTap runs.
                        if (elapsed < 0L || elapsed > 300L) {
                            tapHandler.tappedRecently = false;
                        }
                        tapHandler.handleTap();
                        // Set only after handleTap returns, so handleTap sees the state left by
                        // the previous release; lastTapTime is read from the clock again after the
                        // call.
                        tapHandler.tappedRecently = true;
                        tapHandler.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
