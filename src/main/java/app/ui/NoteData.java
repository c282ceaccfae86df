package app.ui;

/**
 * The notes list's shared state: q is the number of notes and r the String[] of their keys in
 * "notsss", sorted. Main_10_note, FontListAdapter and the add/delete handlers keep it current.
 */
public final class NoteData {
    /**
     * Kept equal to the number of keys held in r.
     */
    public int q;
    public Object r;
}
