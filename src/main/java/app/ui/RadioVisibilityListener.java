/*
 * Switches between two inputs when a radio group changes. Choosing radioButton2 hides the text
 * field and shows the layout container, and any other choice does the reverse, so exactly one of
 * them is visible after each change.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvalia.styletxplus.R;

public final class RadioVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final EditText inputField;
    public final ConstraintLayout layoutContainer;

    public RadioVisibilityListener(EditText inputField, ConstraintLayout layoutContainer) {
        this.inputField = inputField;
        this.layoutContainer = layoutContainer;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View layoutContainer = this.layoutContainer;
        View inputField = this.inputField;
        if (checkedId == R.id.radioButton2) {
            // GONE also gives the field's space back to the layout, so the container takes its
            // place.
            inputField.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.VISIBLE);
        } else {
            inputField.setVisibility(View.VISIBLE);
            layoutContainer.setVisibility(View.GONE);
        }
    }
}
