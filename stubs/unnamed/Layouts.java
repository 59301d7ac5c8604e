// Stand-in for the UI toolkit's containers: each emits its node, then runs its content inside it.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Layouts {
    private Layouts() {}

    public static UiNode column(Modifier modifier, Composer composer, Function3 content, int changed) {
        return layout("column", modifier, composer, content, changed);
    }

    public static UiNode row(Modifier modifier, Composer composer, Function3 content, int changed) {
        return layout("row", modifier, composer, content, changed);
    }

    public static UiNode box(Modifier modifier, Composer composer, Function3 content, int changed) {
        return layout("box", modifier, composer, content, changed);
    }

    public static UiNode button(Function0 onClick, Composer composer, Function3 content) {
        return layout("button", EmptyModifier.INSTANCE.clickable(onClick), composer, content, 0);
    }

    /** A surface holding content without a scope. */
    public static UiNode surface(Modifier modifier, Composer composer, Function2 content, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        UiNode node = impl.open("surface", modifier);
        content.invoke(composer, changed);
        impl.end(true);
        return node;
    }

    /** A switch showing checked; a click hands the other value to onCheckedChange. */
    public static UiNode toggle(boolean checked, Function1 onCheckedChange, Composer composer) {
        Modifier modifier = onCheckedChange == null ? null : EmptyModifier.INSTANCE.clickable(() -> onCheckedChange.invoke(!checked));
        UiNode node = ((ComposeContextImpl) composer).emit("switch", null, modifier);
        node.props.put("checked", checked);
        return node;
    }

    public static UiNode divider(Composer composer) {
        return ((ComposeContextImpl) composer).emit("divider", null, null);
    }

    private static UiNode layout(String kind, Modifier modifier, Composer composer, Function3 content, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        UiNode node = impl.open(kind, modifier);
        content.invoke(LayoutScope.INSTANCE, composer, changed);
        impl.end(true);
        return node;
    }
}
