// Stand-in for the UI toolkit's composable lambda type (composer, changed), the same shape as
// BinaryFunction.
package unnamed;

public interface ComposableFunction2 extends BinaryFunction {
}
