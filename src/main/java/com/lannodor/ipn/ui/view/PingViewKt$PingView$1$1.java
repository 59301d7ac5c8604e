/*
 * Adds the history's latencies to the given scope as a single line series, then returns that
 * scope.
 */
package com.lannodor.ipn.ui.view;

import unnamed.PingHistory;
import unnamed.ProducerScope;

/** The ping chart's model: the history's latencies as one line. */
final class PingViewKt$PingView$1$1 {
    private PingViewKt$PingView$1$1() {}

    static ProducerScope produceModel(PingHistory history, ProducerScope scope) {
        scope.lineSeries(history.latencies);
        return scope;
    }
}
