// Stand-in for the UI toolkit's typography local, the plain type scale by default.
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(TypeScale.DEFAULT);

    private TypographyLocals() {}
}
