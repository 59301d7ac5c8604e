// Stand-in for the UI toolkit's text style and its span style, which holds the text colour.
package unnamed;

public final class TextStyle {
    public static final class SpanStyle {
        public final long color;

        SpanStyle(long color) {
            this.color = color;
        }
    }

    public final SpanStyle span;

    public TextStyle(long color) {
        this.span = new SpanStyle(color);
    }
}
