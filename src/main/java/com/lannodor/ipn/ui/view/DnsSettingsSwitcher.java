/*
 * Binds a DNS settings state to a Function2 that forwards it, with the call's Composer and int, to
 * the title, subtitle or footer function chosen by kind.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function2;

import unnamed.Composer;

public final class DnsSettingsSwitcher implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final DNSSettingsUIState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                // arg2 must be an Integer; its int value is passed on unchanged after the
                // Composer.
                int intValue = ((Integer) arg2).intValue();
                return DNSSettingsViewKt.dnsSettingsTitle(this.state, composer, intValue);
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return DNSSettingsViewKt.dnsSettingsSubtitle(this.state, composer2, intValue2);
            // Kinds 0 and 1 pick title and subtitle, and every other value, for example 2 or -3,
            // picks the footer.
            default:
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                return DNSSettingsViewKt.dnsSettingsFooter(this.state, composer3, intValue3);
        }
    }

    public DnsSettingsSwitcher(DNSSettingsUIState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
