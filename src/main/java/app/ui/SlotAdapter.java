package app.ui;

/**
 * Holds only the fragment and adds no behaviour of its own.
 */
public final class SlotAdapter extends k1.w_2 {
    public final SavedItemsFragment fragment;

    public SlotAdapter(SavedItemsFragment fragment) {
        this.fragment = fragment;
    }
}
