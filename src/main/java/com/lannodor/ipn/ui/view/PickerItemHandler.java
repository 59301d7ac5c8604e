/*
 * Binds a state and an action to a Function1 that takes a ChangeEvent and forwards all three to
 * dnsSettingsItems for kind 0 or mullvadPickerItems otherwise.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function1;

import unnamed.ChangeEvent;

public final class PickerItemHandler implements Function1 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object state;

    public final Function1 action;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so an argument that is not a ChangeEvent fails for
        // every kind.
        ChangeEvent changeEvent = (ChangeEvent) obj;
        switch (this.kind) {
            case 0:
                return DNSSettingsViewKt.dnsSettingsItems((DNSSettingsUIState) this.state, this.action, changeEvent);
            default:
                return MullvadExitNodePickerKt.mullvadPickerItems((MullvadExitNodePickerUIState) this.state, this.action, changeEvent);
        }
    }

    public PickerItemHandler(Object state, Function1 action, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }
}
