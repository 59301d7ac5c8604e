// Stand-in for the UI toolkit's factory of layout nodes.
package unnamed;

public final class LayoutNodeFactory {
    public static final LayoutNodeFactory CONSTRUCTOR = new LayoutNodeFactory();

    private LayoutNodeFactory() {}

    public UiNode create() {
        return new UiNode("layout", null);
    }
}
