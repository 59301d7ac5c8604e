package com.lannodor.ipn.ui.view;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;

import unnamed.ChangeEvent;
import unnamed.SuspendAction;
import unnamed.ValueAction;
import unnamed.ValueProvider;

public final class PickerListHandler implements SuspendAction {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final Object target;

    public final ValueAction action;

    @Override // unnamed.SuspendAction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ValueAction valueAction = this.action;
        Object obj2 = this.target;
        Object obj3 = this.state;
        // Kind 0 treats the argument as a ChangeEvent and the action as a SuspendAction. Other
        // kinds need a Boolean argument, a SettingsUIState and ValueProviders.
        switch (b) {
            case 0:
                return MullvadExitNodePickerListKt.mullvadListItems((MullvadExitNodePickerListUIState) obj3, (ExitNodePickerNav) obj2, (SuspendAction) valueAction, (ChangeEvent) obj);
            default:
                return SettingsViewKt.onSettingToggled((SettingsUIState) obj3, (ValueProvider) obj2, (ValueProvider) valueAction, (Boolean) obj);
        }
    }

    public PickerListHandler(Object obj, Object obj2, ValueAction valueAction, byte b) {
        this.kind = b;
        this.state = obj;
        this.target = obj2;
        this.action = valueAction;
    }
}
