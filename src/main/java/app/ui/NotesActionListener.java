/*
 * Handles the buttons of the single-note screen, chosen by mode: copy the note, share it, paste
 * into it, or close with a result. Each action reads noteEditText at click time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.alvalia.styletxplus.notessss;

public final class NotesActionListener implements View.OnClickListener {
   public final int mode;
   public final notessss activity;

   public NotesActionListener(notessss activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            int flag = notessss.defaultFlag;
            activity.copyTextWithAd("" + this.activity.noteEditText.getText(), true);
            break;
         }
         case 1: {
            int flag = notessss.defaultFlag;
            String text = "" + this.activity.noteEditText.getText();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent = Intent.createChooser(intent, "Share Text With:");
            // The chooser goes through the activity's result launcher, so the screen gets a
            // callback when the chooser returns.
            this.activity.activityResultLauncher.launch(intent);
            break;
         }
         case 2: {
            String pasted = "";
            if (this.activity.clipboard.hasPrimaryClip() && this.activity.clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
               pasted = this.activity.clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            }

            // Selection ends are -1 when there is no cursor, so they are clamped to 0. Min and max
            // put them in order, so a backward selection from 8 to 3 is replaced over 3 to 8. An
            // empty or non-text clipboard leaves the note unchanged.
            int start = Math.max(this.activity.noteEditText.getSelectionStart(), 0);
            int end = Math.max(this.activity.noteEditText.getSelectionEnd(), 0);
            if (!pasted.isEmpty()) {
               this.activity.noteEditText.getText().replace(Math.min(start, end), Math.max(start, end), pasted, 0, pasted.length());
            }
            break;
         }
         default: {
            int flag = notessss.defaultFlag;
            this.activity.getClass();
            Intent intent = new Intent();
            intent.putExtra("aaa", this.activity.notePosition);
            this.activity.setResult(123, intent);
            this.activity.finish();
         }
      }
   }
}
