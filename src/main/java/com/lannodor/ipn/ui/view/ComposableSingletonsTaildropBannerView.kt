/*
 * Caches a single composable for the banner: an open-folder drawable with its label, wrapped in a
 * RestartableLambda keyed by the number in the field name.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import unnamed.ColorValue
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ContentColors
import unnamed.DrawablePainters
import unnamed.IconViews
import unnamed.RestartableLambda
import unnamed.StringResources

object `ComposableSingletons$TaildropBannerViewKt` {
    internal val `lambda$1876186247`: (Any?, Any?) -> Any? =
        RestartableLambda(1876186247, false, { composer: Any?, changed: Any? ->
            openFolderBanner(composer as ComposeContext, changed as Int)
        })

    private fun openFolderBanner(composer: ComposeContext, changed: Int) {
        // Only changed = 2 in the low two bits clears hasChanges. In that case forceBit is 0 and
        // shouldRun decides with both flags off.
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        // The icon's tint is read from the local value at each run, so it matches the surrounding
        // content rather than a fixed color.
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Tinted with the current content color
            IconViews.iconPainter(
                DrawablePainters.painterOf(impl, R.drawable.baseline_folder_open_24),
                StringResources.string(impl, R.string.taildrop_open_folder),
                null,
                (impl.consume(ContentColors.LOCAL) as ColorValue).value,
                impl, 8, 4
            )
        } else {
            impl.skipToGroupEnd()
        }
    }
}
