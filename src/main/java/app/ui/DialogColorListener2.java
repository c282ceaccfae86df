/*
 * Set as a dialog's show listener, it reads the niceblue colour resource and applies it to the
 * dialog's buttons once they exist. This is why the lookup waits for onShow rather than running at
 * construction.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.alvalia.styletxplus.R;

/**
 * Recolours a dialog's buttons once shown: mode 0 positive, negative and neutral (home exit dialog), otherwise
 * positive and neutral.
 */
public final class DialogColorListener2 implements DialogInterface.OnShowListener {

    /**
     * 0 colours three buttons; any other value colours only the positive and neutral buttons and
     * leaves the negative one as it was.
     */
    public final int mode;
    public final Activity activity;
    public final AlertDialog dialog;

    public DialogColorListener2(Activity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Every button recoloured in one call gets this same colour.
        int color = activity.getResources().getColor(R.color.niceblue);
        switch (mode) {
            case 0:
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
                break;
            default:
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
                break;
        }
    }
}
