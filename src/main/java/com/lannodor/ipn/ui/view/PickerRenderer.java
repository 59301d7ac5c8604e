package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import unnamed.BinaryFunction;
import unnamed.Composer;
import unnamed.SuspendAction;
import unnamed.ValueProvider;

/**
 * State and target are untyped here, so their real types depend entirely on kind.
 */
public final class PickerRenderer implements BinaryFunction {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final SuspendAction action;

    public final Object target;

    public final boolean flag;

    public final int changed;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 needs DNSSettingsUIState with a ValueProvider, kind 1
        // MullvadExitNodePickerUIState with an ExitNodePickerNav, and any other kind the list
        // state with an ExitNodePickerNav. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                DNSSettingsUIState dnsSettingsUIState = (DNSSettingsUIState) this.state;
                ValueProvider valueProvider = (ValueProvider) this.target;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return DNSSettingsViewKt.dnsSettingsContent(dnsSettingsUIState, this.action, valueProvider, this.flag, this.changed, composer, intValue);
            case 1:
                MullvadExitNodePickerUIState mullvadExitNodePickerUIState = (MullvadExitNodePickerUIState) this.state;
                ExitNodePickerNav exitNodePickerNav = (ExitNodePickerNav) this.target;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return MullvadExitNodePickerKt.mullvadPickerContent(mullvadExitNodePickerUIState, this.action, exitNodePickerNav, this.flag, this.changed, composer2, intValue2);
            default:
                MullvadExitNodePickerListUIState mullvadExitNodePickerListUIState = (MullvadExitNodePickerListUIState) this.state;
                ExitNodePickerNav exitNodePickerNav2 = (ExitNodePickerNav) this.target;
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                return MullvadExitNodePickerListKt.mullvadListContent(mullvadExitNodePickerListUIState, this.action, exitNodePickerNav2, this.flag, this.changed, composer3, intValue3);
        }
    }

    /**
     * Kind is passed last and is never checked against obj and obj2. Flag and changed are
     * forwarded unchanged to the content function.
     */
    public PickerRenderer(Object obj, SuspendAction suspendAction, Object obj2, boolean z, int i, byte b) {
        this.kind = b;
        this.state = obj;
        this.action = suspendAction;
        this.target = obj2;
        this.flag = z;
        this.changed = i;
    }
}
