// Stand-in for the UI toolkit's icons: emits an icon node with its description, its painter or
// vector, and its tint.
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconViews {
    private IconViews() {}

    public static UiNode iconPainter(Drawable painter, String description, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        return icon(painter, description, modifier, tint, composer);
    }

    public static UiNode iconVector(ImageVector vector, String description, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        return icon(vector, description, modifier, tint, composer);
    }

    private static UiNode icon(Object image, String description, Modifier modifier, long tint, Composer composer) {
        UiNode node = ((ComposeContextImpl) composer).emit("icon", description, modifier);
        node.props.put("image", image);
        // The defaults mask is ignored, so a tint left to default is not taken from the content
        // colour as the toolkit's icon does.
        if (tint != 0L) node.props.put("tint", new ColorValue(tint));
        return node;
    }
}
