package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

import settings.ExpiryStore;

// Moves the cursor, deletes text or measures the layout
public final class CursorRepeatRunnable implements Runnable {
    /**
     * Cases 0,1,2,4,5 repost themselves every 100 ms until the handler's callbacks are removed;
     * case 3 runs once.
     */
    public final int caseIndex;
    public final Main_9_chhar target;

    public CursorRepeatRunnable(Main_9_chhar activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            // Case 0: Up repeater (repeatedly sends KEYCODE_DPAD_UP)
            case 0: {
                Main_9_chhar activity = this.target;

                // Check if cursor is not already at the start
                if (activity.editText.getSelectionStart() != 0) {
                    int keyCode = KeyEvent.KEYCODE_DPAD_UP;
                    ExpiryStore.sendKey(KeyEvent.ACTION_DOWN, keyCode, activity.inputConnection);
                    ExpiryStore.sendKey(KeyEvent.ACTION_UP, keyCode, activity.inputConnection);
                }

                activity.repeatHandler.postDelayed(this, 100L);
                break;
            }
            // Case 1: Down repeater (repeatedly sends KEYCODE_DPAD_DOWN)
            case 1: {
                Main_9_chhar activity = this.target;

                // Check if cursor is not already at the end
                if (activity.editText.length() != activity.editText.getSelectionEnd()) {
                    int keyCode = KeyEvent.KEYCODE_DPAD_DOWN;
                    ExpiryStore.sendKey(KeyEvent.ACTION_DOWN, keyCode, activity.inputConnection);
                    ExpiryStore.sendKey(KeyEvent.ACTION_UP, keyCode, activity.inputConnection);
                }

                activity.repeatHandler.postDelayed(this, 100L);
                break;
            }
            // Case 2: Delete Left (One Character Before Cursor) Repeater
            case 2: {
                Main_9_chhar activity = this.target;

                // Clamped because getSelectionStart returns -1 when there is no selection.
                int startCursor = Math.max(activity.activeEditText.getSelectionStart(), 0);
                // A selection is deleted whole; without one, the character before the cursor goes
                int endCursor = Math.max(activity.activeEditText.getSelectionEnd() - (activity.activeEditText.hasSelection() ? 0 : 1), 0);

                Editable textEditor = activity.activeEditText.getText();
                int max = Math.max(startCursor, endCursor);
                int min = Math.min(startCursor, endCursor);

                // Delete text from min to max
                textEditor.replace(min, max, "", 0, 0);

                activity.repeatHandler.postDelayed(this, 100L);
                break;
            }
            // Case 3: UI Dimension Calculator
            case 3: {
                Main_9_chhar activity = this.target;

                View container = activity.findViewById(R.id.cccccccccccccooooooo);

                // Store 80% of the container's height
                int height = container.getHeight();
                // For example a 1000 px container gives 800; read before layout the height is 0,
                // so this must run after measurement.
                activity.pageIndex = (int) (height * 0.8d);
                break;
            }
            // Case 4: Left repeater (repeatedly sends KEYCODE_DPAD_LEFT)
            case 4: {
                Main_9_chhar activity = this.target;

                if (activity.editText.getSelectionStart() != 0) {
                    int keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
                    ExpiryStore.sendKey(KeyEvent.ACTION_DOWN, keyCode, activity.inputConnection);
                    ExpiryStore.sendKey(KeyEvent.ACTION_UP, keyCode, activity.inputConnection);
                }

                activity.repeatHandler.postDelayed(this, 100L);
                break;
            }
            // Case 5: Right repeater (repeatedly sends KEYCODE_DPAD_RIGHT)
            default: {
                Main_9_chhar activity = this.target;

                if (activity.editText.length() != activity.editText.getSelectionEnd()) {
                    int keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
                    ExpiryStore.sendKey(KeyEvent.ACTION_DOWN, keyCode, activity.inputConnection);
                    ExpiryStore.sendKey(KeyEvent.ACTION_UP, keyCode, activity.inputConnection);
                }

                activity.repeatHandler.postDelayed(this, 100L);
                break;
            }
        }
    }
}
