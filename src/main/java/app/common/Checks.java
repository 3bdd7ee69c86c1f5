package app.common;

/** Argument checks used by the app's helpers. */
public final class Checks {

    private Checks() {
    }

    // Returns the reference unchanged, or throws NullPointerException when it is null.
    public static <T> T checkNotNull(T reference) {
        // This fails where the value is handed in rather than at a later use.
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
