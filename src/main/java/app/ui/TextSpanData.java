package app.ui;

/**
 * Holds a flags value with start and end text sequences.
 */
public final class TextSpanData {
    public final CharSequence end;
    public final int flags;
    public final CharSequence start;

    public TextSpanData(int flags, CharSequence start, CharSequence end) {
        this.flags = flags;
        this.start = start;
        this.end = end;
    }
}
