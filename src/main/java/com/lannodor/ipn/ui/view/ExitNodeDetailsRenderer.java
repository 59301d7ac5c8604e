/*
 * Holds the arguments for one of two content functions and, when invoked with a Composer and an
 * Integer, casts the stored fields to the types that function needs and calls it. Kind 0 calls
 * exitNodePickerContent; any other kind calls peerDetailsContent. The stored flag and changed
 * values go through unchanged, after the four stored values and before the call's own two
 * arguments.
 */
package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;

/**
 * The action fields hold Function1 values for kind 0 and Function0 values otherwise.
 * Target holds an ExitNodePickerNav for kind 0 and a Function0 otherwise.
 */
public final class ExitNodeDetailsRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final Function firstAction;

    public final Function secondAction;

    public final Object target;

    public final boolean flag;

    /**
     * Distinct from the int argument of invoke; both reach the content function, this one first.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ExitNodePickerUIState exitNodePickerUIState = (ExitNodePickerUIState) this.state;
                Function1 suspendAction = (Function1) this.firstAction;
                Function1 suspendAction2 = (Function1) this.secondAction;
                ExitNodePickerNav exitNodePickerNav = (ExitNodePickerNav) this.target;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return ExitNodePickerKt.exitNodePickerContent(exitNodePickerUIState, suspendAction, suspendAction2, exitNodePickerNav, this.flag, this.changed, composer, intValue);
            // A value set up for kind 0 but given another kind fails at the first cast here, since
            // state must then be a PeerDetailsUIState.
            default:
                PeerDetailsUIState peerDetailsUIState = (PeerDetailsUIState) this.state;
                Function0 valueProvider = (Function0) this.firstAction;
                Function0 valueProvider2 = (Function0) this.secondAction;
                Function0 valueProvider3 = (Function0) this.target;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return PeerDetailsKt.peerDetailsContent(peerDetailsUIState, valueProvider, valueProvider2, valueProvider3, this.flag, this.changed, composer2, intValue2);
        }
    }

    /**
     * Stores every argument as given; no casting happens until invoke, so a wrong combination of
     * kind and values fails only when it is called.
     */
    public ExitNodeDetailsRenderer(Object state, Function firstAction, Function secondAction, Object target, boolean flag, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
    }
}
