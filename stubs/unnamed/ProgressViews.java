// Stand-in for the UI toolkit's progress indicator: reads its progress, shows it, and composes
// its content with that progress.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressViews {
    private ProgressViews() {}

    public static UiNode progress(Composer composer, Function0 progress, Function2 content) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        Float value = ((Number) progress.invoke()).floatValue();
        UiNode node = impl.open("progress", null);
        node.props.put("value", value);
        content.invoke(LayoutScope.INSTANCE, value);
        impl.end(true);
        return node;
    }
}
