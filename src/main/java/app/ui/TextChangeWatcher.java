/*
 * Watches an EditText in one of two modes. Mode 0 refreshes a live preview on the Main_7_nickname
 * host, and mode 1 records each edit into an UndoManager's history. The before and after fields
 * change type with the mode. In mode 0 they hold the input field and the fragment; in mode 1 they
 * hold the replaced and the inserted text of the current change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alvalia.styletxplus.Main_7_nickname;

import undo.EditHistory;
import undo.UndoManager;

import java.util.LinkedList;

public final class TextChangeWatcher implements TextWatcher {
   public int mode;
   public final Object host;
   public Object before;
   public Object after;

   public TextChangeWatcher(Main_7_nickname host, EditText before, StyleFragment after) {
      this.mode = 0;
      this.host = host;
      this.before = before;
      this.after = after;
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      switch (this.mode) {
         case 0: {
            return;
         }
         default: {
            // Keeps the text about to be replaced. Changes made while isUndoOrRedo is set are not
            // captured, so applying an undo does not add a new entry.
            if (!((UndoManager)this.host).isUndoOrRedo) {
               this.before = text.toString().subSequence(start, start + count);
            }

         }
      }
   }

   @Override
   public final void onTextChanged(CharSequence seq, int start, int before, int count) {
      switch (this.mode) {
         case 0: {
            String ss = ((EditText)this.before).getText().toString();
            String ff = !ss.isEmpty() && !ss.equals(" ") ? ss : "Sample Text";
            ((Main_7_nickname)this.host).previewText.text = ff;
            ((StyleFragment)this.after).notifyDataSetChanged();
            break;
         }
         default: {
            UndoManager helper = (UndoManager)this.host;
            if (!helper.isUndoOrRedo) {
               this.after = seq.toString().subSequence(start, start + count);
               // Example: typing "b" after "a" gives before "" and after "b" at start 1, recorded
               // as one edit. A change that replaces text with identical text is skipped.
               if (!((CharSequence)this.before).equals((CharSequence)this.after)) {
                  EditHistory stack = helper.editHistory;
                  TextSpanData edit = new TextSpanData(start, (CharSequence)this.before, (CharSequence)this.after);
                  LinkedList edits = (LinkedList)stack.s;

                  // Entries past the current position can no longer be redone.
                  while(edits.size() > stack.q) {
                     edits.removeLast();
                  }

                  edits.add(edit);
                  ++stack.q;
                  // The oldest entries are dropped beyond the size limit.
                  if (stack.r_2 >= 0) {
                     for(; edits.size() > stack.r_2; --stack.q) {
                        edits.removeFirst();
                     }

                     if (stack.q < 0) {
                        stack.q = 0;
                     }
                  }
               }
            }
         }
            break;
      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {

   }

   public TextChangeWatcher(UndoManager helper) {
      this.mode = 1;
      this.host = helper;
   }

   public TextChangeWatcher(UndoManager helper, int mode) {
      this(helper);
      // The mode argument is ignored; this constructor always gives mode 1.
      this.mode = 1;
   }
}
