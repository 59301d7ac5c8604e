// Stand-in for the UI toolkit's vector image builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    private final String name;
    private final float width;
    private final float height;
    private final List<ImageVector.Path> paths = new ArrayList<>();

    /**
     * Viewport size, tint, blend mode and auto-mirror are dropped, while the toolkit's built image
     * keeps them.
     */
    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static void addPath(VectorBuilder builder, List<PathNode> nodes, SolidFill fill) {
        builder.paths.add(new ImageVector.Path(new ArrayList<>(nodes), fill));
    }

    public ImageVector build() {
        return new ImageVector(name, width, height, new ArrayList<>(paths));
    }
}
