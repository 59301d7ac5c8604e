/*
 * Binds Mullvad picker state and an action to a Function3 that forwards both, with the call's
 * scope, Composer and int, to mullvadPickerColumn for kind 0 or mullvadPickerRow for any other
 * kind.
 */
package com.lannodor.ipn.ui.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.RowScope;

public final class MullvadPickerRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final MullvadExitNodePickerUIState state;

    public final Function1 action;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                return MullvadExitNodePickerKt.mullvadPickerColumn(this.state, this.action, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                // arg1 must be a RowScope here; a ColumnScope passed with a non-zero kind fails
                // the cast with ClassCastException.
                return MullvadExitNodePickerKt.mullvadPickerRow(this.state, this.action, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    public MullvadPickerRenderer(MullvadExitNodePickerUIState mullvadExitNodePickerUIState, Function1 action, byte kind) {
        this.kind = kind;
        this.state = mullvadExitNodePickerUIState;
        this.action = action;
    }
}
