// Stand-in for the library's null-safe equality helper.
package unnamed;

public final class Equality {
    private Equality() {}

    /** True when both are null, else a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
