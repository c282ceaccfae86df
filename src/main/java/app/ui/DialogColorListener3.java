/*
 * Recolours a dialog's negative and positive buttons with the niceblue colour resource once the
 * dialog is on screen. The kind code decides how owner is cast: 0 and 1 treat it as a
 * PickerAdapter and read the colour through its owner's requireContext(), and any other value
 * treats it as a Main_9_chhar and reads the colour through getResources(). Running from onShow
 * means the buttons have been created before they are looked up.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

import androidx.appcompat.app.AlertDialog;

public final class DialogColorListener3 implements DialogInterface.OnShowListener {
    /**
     * Only 0 and 1 differ from the rest; the two branches are identical, so both expect a
     * PickerAdapter owner.
     */
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;

    public DialogColorListener3(Object obj, AlertDialog dialog, int methodInt) {
        this.kind = methodInt;
        this.owner = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // -2 is DialogInterface.BUTTON_NEGATIVE, the same button other code names by the
                // constant.
                TextView negativeButton = this.dialog.getButton(-2);
                PickerAdapter adapter = (PickerAdapter) this.owner;
                negativeButton.setTextColor(adapter.owner.requireContext().getColor(R.color.niceblue));
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(adapter.owner.requireContext().getColor(R.color.niceblue));
                return;
            case 1:
                TextView negativeButton2 = this.dialog.getButton(-2);
                PickerAdapter adapter2 = (PickerAdapter) this.owner;
                negativeButton2.setTextColor(adapter2.owner.requireContext().getColor(R.color.niceblue));
                this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(adapter2.owner.requireContext().getColor(R.color.niceblue));
                return;
            default:
                // For any kind other than 0 or 1, owner must be a Main_9_chhar or the cast throws
                // ClassCastException.
                TextView negativeButton3 = this.dialog.getButton(-2);
                Main_9_chhar main_9_chhar = (Main_9_chhar) this.owner;
                negativeButton3.setTextColor(main_9_chhar.getResources().getColor(R.color.niceblue));
                // -1 is DialogInterface.BUTTON_POSITIVE; owner is cast a second time rather than
                // reusing main_9_chhar.
                this.dialog.getButton(-1).setTextColor(((Main_9_chhar) this.owner).getResources().getColor(R.color.niceblue));
                return;
        }
    }
}
