package app.ui;

/**
 * The name under which Your Board's rows, dialogs and buttons know the board page; the page itself is
 * ItemList.
 */
public class SavedItemsFragment extends ItemList {
}
