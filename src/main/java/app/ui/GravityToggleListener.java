/*
 * Reacts to a toggle button being checked or unchecked by centring or left-aligning a text field
 * in the activity it holds. Mode 0 also stores the checked state under the charraln setting. Any
 * other mode only changes the note field's gravity and saves nothing.
 */
package app.ui;

import android.view.Gravity;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.notessss;

import base.BaseActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

// Applies gravity change when the toggle fires
public final class GravityToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final BaseActivity target;
    public final int mode;

    public GravityToggleListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean checked) {
        BaseActivity obj = this.target;
        switch (this.mode) {
            case 0: {
                ((Main_9_chhar) obj).settingsEditor.putBoolean("charraln", checked);
                ((Main_9_chhar) obj).settingsEditor.apply();

                Main_9_chhar targetActivity = (Main_9_chhar) obj;
                targetActivity.editText.setGravity(checked ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
                break;
            }
            default:
                ((notessss) obj).noteEditText.setGravity(checked ? 1 : 3);
                break;
        }
    }
}
