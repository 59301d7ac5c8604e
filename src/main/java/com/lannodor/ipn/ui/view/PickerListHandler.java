package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ChangeEvent;

public final class PickerListHandler implements Function1 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final Object target;

    public final Function action;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as a ChangeEvent and the action as a Function1. Other
        // kinds need a Boolean argument, a SettingsUIState and Function0 values.
        switch (this.kind) {
            case 0:
                return MullvadExitNodePickerListKt.mullvadListItems((MullvadExitNodePickerListUIState) this.state, (ExitNodePickerNav) this.target, (Function1) this.action, (ChangeEvent) obj);
            default:
                return SettingsViewKt.onSettingToggled((SettingsUIState) this.state, (Function0) this.target, (Function0) this.action, (Boolean) obj);
        }
    }

    public PickerListHandler(Object state, Object target, Function action, byte kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.action = action;
    }
}
