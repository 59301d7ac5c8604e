/*
 * Evaluates the stored filter stages for a FilterScope and a Float through FilterUtils.evaluate
 * and boxes the result; variant 0 passes false as the flag and every other variant passes true.
 */
package unnamed;

public final class FilterFunction implements BinaryOperation {
    public final byte variant;

    public final Filter[] stages;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Filter[] filterArr = this.stages;
        FilterScope filterScope = (FilterScope) obj;
        // Unboxing throws NullPointerException when the second argument is null.
        float floatValue = (Float) obj2;
        switch (b) {
            case 0:
                return Float.valueOf(FilterUtils.evaluate(filterScope, false, filterArr, floatValue));
            default:
                return Float.valueOf(FilterUtils.evaluate(filterScope, true, filterArr, floatValue));
        }
    }

    public FilterFunction(Filter[] filterArr, byte b) {
        this.variant = b;
        this.stages = filterArr;
    }
}
