package com.lannodor.ipn.ui.view;

import unnamed.ChangeEvent;
import unnamed.SuspendAction;

public final class PickerItemHandler implements SuspendAction {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final SuspendAction action;

    @Override // unnamed.SuspendAction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // The argument is cast before the switch, so anything other than a ChangeEvent fails for
        // every kind.
        ChangeEvent changeEvent = (ChangeEvent) obj;
        SuspendAction suspendAction = this.action;
        // Kind 0 expects a DNSSettingsUIState in state; any other kind expects a
        // MullvadExitNodePickerUIState.
        switch (b) {
            case 0:
                return DNSSettingsViewKt.dnsSettingsItems((DNSSettingsUIState) this.state, suspendAction, changeEvent);
            default:
                return MullvadExitNodePickerKt.mullvadPickerItems((MullvadExitNodePickerUIState) this.state, suspendAction, changeEvent);
        }
    }

    public PickerItemHandler(Object obj, SuspendAction suspendAction, byte b) {
        this.kind = b;
        this.state = obj;
        this.action = suspendAction;
    }
}
