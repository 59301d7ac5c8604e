// Stand-in for the library's Number over numeric text, parsed only when a value is asked for.
package unnamed;

import java.math.BigDecimal;

/**
 * Lacking equals, instances over the same text are unequal, unlike the library's.
 */
public final class LenientNumber extends Number {
    private final String text;

    public LenientNumber(String text) {
        this.text = text;
    }

    @Override
    public int intValue() {
        return (int) longValue();
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return new BigDecimal(text).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(text);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
