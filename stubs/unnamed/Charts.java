// Stand-in for the UI toolkit's chart: runs its model producer and shows the series it produced.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Charts {
    private Charts() {}

    public static UiNode chart(Composer composer, Function1 producer) {
        ProducerScope scope = new ProducerScope();
        producer.invoke(scope);
        UiNode node = ((ComposeContextImpl) composer).emit("chart", null, null);
        node.props.put("series", scope.series);
        return node;
    }
}
