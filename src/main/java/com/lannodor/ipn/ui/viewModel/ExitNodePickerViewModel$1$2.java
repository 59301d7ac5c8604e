/*
 * Comparators for exit node lists, plus two adapters that run a comparison function and unbox its
 * Integer result.
 */
package com.lannodor.ipn.ui.viewModel;

import com.lannodor.ipn.ui.model.ExitNode;

/**
 * The exit node orderings. The primary one puts online nodes first, then sorts by label; the
 * secondary one sorts location-based nodes by city, then by label. Labels ignore case.
 */
final class ExitNodePickerViewModel$1$2 {
    private ExitNodePickerViewModel$1$2() {}

    static int compareExitNodesPrimary(ExitNode node, ExitNode otherNode) {
        // The arguments are swapped so that online sorts first: a node that is online against one
        // that is offline gives compare(false, true) = -1.
        int c = Boolean.compare(otherNode.getOnline(), node.getOnline());
        return c != 0 ? c : node.getLabel().compareToIgnoreCase(otherNode.getLabel());
    }

    static int compareExitNodesSecondary(ExitNode node, ExitNode otherNode) {
        // City is compared ignoring case, so Gothenburg sorts before Stockholm; the label only
        // breaks ties between equal cities.
        int c = node.getCity().compareToIgnoreCase(otherNode.getCity());
        return c != 0 ? c : node.getLabel().compareToIgnoreCase(otherNode.getLabel());
    }

    static int compareWithPrimary(ExitNodeComparison comparison, Object obj, Object obj2) {
        // invoke must return an Integer; any other result throws ClassCastException here.
        return ((Integer) comparison.invoke(obj, obj2)).intValue();
    }

    static int compareWithSecondary(ExitNodeComparison comparison, Object obj, Object obj2) {
        return ((Integer) comparison.invoke(obj, obj2)).intValue();
    }
}
