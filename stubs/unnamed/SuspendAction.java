// Stand-in for the library's one-argument function type.
package unnamed;

public interface SuspendAction {
    Object invoke(Object arg);
}
