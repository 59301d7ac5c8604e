// Stand-in for the UI toolkit's path builder: each call appends its command to nodes.
package unnamed;

import java.util.ArrayList;

public final class PathCommands {
    public final ArrayList<PathNode> nodes = new ArrayList<>();
    public final byte flags;

    public PathCommands(byte flags) {
        this.flags = flags;
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathNode('M', x, y));
    }

    public void horizontalLineBy(float dx) {
        nodes.add(new PathNode('h', dx));
    }

    public void verticalLineBy(float dy) {
        nodes.add(new PathNode('v', dy));
    }

    public void close() {
        nodes.add(new PathNode('Z'));
    }
}
