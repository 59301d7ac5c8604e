// Stand-in for the library's helpers that throw its standard exceptions.
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {}

    /** Throws IllegalArgumentException with the value's string form followed by suffix. */
    public static void throwIllegalArgument(Object value, String suffix) {
        throw new IllegalArgumentException(value + suffix);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
