/*
 * Binds an action and a login QR state to a Function2 that passes both, with the call's Composer
 * and int, to either loginQrContent or loginQrBody. No kind parameter exists: the constructor
 * chosen sets it, and the two constructors differ only in parameter order.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;

public final class LoginQrRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Function0 action;

    public final LoginQRUIState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Function0 valueProvider = this.action;
                LoginQRUIState loginQRUIState = this.state;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return LoginQRViewKt.loginQrContent(valueProvider, loginQRUIState, composer, intValue);
            default:
                Function0 valueProvider2 = this.action;
                LoginQRUIState loginQRUIState2 = this.state;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return LoginQRViewKt.loginQrBody(valueProvider2, loginQRUIState2, composer2, intValue2);
        }
    }

    /**
     * Taking the state first selects kind 0, which calls loginQrContent.
     */
    public LoginQrRenderer(LoginQRUIState loginQRUIState, Function0 action) {
        this.kind = (byte) 0;
        this.action = action;
        this.state = loginQRUIState;
    }

    /**
     * Taking the action first selects kind 1, which calls loginQrBody; both branches pass the
     * action before the state.
     */
    public LoginQrRenderer(Function0 action, LoginQRUIState loginQRUIState) {
        this.kind = (byte) 1;
        this.action = action;
        this.state = loginQRUIState;
    }
}
