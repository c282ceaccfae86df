/*
 * Reacts to spinner selections on the host screen. Modes 0 to 2 treat item 0 as a placeholder:
 * picking any other item copies its text into an EditText and resets the spinner. Other modes run
 * a prepared task on an executor and may show the loading dialog. The first and second fields
 * change type with the mode, so constructor arguments must match it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.alvalia.styletxplus.Main_5_repeat;

import base.BaseActivity;

import java.util.concurrent.ExecutorService;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final int mode;
   public final BaseActivity host;
   public final Object first;
   public final Object second;

   public SpinnerSelectionListener(BaseActivity host, Object first, Object second, int mode) {
      this.mode = mode;
      this.host = host;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
      switch (this.mode) {
         case 0: {
            // Resetting to 0 fires this listener again with position 0, which this guard ignores.
            // The reset also lets the same item be picked twice in a row.
            if (position != 0) {
               ((EditText)this.first).setText(((Spinner)this.second).getSelectedItem().toString());
               ((Spinner)this.second).setSelection(0);
            }
            break;
         }
         case 1: {
            if (position != 0) {
               ((EditText)this.first).setText(((Spinner)this.second).getSelectedItem().toString());
               ((Spinner)this.second).setSelection(0);
            }
            break;
         }
         case 2: {
            if (position != 0) {
               ((EditText)this.first).setText(((Spinner)this.second).getSelectedItem().toString());
               ((Spinner)this.second).setSelection(0);
            }
            break;
         }
         default: {
            ((ExecutorService)this.first).execute((Runnable)this.second);
            // Large outputs take a while, so the progress dialog is shown.
            if (((Main_5_repeat)this.host).pageSize * ((Main_5_repeat)this.host).lastCount > 2000) {
               ((Main_5_repeat)this.host).loadingDialog.show();
            }
         }
      }
   }

   @Override
   public final void onNothingSelected(AdapterView adapterView) {
   }
}
