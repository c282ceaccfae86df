package app.ui;

import me.zhanghai.android.fastscroll.PopupTextProvider;

/**
 * Holds an int id.
 */
public final class IdWrapper implements PopupTextProvider {
    public final int id;

    public IdWrapper(int i) {
        id = i;
    }

    /** The text beside the fast-scroll thumb: the number of the row it points at. */
    @Override
    public final CharSequence getPopupText(int position) {
        return String.valueOf(position + 1);
    }
}
