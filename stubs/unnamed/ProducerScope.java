// Stand-in for the UI toolkit's chart model producer scope: collects the chart's series.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProducerScope {
    final List<List<Number>> series = new ArrayList<>();

    public void lineSeries(List<? extends Number> values) {
        series.add(new ArrayList<>(values));
    }
}
