package com.lannodor.ipn.ui.viewModel;

import com.lannodor.ipn.ui.model.ExitNode;

import kotlin.jvm.functions.Function2;


/**
 * Adapts the two ExitNode comparisons to Function2. Both arguments must be ExitNode
 * instances, or the casts throw ClassCastException.
 */
public final class ExitNodeComparison implements Function2 {
    public final byte kind;

    public ExitNodeComparison(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ExitNode node = (ExitNode) obj;
        ExitNode otherNode = (ExitNode) obj2;
        int c;
        // kind 0 selects the primary ordering, anything else the secondary one
        switch (this.kind) {
            case 0:
                c = ExitNodePickerViewModel$1$2.compareExitNodesPrimary(node, otherNode);
                break;
            default:
                c = ExitNodePickerViewModel$1$2.compareExitNodesSecondary(node, otherNode);
                break;
        }
        // Function2 returns Object, so the int result is boxed here.
        return Integer.valueOf(c);
    }
}
