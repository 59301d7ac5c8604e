// Stand-in for the UI toolkit's vector path command: a command letter (upper case absolute,
// lower case relative) and its coordinates.
package unnamed;

import java.util.Arrays;

public class PathNode {
    public final char command;
    public final float[] args;

    PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public String toString() {
        return command + (args.length == 0 ? "" : Arrays.toString(args));
    }
}
