/*
 * Binds two stored values to a Function3 that forwards them, with the call's three arguments, to
 * one of four functions picked by kind. The roles of first and second swap between kinds: kinds 0
 * and 1 read the picker state from first, while kinds 2 and up read a state from second and a
 * Function1 from first.
 */
package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ColumnScope;
import unnamed.Composer;

public final class ExitNodeOrTaildropRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object first;

    public final Object second;

    /**
     * Fixes kind to 1, so first holds the picker state and second the onSelect callback, matching
     * the kind 1 casts.
     */
    public ExitNodeOrTaildropRenderer(ExitNodePickerUIState exitNodePickerUIState, Function1 onSelect) {
        this.kind = (byte) 1;
        this.first = exitNodePickerUIState;
        this.second = onSelect;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                return ExitNodePickerKt.exitNodePickerNavColumn((ExitNodePickerNav) this.second, (ExitNodePickerUIState) this.first, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 1:
                return ExitNodePickerKt.exitNodePickerItemsColumn((ExitNodePickerUIState) this.first, (Function1) this.second, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 2:
                return SubnetRoutingViewKt.subnetRoutingColumn((SubnetRoutingUIState) this.second, (Function1) this.first, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Here arg1 is cast to String rather than ColumnScope, and any kind of 3 or more, or a
            // negative kind, lands here.
            default:
                return TaildropViewKt.taildropFileRow((TaildropUIState) this.second, (Function1) this.first, (String) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    /**
     * Takes second before first, the reverse of the other constructor's order.
     */
    public ExitNodeOrTaildropRenderer(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
