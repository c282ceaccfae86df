/*
 * Handles the five buttons of a note row, chosen by action code: copy, share, two ways into the
 * edit dialog, and saving the row's text as a new favourite. Only copy and share need the hosting
 * activity to be a Main_6_ascii; editing and saving run for any row.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.alvalia.styletxplus.Main_6_ascii;

import java.util.Arrays;

public final class NoteButtonListener implements View.OnClickListener {
   public final int action;
   public final NoteViewHolder holder;

   public NoteButtonListener(NoteViewHolder holder, int action) {
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      if (this.action < 2 && !(((RawDataFragment) this.holder.adapter.fragment).getActivity() instanceof Main_6_ascii)) return; // a row of the intro tour
      switch (this.action) {
         case 0: {
            ((Main_6_ascii)((RawDataFragment)this.holder.adapter.fragment).getActivity()).copyTextWithAd("" + this.holder.text.getText(), true);
            return;
         }
         case 1: {
            ((Main_6_ascii)((RawDataFragment)this.holder.adapter.fragment).getActivity()).shareText("" + this.holder.text.getText());
            return;
         }
         case 2: {
            this.holder.showEditDialog();
            return;
         }
         case 3: {
            this.holder.showEditDialog();
            return;
         }
         default: {
            NotesAdapter adapter = this.holder.adapter;
            // Keys are sorted as strings, and the last one is taken as the highest.
            String[] ary = (String[]) ((SharedPreferences)adapter.prefs).getAll().keySet().toArray(new String[0]);
            Arrays.sort(ary);
            // Keys are numbers; the new note gets the highest key plus one.
            int k;
            if (ary.length != 0) {
               k = ary.length - 1;
               k = Integer.parseInt(ary[k]);
            } else {
               // With no keys yet, the first saved note gets 11111; with keys 11111 and 11112, the
               // next is 11113. A key that is not a number makes parseInt throw
               // NumberFormatException.
               k = 11110;
            }

            SharedPreferences.Editor editor = (SharedPreferences.Editor)adapter.prefsEditor;
            editor.putString(k + 1 + "", this.holder.text.getText().toString());
            editor.apply();
            Toast.makeText(((RawDataFragment)adapter.fragment).requireContext(), "Added to Notes / Favourite", Toast.LENGTH_SHORT).show();
         }
      }
   }
}
