// Stand-in for the UI toolkit's path command of a vertical line to y.
package unnamed;

public final class AbsoluteVerticalLine extends PathNode {
    public AbsoluteVerticalLine(float y) {
        super('V', y);
    }
}
