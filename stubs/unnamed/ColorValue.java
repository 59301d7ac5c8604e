// Stand-in for the UI toolkit's colour: an ARGB value in a long.
package unnamed;

public final class ColorValue {
    public static final ColorValue BLACK = new ColorValue(0xFF000000L);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The toolkit's colour prints its components instead of a hex value.
        return "#" + Long.toHexString(value);
    }
}
