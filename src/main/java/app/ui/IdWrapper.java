package app.ui;

/**
 * Holds an int id.
 */
public final class IdWrapper implements h9.k_2 {
    public final int id;

    public IdWrapper(int i) {
        id = i;
    }
}
