/*
 * Binds a peer details state to a Function2 that forwards it, with the call's Composer and int, to
 * peerDetailsTitle for kind 0 or peerDetailsSubtitle otherwise.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function2;

import unnamed.Composer;

public final class PeerDetailsRenderer implements Function2 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final PeerDetailsUIState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                PeerDetailsUIState peerDetailsUIState = this.state;
                Composer composer = (Composer) arg1;
                // The Integer argument is unboxed here, so passing null throws
                // NullPointerException before any function runs.
                int intValue = ((Integer) arg2).intValue();
                return PeerDetailsKt.peerDetailsTitle(peerDetailsUIState, composer, intValue);
            // Every non-zero kind, for example 1 or 7, takes this branch.
            default:
                PeerDetailsUIState peerDetailsUIState2 = this.state;
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                return PeerDetailsKt.peerDetailsSubtitle(peerDetailsUIState2, composer2, intValue2);
        }
    }

    public PeerDetailsRenderer(PeerDetailsUIState peerDetailsUIState, byte kind) {
        this.kind = kind;
        this.state = peerDetailsUIState;
    }
}
