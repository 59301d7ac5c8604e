// Stand-in for the UI toolkit's composable lambda type (scope, composer, changed), the same shape
// as DataFormat.
package unnamed;

public interface ComposableFunction3 extends DataFormat {
}
