/*
 * Binds one target value to a Function2 whose two call arguments mean different things per kind.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.BannerState;
import unnamed.ProgressScope;

public final class MullvadPickerBannerRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object target;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            // Kind 0 treats the call as a Composer and an Integer and the target as
            // MullvadExitNodePickerUIState.
            case 0:
                return MullvadExitNodePickerKt.mullvadPickerTitle((MullvadExitNodePickerUIState) this.target, (Composer) arg1, ((Integer) arg2).intValue());
            // Any other kind treats the target as BannerState and the arguments as a ProgressScope
            // and a Float unboxed to float; a null Float throws NullPointerException.
            default:
                return TaildropBannerViewKt$TaildropBannerView$4$1.progressContent((BannerState) this.target, (ProgressScope) arg1, ((Float) arg2).floatValue());
        }
    }

    public MullvadPickerBannerRenderer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
