package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;

/**
 * State and target are untyped here, so their real types depend entirely on kind.
 */
public final class PickerRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final Function1 action;

    public final Object target;

    public final boolean flag;

    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 needs DNSSettingsUIState with a Function0, kind 1
        // MullvadExitNodePickerUIState with an ExitNodePickerNav, and any other kind the list
        // state with an ExitNodePickerNav. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                DNSSettingsUIState dnsSettingsUIState = (DNSSettingsUIState) this.state;
                Function0 valueProvider = (Function0) this.target;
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
     * Kind is passed last and is never checked against state and target. Flag and changed are
     * forwarded unchanged to the content function.
     */
    public PickerRenderer(Object state, Function1 action, Object target, boolean flag, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
    }
}
