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
        byte b = this.kind;
        Function valueAction = this.action;
        Object obj2 = this.target;
        Object obj3 = this.state;
        // Kind 0 treats the argument as a ChangeEvent and the action as a Function1. Other
        // kinds need a Boolean argument, a SettingsUIState and ValueProviders.
        switch (b) {
            case 0:
                return MullvadExitNodePickerListKt.mullvadListItems((MullvadExitNodePickerListUIState) obj3, (ExitNodePickerNav) obj2, (Function1) valueAction, (ChangeEvent) obj);
            default:
                return SettingsViewKt.onSettingToggled((SettingsUIState) obj3, (Function0) obj2, (Function0) valueAction, (Boolean) obj);
        }
    }

    public PickerListHandler(Object state, Object target, Function action, byte kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.action = action;
    }
}
