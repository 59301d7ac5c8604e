package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import unnamed.BinaryFunction;
import unnamed.Composer;
import unnamed.SuspendAction;
import unnamed.ValueAction;
import unnamed.ValueProvider;

/**
 * The action fields hold SuspendAction values for kind 0 and ValueProvider values otherwise.
 * Target holds an ExitNodePickerNav for kind 0 and a ValueProvider otherwise.
 */
public final class ExitNodeDetailsRenderer implements BinaryFunction {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final ValueAction firstAction;

    public final ValueAction secondAction;

    public final Object target;

    public final boolean flag;

    public final int changed;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object arg1, Object arg2) {
        // Any kind other than 0 renders peer details, so an unexpected kind fails at the first
        // cast instead of being ignored.
        switch (this.kind) {
            case 0:
                ExitNodePickerUIState exitNodePickerUIState = (ExitNodePickerUIState) this.state;
                SuspendAction suspendAction = (SuspendAction) this.firstAction;
                SuspendAction suspendAction2 = (SuspendAction) this.secondAction;
                ExitNodePickerNav exitNodePickerNav = (ExitNodePickerNav) this.target;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return ExitNodePickerKt.exitNodePickerContent(exitNodePickerUIState, suspendAction, suspendAction2, exitNodePickerNav, this.flag, this.changed, composer, intValue);
            default:
                PeerDetailsUIState peerDetailsUIState = (PeerDetailsUIState) this.state;
                ValueProvider valueProvider = (ValueProvider) this.firstAction;
                ValueProvider valueProvider2 = (ValueProvider) this.secondAction;
                ValueProvider valueProvider3 = (ValueProvider) this.target;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return PeerDetailsKt.peerDetailsContent(peerDetailsUIState, valueProvider, valueProvider2, valueProvider3, this.flag, this.changed, composer2, intValue2);
        }
    }

    /**
     * Kind is not checked against the argument types.
     */
    public ExitNodeDetailsRenderer(Object obj, ValueAction valueAction, ValueAction valueAction2, Object obj2, boolean z, int i, byte b) {
        this.kind = b;
        this.state = obj;
        this.firstAction = valueAction;
        this.secondAction = valueAction2;
        this.target = obj2;
        this.flag = z;
        this.changed = i;
    }
}
