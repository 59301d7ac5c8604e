// Stand-in for the UI toolkit's arrangement that puts a fixed space between children.
package unnamed;

public final class SpacedArrangement {
    public final float space;
    public final boolean mirrored;
    public final AlignmentCallback alignment;

    public SpacedArrangement(float space, boolean mirrored, AlignmentCallback alignment) {
        this.space = space;
        this.mirrored = mirrored;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
