package com.lannodor.ipn.ui.view;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.DataFormat;
import unnamed.RowScope;
import unnamed.SuspendAction;
import unnamed.ValueAction;
import unnamed.ValueProvider;

/**
 * The constructor used fixes the kind, and the loosely typed fields hold a different shape for
 * each kind.
 */
public final class RoutingOrSwitcherRenderer implements DataFormat {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object primary;

    public final ValueProvider provider;

    public final Object secondary;

    public final ValueAction firstAction;

    public final ValueAction secondAction;

    @Override // unnamed.DataFormat
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the fields back to the types that the subnet-routing constructor
                // stored in them.
                return SubnetRoutingViewKt.subnetRoutingRow((RowScope) arg1, (SubnetRoutingUIState) this.primary, this.provider, (SuspendAction) this.secondary, (SuspendAction) this.firstAction, (SuspendAction) this.secondAction, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                // For kind 1, ValueProvider arguments sit in the action fields, so these casts
                // must match that constructor's parameter order.
                return UserSwitcherViewKt.userSwitcherColumn(this.provider, (ValueProvider) this.primary, (UserSwitcherUIState) this.secondary, (ValueProvider) this.firstAction, (ValueProvider) this.secondAction, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    public RoutingOrSwitcherRenderer(ValueProvider valueProvider, ValueProvider valueProvider2, UserSwitcherUIState userSwitcherUIState, ValueProvider valueProvider3, ValueProvider valueProvider4) {
        this.kind = (byte) 1;
        this.provider = valueProvider;
        this.primary = valueProvider2;
        this.secondary = userSwitcherUIState;
        this.firstAction = valueProvider3;
        this.secondAction = valueProvider4;
    }

    public RoutingOrSwitcherRenderer(SubnetRoutingUIState subnetRoutingUIState, ValueProvider valueProvider, SuspendAction suspendAction, SuspendAction suspendAction2, SuspendAction suspendAction3) {
        this.kind = (byte) 0;
        this.primary = subnetRoutingUIState;
        this.provider = valueProvider;
        this.secondary = suspendAction;
        this.firstAction = suspendAction2;
        this.secondAction = suspendAction3;
    }
}
