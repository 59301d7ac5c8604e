// Stand-in for the UI toolkit's text composable: emits a text node with its string and colour.
// Arguments other than the text, modifier, colour and style are accepted and not shown.
package unnamed;

public final class TextViews {
    private TextViews() {}

    /** The colour is the given one, or the style's when the given one is unspecified (0). */
    public static UiNode text(String text, Modifier modifier, long size, long color, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = ((ComposeContextImpl) composer).emit("text", text, modifier);
        // Unlike the toolkit's text, a colour unspecified in both falls to no colour, not to the
        // content colour local.
        long shown = color != 0L ? color : style != null ? style.span.color : 0L;
        if (shown != 0L) node.props.put("color", new ColorValue(shown));
        return node;
    }
}
