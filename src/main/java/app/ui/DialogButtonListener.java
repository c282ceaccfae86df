/*
 * Handles the Copy and Share buttons of the note edit dialog. It reads the dialog's EditText at
 * click time, so edits made in the dialog are what gets used. Mode 0 copies through the host
 * activity's ad step and any other mode shares; nothing happens unless the fragment's activity is
 * a Main_6_ascii.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_6_ascii;

public final class DialogButtonListener implements View.OnClickListener {
   public final int mode;
   public final EditText input;
   public final NoteViewHolder holder;

   public DialogButtonListener(NoteViewHolder holder, EditText input, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.input = input;
   }

   @Override
   public final void onClick(View view) {
      if (!(((RawDataFragment) this.holder.adapter.fragment).getActivity() instanceof Main_6_ascii)) return; // a row of the intro tour
      switch (this.mode) {
         case 0: {
            ((Main_6_ascii)((RawDataFragment)this.holder.adapter.fragment).getActivity()).copyTextWithAd("" + this.input.getText(), true);
            break;
         }
         default: {
            ((Main_6_ascii)((RawDataFragment)this.holder.adapter.fragment).getActivity()).shareText("" + this.input.getText());
         }
      }
   }
}
