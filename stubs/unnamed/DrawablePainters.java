// Stand-in for the UI toolkit's painter of a drawable resource: the Drawable from the composer's
// Context.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawablePainters {
    private DrawablePainters() {}

    public static Drawable painterOf(Composer composer, int id) {
        // Returns the Drawable itself, not a painter as the toolkit does.
        return ((ComposeContextImpl) composer).context.getDrawable(id);
    }
}
