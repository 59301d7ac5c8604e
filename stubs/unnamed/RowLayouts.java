// Stand-in for the UI toolkit's row measure policy; the recorder keeps it as a description.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {}

    public static String measurePolicy(SpacedArrangement arrangement, String verticalAlignment, Composer composer, int changed) {
        return "Row(" + arrangement + "," + verticalAlignment + ")";
    }
}
