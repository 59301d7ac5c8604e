// Stand-in for the UI toolkit's vector image: its name, size and filled paths.
package unnamed;

import java.util.List;

public final class ImageVector {
    /** One path: its commands and its fill. */
    public static final class Path {
        public final List<PathNode> nodes;
        public final SolidFill fill;

        Path(List<PathNode> nodes, SolidFill fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public final String name;
    public final float width;
    public final float height;
    public final List<Path> paths;

    ImageVector(String name, float width, float height, List<Path> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
