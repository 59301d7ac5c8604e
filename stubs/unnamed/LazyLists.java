// Stand-in for the UI toolkit's lazy list: builds its items with builder, then composes them all.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyLists {
    private LazyLists() {}

    public static UiNode lazyColumn(Composer composer, Function1 builder) {
        ChangeEvent list = new ChangeEvent();
        builder.invoke(list);
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        UiNode node = impl.open("list", null);
        // Every item is composed, not only those on screen as in the toolkit.
        for (Function3 item : list.items) item.invoke(LayoutScope.INSTANCE, composer, 0);
        impl.end(true);
        return node;
    }
}
