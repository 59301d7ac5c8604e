// Stand-in for the UI toolkit's content colour local, black by default.
package unnamed;

public final class ContentColors {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(ColorValue.BLACK);

    private ContentColors() {}
}
