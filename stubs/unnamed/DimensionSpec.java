// Stand-in for the library's dimension spec: its flags, value and side (0 start, 1 end).
package unnamed;

public final class DimensionSpec {
    public final int flags;
    public final Object value;
    public final byte side;

    public DimensionSpec(int flags, Object value, byte side) {
        this.flags = flags;
        this.value = value;
        this.side = side;
    }
}
