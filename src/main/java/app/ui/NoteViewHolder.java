/*
 * Binds one note row and wires each of its buttons to a NoteButtonListener with its own action
 * code. It also builds the row's edit dialog. The dialog edits a copy of the row text in a fresh
 * EditText, so the row itself does not change. The dialog's Copy and Share buttons act on that
 * text through DialogButtonListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.alvalia.styletxplus.R;

import recycler.RecyclerHolder;

public final class NoteViewHolder extends RecyclerHolder {
   public static final int DEFAULT_TYPE = 0;
   public final TextView text;
   public final TextView subtitle;
   public final NotesAdapter adapter;
   public final Context context;

   public NoteViewHolder(NotesAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      Context context = view.getContext();
      this.context = context;
      this.text = (TextView)view.findViewById(R.id.tttext);
      this.subtitle = (TextView)view.findViewById(R.id.textView2);
      TextView copyButton = (TextView)view.findViewById(R.id.buttCPPP);
      TextView shareButton = (TextView)view.findViewById(R.id.buttSRRR);
      TextView favouriteButton = (TextView)view.findViewById(R.id.buttSRRR2);
      TextView editButton = (TextView)view.findViewById(R.id.buttEEEDD);
      copyButton.setOnClickListener(new NoteButtonListener(this, 0));
      shareButton.setOnClickListener(new NoteButtonListener(this, 1));
      this.text.setOnClickListener(new NoteButtonListener(this, 2));
      editButton.setOnClickListener(new NoteButtonListener(this, 3));
      favouriteButton.setOnClickListener(new NoteButtonListener(this, 4));
   }

   public final void showEditDialog() {
      NotesAdapter adp = this.adapter;
      RawDataFragment v = (RawDataFragment)adp.fragment;
      LayoutInflater layout = v.getLayoutInflater();

      EditText eText = (EditText)layout.inflate(R.layout.eeditttext, null);
      eText.setText(this.text.getText());
      eText.requestFocus();
      // 17 is Gravity.CENTER, so text is centred for resource index 0.
      if (((RawDataFragment)adp.fragment).resourceIndex == 0) {
         eText.setGravity(17);
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
      // The builder gets null listeners only so the buttons exist. The real listeners are set
      // after show(), because getButton returns null before the dialog is shown. Listeners set
      // this way also keep the dialog open after Copy or Share.
      builder.setPositiveButton("Copy", null);
      builder.setNegativeButton("Share", null);
      builder.setNeutralButton("Close", null);
      builder.setTitle("Edit & copy");
      builder.setView(eText);
      AlertDialog showDialog = builder.create();
      // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes for the keyboard instead of being
      // covered by it.
      showDialog.getWindow().setSoftInputMode(16);
      showDialog.show();
      // Buttons: -1 copy, -2 share, -3 close.
      showDialog.getButton(-1).setOnClickListener(new DialogButtonListener(this, eText, 0));
      showDialog.getButton(-2).setOnClickListener(new DialogButtonListener(this, eText, 1));
      showDialog.getButton(-3).setOnClickListener(new DialogDismissListener(showDialog, 4));
   }
}
