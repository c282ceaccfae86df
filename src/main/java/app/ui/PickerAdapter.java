/*
 * Grid adapter with two modes chosen by `mode`. Mode 0 shows the characters of a
 * CharacterPageFragment. Any other mode shows a SavedItemsFragment's items followed by two button
 * cells. `getItemViewType` marks saved-item positions as type 1. `onCreateViewHolder` turns type 1
 * into a BoardItemViewHolder and everything else into a KeyViewHolder2 or a KeyGroupViewHolder,
 * and `onBindViewHolder` casts the holder by the same rule, so the three methods must stay in
 * agreement. The two trailing cells show "edit" and "Add", and each item's remove button shows
 * only while `isLoaded` is true.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvalia.styletxplus.Main_9_chhar;
import com.alvalia.styletxplus.R;

public final class PickerAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Fragment owner;

    public PickerAdapter(int mode, Fragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        Fragment owner = this.owner;
        switch (mode) {
            case 0:
                return ((CharacterPageFragment) owner).count;
            default:
                // two extra cells for the "edit" and "Add" buttons
                return ((SavedItemsFragment) owner).items.size() + 2;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Only mode 1 yields type 1. In mode 0, and for the button cells, the type is 0.
        int mode = this.mode;
        int viewType = 0;
        switch (mode) {
            case 1:
                // Example: with 3 items, positions 0–2 are type 1, and positions 3 and 4 are type
                // 0.
                if (position < ((SavedItemsFragment) this.owner).items.size()) {
                    viewType = 1;
                    break;
                }
                break;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        Fragment owner = this.owner;
        switch (mode) {
            case 0:
                KeyGroupViewHolder keyGroupViewHolder = (KeyGroupViewHolder) holder;
                CharacterPageFragment characterPageFragment = (CharacterPageFragment) owner;
                int group = characterPageFragment.group;
                TextView textView = keyGroupViewHolder.keyView;
                // Group 0 picks its row by `subgroup`. Other groups index `groupChars` directly by
                // group. Group 16 shows names from a fixed list instead of characters.
                if (group == 0) {
                    textView.setText(characterPageFragment.rowChars[characterPageFragment.subgroup][position]);
                    return;
                }
                if (group != 16) {
                    textView.setText(characterPageFragment.groupChars[group][position]);
                    return;
                }
                String[] names = {"CHARACTER TABULATION", "SPACE", "SOFT HYPHEN", "COMBINING GRAPHEME JOINER", "ARABIC LETTER MARK", "SYRIAC ABBREVIATION MARK", "HANGUL CHOSEONG FILLER", "HANGUL JUNGSEONG FILLER", "OGHAM SPACE MARK", "KHMER VOWEL INHERENT AQ", "KHMER VOWEL INHERENT AA", "MONGOLIAN VOWEL SEPARATOR", "EN QUAD", "EM QUAD", "EN SPACE", "EM SPACE", "THREE-PER-EM SPACE", "FOUR-PER-EM SPACE", "SIX-PER-EM SPACE", "FIGURE SPACE", "PUNCTUATION SPACE", "THIN SPACE", "HAIR SPACE", "ZERO WIDTH SPACE", "ZERO WIDTH NON-JOINER", "ZERO WIDTH JOINER", "LEFT-TO-RIGHT MARK", "RIGHT-TO-LEFT MARK", "NARROW NO-BREAK SPACE", "MEDIUM MATHEMATICAL SPACE", "WORD JOINER", "FUNCTION APPLICATION", "INVISIBLE TIMES", "INVISIBLE SEPARATOR", "INVISIBLE PLUS", "INHIBIT SYMMETRIC SWAPPING", "ACTIVATE SYMMETRIC SWAPPING", "INHIBIT ARABIC FORM SHAPING", "ACTIVATE ARABIC FORM SHAPING", "NATIONAL DIGIT SHAPES", "NOMINAL DIGIT SHAPES", "IDEOGRAPHIC SPACE", "BRAILLE PATTERN BLANK", "HANGUL FILLER", "ZERO WIDTH NO-BREAK SPACE", "HALFWIDTH HANGUL FILLER"};
                // The list holds 46 Unicode names, so for group 16 the fragment's `count` must not
                // exceed 46, or this index overflows.
                textView.setText(names[position]);
                return;
            default:
                SavedItemsFragment savedItemsFragment = (SavedItemsFragment) owner;
                int size = savedItemsFragment.items.size();
                if (position >= size) {
                    TextView buttonView = ((KeyViewHolder2) holder).keyButton;
                    Typeface typeface = Typeface.DEFAULT_BOLD;
                    buttonView.setTypeface(typeface);
                    // Example: with 3 items, position 3 shows "edit" and position 4 shows "Add".
                    // Both use the bold default typeface.
                    if (position == savedItemsFragment.items.size()) {
                        buttonView.setText("edit");
                        return;
                    } else {
                        buttonView.setText("Add");
                        return;
                    }
                }
                BoardItemViewHolder boardItemViewHolder = (BoardItemViewHolder) holder;
                CharSequence item = (CharSequence) savedItemsFragment.items.get(position);
                TextView itemText = boardItemViewHolder.keyButton;
                itemText.setText(item);
                boolean loaded = savedItemsFragment.isLoaded;
                View view = boardItemViewHolder.xButton;
                // 0 is View.VISIBLE and 8 is View.GONE. The remove button shows only in edit mode,
                // the same flag that lets SlotAdapter allow dragging.
                if (loaded) {
                    view.setVisibility(0);
                    return;
                } else {
                    view.setVisibility(8);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;
        Fragment owner = this.owner;
        switch (mode) {
            case 0:
                return new KeyGroupViewHolder(this, LayoutInflater.from(((CharacterPageFragment) owner).requireContext()).inflate(R.layout.ccard, parent, false));
            default:
                SavedItemsFragment savedItemsFragment = (SavedItemsFragment) owner;
                LayoutInflater inflater = LayoutInflater.from(savedItemsFragment.requireContext());
                View itemView = null;
                if (viewType == 1) {
                    // `columnMode` 0 uses the ccard3 layout and any other value uses ccard2. The
                    // button cells always use ccard.
                    if (savedItemsFragment.columnMode == 0) {
                        itemView = inflater.inflate(R.layout.ccard3, parent, false);
                    } else {
                        itemView = inflater.inflate(R.layout.ccard2, parent, false);
                    }
                    return new BoardItemViewHolder(this, itemView);
                }
                return new KeyViewHolder2(this, inflater.inflate(R.layout.ccard, parent, false));
        }
    }

    /**
     * Valid only in the saved-items mode, and only when the fragment is hosted by Main_9_chhar.
     * Otherwise the casts fail.
     */
    public final void refreshChars() {
        ((Main_9_chhar) ((SavedItemsFragment) this.owner).requireActivity()).scheduleRefresh();
    }
}
