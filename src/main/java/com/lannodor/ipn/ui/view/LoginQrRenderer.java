package com.lannodor.ipn.ui.view;

import unnamed.BinaryFunction;
import unnamed.Composer;
import unnamed.ValueProvider;

public final class LoginQrRenderer implements BinaryFunction {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final ValueProvider action;

    public final LoginQRUIState state;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object arg1, Object arg2) {
        // Both branches pass the same two fields; only the target function differs.
        switch (this.kind) {
            case 0:
                ValueProvider valueProvider = this.action;
                LoginQRUIState loginQRUIState = this.state;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                return LoginQRViewKt.loginQrContent(valueProvider, loginQRUIState, composer, intValue);
            default:
                ValueProvider valueProvider2 = this.action;
                LoginQRUIState loginQRUIState2 = this.state;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return LoginQRViewKt.loginQrBody(valueProvider2, loginQRUIState2, composer2, intValue2);
        }
    }

    /**
     * Parameter order alone picks the kind. State first gives kind 0 (content), and provider first
     * gives kind 1 (body).
     */
    public LoginQrRenderer(LoginQRUIState loginQRUIState, ValueProvider valueProvider) {
        this.kind = (byte) 0;
        this.action = valueProvider;
        this.state = loginQRUIState;
    }

    /**
     * Swapping the two arguments at a call site silently switches to the other renderer.
     */
    public LoginQrRenderer(ValueProvider valueProvider, LoginQRUIState loginQRUIState) {
        this.kind = (byte) 1;
        this.action = valueProvider;
        this.state = loginQRUIState;
    }
}
