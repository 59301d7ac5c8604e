// Stand-in for the UI toolkit's list item: a node holding its slots, each composed in order.
package unnamed;

public final class ListItems {
    private ListItems() {}

    public static UiNode listItem(BinaryFunction headline, BinaryFunction overline, BinaryFunction supporting,
            BinaryFunction fourth, BinaryFunction leading, BinaryFunction trailing, BinaryFunction seventh,
            Composer composer, int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        UiNode node = impl.open("item", null);
        for (BinaryFunction slot : new BinaryFunction[] {headline, overline, supporting, fourth, leading, trailing, seventh}) {
            if (slot != null) slot.invoke(composer, 0);
        }
        impl.end(true);
        return node;
    }
}
