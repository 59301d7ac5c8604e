/*
 * Binds three stored values to a Function3 that forwards them, together with a scope, a Composer
 * and an Integer, to one of four functions chosen by kind. Each branch casts first, second and
 * third to different types and passes them in its own order, so the constructor used has to place
 * each value where the chosen kind reads it.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.BoxScope;
import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.RowScope;

import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav;
import com.lannodor.ipn.ui.viewModel.UserSwitcherNav;

public final class ExitNodePickerRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes third before second, so third is the Function1 and second the
                // ExitNodePickerNav.
                return ExitNodePickerKt.exitNodePickerColumn((ExitNodePickerUIState) this.first, (Function1) this.third, (ExitNodePickerNav) this.second, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 1:
                return MullvadExitNodePickerListKt.mullvadListRow((MullvadExitNodePickerListUIState) this.first, (ExitNodePickerNav) this.second, (Function1) this.third, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 2:
                // Kind 2 reads both first and second as Function0 and third as PeerDetailsUIState,
                // with a BoxScope as arg1.
                return PeerDetailsKt.peerDetailsBox((Function0) this.first, (PeerDetailsUIState) this.third, (Function0) this.second, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                return UserSwitcherViewKt.userSwitcherBox((UserSwitcherUIState) this.first, (Function1) this.third, (UserSwitcherNav) this.second, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    /**
     * Sets kind 1 and stores the values in the order mullvadListRow takes them: state, nav, then
     * onSelect.
     */
    public ExitNodePickerRenderer(MullvadExitNodePickerListUIState mullvadExitNodePickerListUIState, ExitNodePickerNav exitNodePickerNav, Function1 onSelect) {
        this.kind = (byte) 1;
        this.first = mullvadExitNodePickerListUIState;
        this.second = exitNodePickerNav;
        this.third = onSelect;
    }

    /**
     * Note the swap: third comes before second. This matches the casts used by kinds
     * 0, 2 and above.
     */
    public ExitNodePickerRenderer(Object first, Object third, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
