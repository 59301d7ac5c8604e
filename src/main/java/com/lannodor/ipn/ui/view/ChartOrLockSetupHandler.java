/*
 * Binds one source value to a Function1 whose invoke passes that source and the call's argument to
 * one of three functions picked by kind.
 */
package com.lannodor.ipn.ui.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ChangeEvent;
import unnamed.PingHistory;
import unnamed.ProducerScope;

public final class ChartOrLockSetupHandler implements Function1 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object source;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PingViewKt$PingChartPreview$modelProducer$1$1$1.produceModel((List) this.source, (ProducerScope) obj);
            case 1:
                return PingViewKt$PingView$1$1.produceModel((PingHistory) this.source, (ProducerScope) obj);
            // Any kind other than 0 or 1, for example 2 or -1, falls here, so source must then be
            // a TailnetLockSetupUIState and the argument a ChangeEvent, or the casts throw
            // ClassCastException.
            default:
                return TailnetLockSetupViewKt.tailnetLockItems((TailnetLockSetupUIState) this.source, (ChangeEvent) obj);
        }
    }

    public ChartOrLockSetupHandler(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
