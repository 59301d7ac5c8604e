/*
 * Immutable JSON primitive that wraps a Boolean, Number or String and converts between them on
 * request, parsing strings where a number or boolean is asked for. Equality treats the built-in
 * integral types and BigInteger by long value and other numbers by double value, so Integer 1
 * equals Long 1 and NaN equals NaN, while a string never equals a number.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonTreeElement {
    public final Serializable value;

    public PrimitiveValue(Boolean value) {
        this.value = value;
    }

    public PrimitiveValue(Number value) {
        this.value = value;
    }

    public PrimitiveValue(String value) {
        this.value = value;
    }

    @Override
    public final JsonTreeElement deepCopy() {
        // The wrapped value sits in a final field, so the instance is shared instead of copied.
        return this;
    }

    @Override
    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        // Non-Boolean values go through their string form: "TRUE" gives true because parseBoolean
        // ignores case, while "yes" or the number 1 give false.
        return serializable instanceof Boolean ? ((Boolean) serializable).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PrimitiveValue.class == obj.getClass()) {
                PrimitiveValue other = (PrimitiveValue) obj;
                Serializable serializable = this.value;
                Serializable serializable2 = other.value;
                // Example: Integer 5 and Long 5 are equal, as are Byte 7 and BigInteger 7.
                if (isIntegral(this) && isIntegral(other)) {
                    if (getAsNumber().longValue() == other.getAsNumber().longValue()) {
                        return true;
                    }
                } else {
                    // If either value is not a Number, plain equals decides, so the String "1" and
                    // Integer 1 differ.
                    if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
                        return serializable.equals(serializable2);
                    }
                    double doubleValue = getAsNumber().doubleValue();
                    double doubleValue2 = other.getAsNumber().doubleValue();
                    // Float 1.5 and Double 1.5 match here, and so do Integer 1 and Double 1.0,
                    // since only one side is integral.
                    if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final double getAsDouble() {
        // Strings are parsed, so "abc", or a Boolean through its "true" form, throws
        // NumberFormatException.
        return this.value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public final int hashCode() {
        long bits;
        if (isIntegral(this)) {
            // The 64-bit value is folded into an int by XORing its high and low halves; an
            // integral 5 hashes to 5.
            bits = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            bits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final long getAsLong() {
        // "2.5" is not a valid long, so it throws NumberFormatException even though getAsDouble
        // accepts it.
        return this.value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // A String is wrapped in a new LenientNumber on every call; a Boolean fails the cast with
        // ClassCastException.
        return serializable instanceof String ? new LenientNumber((String) serializable) : (Number) serializable;
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        return (String) serializable;
    }

    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        Serializable serializable = primitiveValue.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if (number instanceof BigInteger) {
                return true;
            }
            // Float, Double, BigDecimal and any other Number subtype count as non-integral and are
            // compared and hashed by double value.
            if ((number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }
}
