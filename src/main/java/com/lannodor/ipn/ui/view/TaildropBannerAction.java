/*
 * Captures two floats and a banner state so that a no-argument Function0 can later pass them, in
 * that order, to progressValue and return its result.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function0;

import unnamed.BannerState;

public final class TaildropBannerAction implements Function0 {

    public final float firstValue;

    public final float secondValue;

    public final BannerState bannerState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three fields are final, so every call passes the same inputs.
        return TaildropBannerViewKt$TaildropBannerView$4$1.progressValue(this.firstValue, this.secondValue, this.bannerState);
    }

    public TaildropBannerAction(float firstValue, float secondValue, BannerState bannerState) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.bannerState = bannerState;
    }
}
