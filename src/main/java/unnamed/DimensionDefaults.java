package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public abstract class DimensionDefaults {
    /**
     * The two specs differ only in the final byte: 0 for start and 1 for end.
     */
    public static final DimensionSpec DefaultStart = new DimensionSpec(3, null, (byte) 0);

    public static final DimensionSpec DefaultEnd = new DimensionSpec(3, null, (byte) 1);

    /**
     * Replaces NaN components of a packed pair of floats with zero.
     *
     * @param j Packed pair of floats
     * @return Packed pair without NaN components
     */
    public static final long replaceNanWithZero(long j) {
        // Each component is checked separately, e.g. (NaN, 2.5) becomes (0.0, 2.5).
        return InlineClassHelperKt.packFloats(Float.isNaN(InlineClassHelperKt.unpackFloat1(j)) ? 0.0f : InlineClassHelperKt.unpackFloat1(j), Float.isNaN(InlineClassHelperKt.unpackFloat2(j)) ? 0.0f : InlineClassHelperKt.unpackFloat2(j));
    }
}
