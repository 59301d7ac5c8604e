/*
 * Computes the file sharing banner's progress as a fraction and composes the banner content for
 * the progress indicator, taking the composer from ComposeContextImpl.current().
 */
package com.lannodor.ipn.ui.view;

import unnamed.BannerState;
import unnamed.ComposeContextImpl;
import unnamed.ProgressScope;

/**
 * The file sharing banner's progress: its value, and its content as a progress indicator
 * composes it.
 */
final class TaildropBannerViewKt$TaildropBannerView$4$1 {
    private TaildropBannerViewKt$TaildropBannerView$4$1() {}

    /** The part of total that is sent, from 0 to 1; 0 while total is not known. */
    static Float progressValue(float sent, float total, BannerState bannerState) {
        // Example: 3 of 4 sent gives 0.75; 6 of 4 gives 1 because of min; a total of 0 gives 0
        // rather than a division by zero.
        return total > 0f ? Math.min(1f, sent / total) : 0f;
    }

    static Object progressContent(BannerState bannerState, ProgressScope scope, float progress) {
        return TaildropViewKt.taildropBannerContent(bannerState, progress, ComposeContextImpl.current());
    }
}
