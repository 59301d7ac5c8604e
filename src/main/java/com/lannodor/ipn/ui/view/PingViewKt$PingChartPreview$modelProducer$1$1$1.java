/*
 * Builds the preview chart's model: produceModel adds the fixed sample latencies to the scope as
 * one line series and returns that same scope.
 */
package com.lannodor.ipn.ui.view;

import java.util.List;

import unnamed.ProducerScope;

/** The preview chart's model: the sample latencies as one line. */
final class PingViewKt$PingChartPreview$modelProducer$1$1$1 {
    private PingViewKt$PingChartPreview$modelProducer$1$1$1() {}

    /**
     * Returns the scope it was given, so a caller can keep adding to it after this line series.
     */
    static ProducerScope produceModel(List<? extends Number> samples, ProducerScope scope) {
        scope.lineSeries(samples);
        return scope;
    }
}
