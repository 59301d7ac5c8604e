// Stand-in for the UI toolkit's path command of a horizontal line to x.
package unnamed;

public final class AbsoluteHorizontalLine extends PathNode {
    public AbsoluteHorizontalLine(float x) {
        super('H', x);
    }
}
