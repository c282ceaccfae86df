// Stand-in for Dagger's Preconditions (not served): checkNotNull, as the ads SDK's oo0 calls it.
package checks;

public final class NullChecks {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
