/*
 * Holds five values for either the subnet routing row or the user switcher column, each layout set
 * by its own constructor, and forwards them with the call's scope, Composer and Integer when
 * invoked. Only the two constructors set kind, to 0 or 1, so the default branch serves kind 1.
 * Field names do not follow the values' roles: provider holds onLearnMore for kind 0 and
 * onAddProfile for kind 1.
 */
package com.lannodor.ipn.ui.view;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ColumnScope;
import unnamed.Composer;
import unnamed.RowScope;

public final class RoutingOrSwitcherRenderer implements Function3 {

    // Selects which lambda body invoke() runs.
    public final byte kind;

    public final Object primary;

    public final Function0 provider;

    public final Object secondary;

    public final Function firstAction;

    public final Function secondAction;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the RowScope first, ahead of the stored values, and reads
                // secondary as a Function1.
                return SubnetRoutingViewKt.subnetRoutingRow((RowScope) arg1, (SubnetRoutingUIState) this.primary, this.provider, (Function1) this.secondary, (Function1) this.firstAction, (Function1) this.secondAction, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                // For kind 1, Function0 arguments sit in the action fields, so these casts
                // must match that constructor's parameter order.
                return UserSwitcherViewKt.userSwitcherColumn(this.provider, (Function0) this.primary, (UserSwitcherUIState) this.secondary, (Function0) this.firstAction, (Function0) this.secondAction, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }

    /**
     * Sets kind 1; onLogout goes into primary and onAddProfile into provider, so invoke passes
     * onAddProfile first.
     */
    public RoutingOrSwitcherRenderer(Function0 onAddProfile, Function0 onLogout, UserSwitcherUIState userSwitcherUIState, Function0 onDeleteCurrent, Function0 onNavigateBack) {
        this.kind = (byte) 1;
        this.provider = onAddProfile;
        this.primary = onLogout;
        this.secondary = userSwitcherUIState;
        this.firstAction = onDeleteCurrent;
        this.secondAction = onNavigateBack;
    }

    /**
     * Sets kind 0 with each value placed where the subnet routing row branch casts it.
     */
    public RoutingOrSwitcherRenderer(SubnetRoutingUIState subnetRoutingUIState, Function0 onLearnMore, Function1 setUseSubnets, Function1 onDeleteRoute, Function1 onEditRoute) {
        this.kind = (byte) 0;
        this.primary = subnetRoutingUIState;
        this.provider = onLearnMore;
        this.secondary = setUseSubnets;
        this.firstAction = onDeleteRoute;
        this.secondAction = onEditRoute;
    }
}
