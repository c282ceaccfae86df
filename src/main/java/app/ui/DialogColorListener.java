/*
 * Colours the action buttons of an AlertDialog once it is shown, taking the colour value from the
 * activity's resources. The dialog and the activity are supplied at construction and read only
 * inside onShow. Mode 0 colours only the negative button; every other mode colours both the
 * negative and the positive button.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

public final class DialogColorListener implements DialogInterface.OnShowListener {

    public final int mode;
    public final Main_9_chhar activity;
    public final AlertDialog dialog;

    public DialogColorListener(Main_9_chhar activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int mode = this.mode;
        AlertDialog dialog2 = this.dialog;
        Main_9_chhar activity = this.activity;
         switch (mode) {
             case 0:
                 dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.niceblue));
             break;
             case 1:
                 dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.niceblue));
                 dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.niceblue));
             break;
             default:
                 dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.niceblue));
                 dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.niceblue));
             break;
         }
    }
}
