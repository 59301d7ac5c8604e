package com.lannodor.ipn.ui.viewModel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;


/**
 * Wraps a Function2 as a java.util.Comparator. kind 0 sorts with the primary helper and any
 * other value with the secondary one.
 */
public final class FunctionComparator implements Comparator {

    public final Function2 function;
    public final byte kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // function must be an ExitNodeComparison, or this cast throws.
                return ExitNodePickerViewModel$1$2.compareWithPrimary((ExitNodeComparison) this.function, obj, obj2);
            default:
                return ExitNodePickerViewModel$1$2.compareWithSecondary((ExitNodeComparison) this.function, obj, obj2);
        }
    }

    public FunctionComparator(Function2 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }
}
