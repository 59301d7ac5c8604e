// Stand-in for the UI toolkit's node constants: a vertical alignment and the node property keys
// that NodeUpdater sets.
package unnamed;

public final class UiNodeConstants {
    public static final String CENTER_VERTICALLY = "CenterVertically";
    public static final String SET_MEASURE_POLICY = "measurePolicy";
    public static final String SET_LOCALS = "locals";
    public static final String SET_KEY_HASH = "keyHash";
    public static final String SET_MODIFIER = "modifier";

    private UiNodeConstants() {}
}
