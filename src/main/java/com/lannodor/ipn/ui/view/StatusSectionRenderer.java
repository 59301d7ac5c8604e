/*
 * Holds the inputs for one of three status content functions and calls the one picked by kind when
 * invoked with a Composer and an Integer. The stored flag and changed values pass through
 * unchanged, but flag's place differs: kind 0 puts flag before the callback, while kinds 1 and 2
 * put it after the target.
 */
package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;

public final class StatusSectionRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final Object target;

    public final boolean flag;

    /**
     * Distinct from the int argument invoke receives; the content function gets this one first and
     * invoke's int last.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // The types of state and target depend on kind: managed-by state with a Function0,
        // run-exit-node state with an ExitNodePickerNav, or tailnet lock state with a
        // Function0.
        switch (this.kind) {
            case 0:
                ManagedByUIState managedByUIState = (ManagedByUIState) this.state;
                Function0 valueProvider = (Function0) this.target;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return ManagedByViewKt.managedByContent(managedByUIState, this.flag, valueProvider, this.changed, composer, intValue);
            case 1:
                RunExitNodeUiState runExitNodeUiState = (RunExitNodeUiState) this.state;
                ExitNodePickerNav exitNodePickerNav = (ExitNodePickerNav) this.target;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                // Kind 1 passes the navigation object where the other kinds pass a Function0.
                return RunExitNodeViewKt.runExitNodeContent(runExitNodeUiState, exitNodePickerNav, this.flag, this.changed, composer2, intValue2);
            // Every kind other than 0 and 1, for example 2 or -1, takes this branch.
            default:
                TailnetLockSetupUIState tailnetLockSetupUIState = (TailnetLockSetupUIState) this.state;
                Function0 valueProvider2 = (Function0) this.target;
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                return TailnetLockSetupViewKt.tailnetLockContent(tailnetLockSetupUIState, valueProvider2, this.flag, this.changed, composer3, intValue3);
        }
    }

    /**
     * Kind is not checked against the types of state and target.
     */
    public StatusSectionRenderer(Object state, Object target, boolean flag, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Sets kind 0 and accepts the values in managedByContent's order, with flag before the
     * callback; changed stays last in both constructors.
     */
    public StatusSectionRenderer(ManagedByUIState managedByUIState, boolean flag, Function0 onLearnMore, int changed) {
        this.kind = (byte) 0;
        this.state = managedByUIState;
        this.flag = flag;
        this.target = onLearnMore;
        this.changed = changed;
    }
}
