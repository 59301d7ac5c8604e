// Stand-in for the UI toolkit's type scale: black body text and dark blue titles by default.
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale(new TextStyle(0xFF000000L), new TextStyle(0xFF1A3A8AL));

    public final TextStyle bodyStyle;
    public final TextStyle titleStyle;

    public TypeScale(TextStyle bodyStyle, TextStyle titleStyle) {
        this.bodyStyle = bodyStyle;
        this.titleStyle = titleStyle;
    }
}
