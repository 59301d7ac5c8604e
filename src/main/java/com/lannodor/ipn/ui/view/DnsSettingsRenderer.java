/*
 * Binds a DNS settings state and an action to a Function3 that forwards both, with the call's
 * scope, Composer and int, to dnsSettingsColumn for kind 0 or dnsSettingsRow for any other kind.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.RowScope;

public final class DnsSettingsRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final DNSSettingsUIState state;

    public final Function1 action;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                // The third argument must be a non-null Integer, because unboxing null throws
                // NullPointerException before the call.
                int intValue = ((Integer) arg3).intValue();
                return DNSSettingsViewKt.dnsSettingsColumn(this.state, this.action, columnScope, composer, intValue);
            // Every non-zero kind lands here, so arg1 must then be a RowScope; the row variant
            // takes the scope first, ahead of state and action.
            default:
                RowScope rowScope = (RowScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                return DNSSettingsViewKt.dnsSettingsRow(rowScope, this.state, this.action, composer2, intValue2);
        }
    }

    public DnsSettingsRenderer(DNSSettingsUIState state, Function1 action, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
    }
}
