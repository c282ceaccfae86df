// Stand-in for Firestore's Assert (not served): hardAssert, under the name GestureHelper uses.
package transport;

public final class Checks {
    public static void checkArgument(boolean condition, String message) {
        // Throws IllegalArgumentException; Firestore's hardAssert throws AssertionError.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
