/*
 * Binds a tailnet lock state to a Function3 that forwards it, with the call's scope, Composer and
 * int, to tailnetLockRow for kind 0 or tailnetLockColumn otherwise.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function3;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.RowScope;

public final class TailnetLockSetupRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final TailnetLockSetupUIState state;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                // The row form takes the RowScope before the state, while the column form takes
                // the state first.
                return TailnetLockSetupViewKt.tailnetLockRow((RowScope) arg1, this.state, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                return TailnetLockSetupViewKt.tailnetLockColumn(this.state, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    public TailnetLockSetupRenderer(TailnetLockSetupUIState tailnetLockSetupUIState, byte kind) {
        this.kind = kind;
        this.state = tailnetLockSetupUIState;
    }
}
