// Stand-in for the UI toolkit's callback without arguments, the same shape as ValueProvider.
package unnamed;

public interface Action extends ValueProvider {
}
