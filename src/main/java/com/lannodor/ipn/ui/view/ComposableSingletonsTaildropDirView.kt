/*
 * Supplies the cached composables for the directory access screen. Four fields take (composer,
 * changed) and two take a scope first. dirAccessSection combines the title-style access text and
 * the body-style permission text into one list item, while the divider and the pick-directory
 * label stand alone. Each function runs the same skip test on `changed` before emitting. Text
 * styles come from the TypographyLocals value consumed during that run.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Lists
import unnamed.ButtonRowScope
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ItemScope
import unnamed.ListItems
import unnamed.RestartableLambda
import unnamed.StringResources
import unnamed.TextViews
import unnamed.TypeScale
import unnamed.TypographyLocals

object `ComposableSingletons$TaildropDirViewKt` {
    /**
     * Title-style text, used as the first slot of dirAccessSection's list item.
     */
    internal val `lambda$_18345899`: (Any?, Any?) -> Any? =
        RestartableLambda(-18345899, false, { composer: Any?, changed: Any? ->
            taildropDirAccessText(composer as ComposeContext, changed as Int)
        })

    /**
     * Body-style permission text, used as the fourth slot of that same list item.
     */
    internal val `lambda$_272774312`: (Any?, Any?) -> Any? =
        RestartableLambda(-272774312, false, { composer: Any?, changed: Any? ->
            permissionTaildropDirText(composer as ComposeContext, changed as Int)
        })

    internal val `lambda$1349126519`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(1349126519, false, { scope: Any?, composer: Any?, changed: Any? ->
            dirAccessSection(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    /**
     * Emits an untitled divider, like the subnet routing view's.
     */
    internal val `lambda$1102384494`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(1102384494, false, { scope: Any?, composer: Any?, changed: Any? ->
            dividerSection(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    /**
     * Title-style text built from a different string than the first field.
     */
    internal val `lambda$1279365645`: (Any?, Any?) -> Any? =
        RestartableLambda(1279365645, false, { composer: Any?, changed: Any? ->
            dirAccessText(composer as ComposeContext, changed as Int)
        })

    /**
     * The scope is cast to ButtonRowScope, not ItemScope, so this lambda only works where a
     * button's content scope is passed.
     */
    internal val `lambda$_878218058`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(-878218058, false, { scope: Any?, composer: Any?, changed: Any? ->
            pickDirText(scope as ButtonRowScope, composer as ComposeContext, changed as Int)
        })

    private fun permissionTaildropDirText(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The body style is read from the typography local at this point and passed as the
            // text's style.
            TextViews.text(
                StringResources.string(impl, R.string.permission_taildrop_dir),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (impl.consume(TypographyLocals.LOCAL) as TypeScale).bodyStyle, impl, 0, 0, 131070
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun dirAccessSection(scope: ItemScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The two text lambdas fill the first and fourth slots; the remaining slots stay null.
            ListItems.listItem(
                `lambda$_18345899`, null, null, `lambda$_272774312`, null, null, null, impl, 3078, 502
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun pickDirText(scope: ButtonRowScope, composer: ComposeContext, changed: Int) {
        // Scoped lambdas test bits 0 and 4: changed = 16 is the pattern that clears hasChanges,
        // and changed = 17 keeps it set.
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The button label is plain text with no style argument, unlike the other texts in
            // this view.
            TextViews.text(
                StringResources.string(impl, R.string.pick_dir),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, impl, 0, 0, 262142
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun dirAccessText(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Uses the title style, the same as taildropDirAccessText; only the string resource
            // differs.
            TextViews.text(
                StringResources.string(impl, R.string.dir_access),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (impl.consume(TypographyLocals.LOCAL) as TypeScale).titleStyle, impl, 0, 0, 131070
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun dividerSection(scope: ItemScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The divider is given no title.
            Lists.SectionDivider(null, impl, 48, 1)
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun taildropDirAccessText(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Title-style text. This lambda fills the first slot of the list item in
            // dirAccessSection.
            TextViews.text(
                StringResources.string(impl, R.string.taildrop_dir_access),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, (impl.consume(TypographyLocals.LOCAL) as TypeScale).titleStyle, impl, 0, 0, 131070
            )
        } else {
            impl.skipToGroupEnd()
        }
    }
}
