package app.ui;

/**
 * Holds an int id.
 */
public final class IdWrapper {
    public final int id;

    public IdWrapper(int i) {
        id = i;
    }
}
