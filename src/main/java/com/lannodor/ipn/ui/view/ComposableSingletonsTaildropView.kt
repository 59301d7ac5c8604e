/*
 * Provides the cached section dividers and the connect-button label for a device list screen.
 * Three ItemScope lambdas each emit a SectionDivider titled from its own string resource. One
 * ButtonRowScope lambda emits the label. All four apply the same bit-0 and bit-4 skip test to
 * `changed` before emitting anything.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Lists
import unnamed.ButtonRowScope
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ItemScope
import unnamed.RestartableLambda
import unnamed.StringResources
import unnamed.TextViews
import unnamed.TypeScale
import unnamed.TypographyLocals

object `ComposableSingletons$TaildropViewKt` {
    /**
     * The recently-used divider. This field and the next two differ only in the string resource.
     */
    internal val `lambda$_1474247149`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(-1474247149, false, { scope: Any?, composer: Any?, changed: Any? ->
            recentlyUsedDivider(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    internal val `lambda$252325514`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(252325514, false, { scope: Any?, composer: Any?, changed: Any? ->
            allDevicesDivider(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    internal val `lambda$434102620`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(434102620, false, { scope: Any?, composer: Any?, changed: Any? ->
            myDevicesDivider(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    /**
     * The scope must be a ButtonRowScope, or the cast throws.
     */
    internal val `lambda$_975229509`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(-975229509, false, { scope: Any?, composer: Any?, changed: Any? ->
            connectButton(scope as ButtonRowScope, composer as ComposeContext, changed as Int)
        })

    private fun allDevicesDivider(scope: ItemScope, composer: ComposeContext, changed: Int) {
        // hasChanges is false only when changed has bit 4 set and bit 0 clear, for example 16.
        // With 17 the force bit is also set and passed to shouldRun.
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Titled divider. Its title string is resolved through impl on each run.
            Lists.SectionDivider(StringResources.string(impl, R.string.taildrop_all_devices), impl, 48, 0)
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun connectButton(scope: ButtonRowScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        // The label's color is read from the typography local during this run, so it follows
        // whichever title style is current.
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Label uses the color of the title text style
            TextViews.text(
                StringResources.string(impl, R.string.connect),
                null, 0L, (impl.consume(TypographyLocals.LOCAL) as TypeScale).titleStyle.span.color,
                null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, impl, 0, 0, 262126
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun recentlyUsedDivider(scope: ItemScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            Lists.SectionDivider(StringResources.string(impl, R.string.taildrop_recently_used), impl, 48, 0)
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun myDevicesDivider(scope: ItemScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Same call as the other dividers, with only the string resource changed.
            Lists.SectionDivider(StringResources.string(impl, R.string.my_devices), impl, 48, 0)
        } else {
            impl.skipToGroupEnd()
        }
    }
}
