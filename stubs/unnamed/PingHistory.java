// Stand-in for the ping history a chart is fed from: latency samples in milliseconds, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PingHistory {
    public final List<Double> latencies;

    public PingHistory(List<Double> latencies) {
        this.latencies = new ArrayList<>(latencies);
    }
}
