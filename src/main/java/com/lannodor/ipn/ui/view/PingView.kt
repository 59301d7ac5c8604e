package com.lannodor.ipn.ui.view

import unnamed.Charts
import unnamed.Composer
import unnamed.PingHistory

/** A chart of the ping latencies in history. */
fun PingView(history: PingHistory, composer: Composer, changed: Int): Any =
    Charts.chart(composer, ChartOrLockSetupHandler(history, 1))

/** The chart over sample latencies. */
fun PingChartPreview(composer: Composer, changed: Int): Any =
    Charts.chart(composer, ChartOrLockSetupHandler(listOf(21.0, 34.5, 27.0, 30.0), 0))
