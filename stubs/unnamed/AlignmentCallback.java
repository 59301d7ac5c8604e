// Stand-in for the UI toolkit's alignment function of an arrangement; kind picks which one.
package unnamed;

public final class AlignmentCallback {
    public final byte kind;

    public AlignmentCallback(byte kind) {
        this.kind = kind;
    }
}
