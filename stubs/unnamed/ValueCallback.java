// Stand-in for the UI toolkit's callback with one value, the same shape as SuspendAction.
package unnamed;

public interface ValueCallback extends SuspendAction {
}
