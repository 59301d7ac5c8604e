// Stand-in for the UI toolkit's list item: a node holding its slots, each composed in order.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListItems {
    private ListItems() {}

    public static UiNode listItem(Function2 headline, Function2 overline, Function2 supporting,
            Function2 fourth, Function2 leading, Function2 trailing, Function2 seventh,
            Composer composer, int changed, int defaults) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        UiNode node = impl.open("item", null);
        for (Function2 slot : new Function2[] {headline, overline, supporting, fourth, leading, trailing, seventh}) {
            if (slot != null) slot.invoke(composer, 0);
        }
        impl.end(true);
        return node;
    }
}
