// Stand-in for the library's reading of a pair packed by FloatPacking.
package unnamed;

public final class PackedFloats {
    private PackedFloats() {}

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
