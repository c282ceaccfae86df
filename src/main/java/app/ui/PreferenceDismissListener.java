/*
 * Click handler that stores false under one of three preference keys, chosen by mode, and then
 * dismisses the given dialog. Mode 0 writes yyy, mode 1 writes yyy2, and any other mode writes
 * yyy3, all through the activity's shared prefsEditor.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.HoneActivity;

public final class PreferenceDismissListener implements View.OnClickListener {

    public final int mode;
    public final HoneActivity activity;
    public final AlertDialog dialog;

    public PreferenceDismissListener(HoneActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        AlertDialog dialog = this.dialog;
        HoneActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.prefsEditor.putBoolean("yyy", false);
                // apply runs before dismiss, so the flag is queued for saving even though the
                // dialog closes immediately. apply writes asynchronously and reports no failure.
                activity.prefsEditor.apply();
                dialog.dismiss();
                break;
            case 1:
                activity.prefsEditor.putBoolean("yyy2", false);
                activity.prefsEditor.apply();
                dialog.dismiss();
                break;
            default:
                activity.prefsEditor.putBoolean("yyy3", false);
                activity.prefsEditor.apply();
                dialog.dismiss();
                break;
        }
    }
}
