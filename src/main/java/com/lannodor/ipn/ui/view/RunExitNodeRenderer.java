/*
 * Binds one state to a Function3 that forwards it, with the call's scope, Composer and int, to one
 * of three functions chosen by kind.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function3;

import unnamed.BoxScope;
import unnamed.Composer;
import unnamed.RowScope;

public final class RunExitNodeRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                return RunExitNodeViewKt.runExitNodeBox((RunExitNodeUiState) this.state, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 1:
                // Kind 1 puts the RowScope before the state, unlike kinds 0 and 2.
                return RunExitNodeViewKt.runExitNodeRow((RowScope) arg1, (RunExitNodeUiState) this.state, (Composer) arg2, ((Integer) arg3).intValue());
            // Every kind other than 0 or 1 lands here and reads state as ManagedByUIState.
            default:
                return ManagedByViewKt.managedByRow((ManagedByUIState) this.state, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    public RunExitNodeRenderer(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
