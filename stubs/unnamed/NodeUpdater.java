// Stand-in for the UI toolkit's node updater: sets a property on the node that is open.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Composer composer, String property, Object value) {
        ((ComposeContextImpl) composer).currentNode().props.put(property, value);
    }

    /** Each set applies at once in the recorder, so nothing is left to apply here. */
    public static void refresh(Composer composer) {
    }
}
