// Stand-in for the library's zero-argument function type.
package unnamed;

public interface ValueProvider extends ValueAction {
    Object invoke();
}
