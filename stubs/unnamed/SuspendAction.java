// Stand-in for the library's one-argument function type.
package unnamed;

public interface SuspendAction extends ValueAction {
    Object invoke(Object arg);
}
