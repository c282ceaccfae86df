package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alvalia.styletxplus.Main_9_chhar;

/**
 * Click dispatcher of Your Board's pages; case 13 (the last tab's "Add/remove" button,
 * NewItemFragment) opens the category dialog.
 */
public final class CategoryDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public CategoryDialogClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Only mode 13 acts. owner must then be a Fragment attached to a Main_9_chhar, or
            // requireActivity or the cast throws.
            case 13:
                ((Main_9_chhar) ((Fragment) owner).requireActivity()).showCategoryDialog(false);
                break;
        }
    }
}
