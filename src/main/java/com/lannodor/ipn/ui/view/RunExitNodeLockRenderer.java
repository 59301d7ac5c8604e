/*
 * Binds a RowScope and a state to a Function2 that passes both, with the call's Composer and int,
 * to runExitNodeRowTitle for kind 0 or tailnetLockRowTitle otherwise.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.RowScope;

public final class RunExitNodeLockRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    /**
     * Captured at construction rather than taken from invoke, so every call reuses the same scope.
     */
    public final RowScope rowScope;

    public final Object state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return RunExitNodeViewKt.runExitNodeRowTitle(this.rowScope, (RunExitNodeUiState) this.state, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                return TailnetLockSetupViewKt.tailnetLockRowTitle(this.rowScope, (TailnetLockSetupUIState) this.state, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }

    public RunExitNodeLockRenderer(RowScope rowScope, Object state, byte kind) {
        this.kind = kind;
        this.rowScope = rowScope;
        this.state = state;
    }
}
