package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.RowScope;

public final class RunExitNodeLockRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    /**
     * The row scope is captured at construction and reused on every call, not taken from invoke's
     * arguments.
     */
    public final RowScope rowScope;

    public final Object state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 needs a RunExitNodeUiState; any other kind needs a TailnetLockSetupUIState.
        switch (this.kind) {
            case 0:
                Object obj = this.state;
                RowScope rowScope = this.rowScope;
                return RunExitNodeViewKt.runExitNodeRowTitle(rowScope, (RunExitNodeUiState) obj, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                Object obj2 = this.state;
                RowScope rowScope2 = this.rowScope;
                return TailnetLockSetupViewKt.tailnetLockRowTitle(rowScope2, (TailnetLockSetupUIState) obj2, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }

    public RunExitNodeLockRenderer(RowScope rowScope, Object state, byte kind) {
        this.kind = kind;
        this.rowScope = rowScope;
        this.state = state;
    }
}
