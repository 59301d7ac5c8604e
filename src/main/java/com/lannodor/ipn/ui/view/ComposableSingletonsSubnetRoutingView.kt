/*
 * Builds the reusable pieces of the subnet routing screen. Each internal field wraps one private
 * function in a RestartableLambda whose key is the number in the field's name, with a leading
 * underscore standing for a minus sign. Every private function follows one pattern: it derives a
 * change flag and a force bit from `changed`, asks the composer whether to run, and then either
 * emits its content or skips its group. Two fields are reused inside this object: the subtitle
 * lambda fills routeListSection's list item, and the header lambda fills
 * advertisedRoutesSection's. The preview builds a sample state and a set of remembered handlers,
 * then calls SubnetRoutingScreen.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Lists
import unnamed.AbsoluteHorizontalLine
import unnamed.AbsoluteVerticalLine
import unnamed.AlignmentCallback
import unnamed.ColorValue
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ComposerSlots
import unnamed.DrawablePainters
import unnamed.EmptyModifier
import unnamed.IconViews
import unnamed.ItemScope
import unnamed.LayoutNodeFactory
import unnamed.ListItems
import unnamed.NodeUpdater
import unnamed.Paddings
import unnamed.PathCommands
import unnamed.RestartableLambda
import unnamed.RowLayouts
import unnamed.SolidFill
import unnamed.SpacedArrangement
import unnamed.StringResources
import unnamed.TextViews
import unnamed.UiNodeConstants
import unnamed.UiNodeSupport
import unnamed.VectorBuilder
import unnamed.VectorDefaults

object `ComposableSingletons$SubnetRoutingViewKt` {
    /**
     * This is the two-argument form (composer, changed). The untyped parameters are cast back to
     * their real types, so a caller that passes anything other than a ComposeContext and an Int
     * gets a ClassCastException.
     */
    internal val `lambda$_579160435`: (Any?, Any?) -> Any? =
        RestartableLambda(-579160435, false, { composer: Any?, changed: Any? ->
            openArticleIcon(composer as ComposeContext, changed as Int)
        })

    /**
     * This lambda is also used inside this object, as the only content slot of routeListSection's
     * list item.
     */
    internal val `lambda$591387857`: (Any?, Any?) -> Any? =
        RestartableLambda(591387857, false, { composer: Any?, changed: Any? ->
            useSubnetsSubtitle(composer as ComposeContext, changed as Int)
        })

    /**
     * This is the three-argument form for item content. The scope comes first and must be an
     * ItemScope, or the cast throws.
     */
    internal val `lambda$799480815`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(799480815, false, { scope: Any?, composer: Any?, changed: Any? ->
            routeListSection(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    /**
     * Emits an untitled divider. The same SectionDivider call appears in the directory access
     * view.
     */
    internal val `lambda$45456526`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(45456526, false, { scope: Any?, composer: Any?, changed: Any? ->
            sectionDivider(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    /**
     * Also passed as list item content by advertisedRoutesSection, under the muted header.
     */
    internal val `lambda$_916660721`: (Any?, Any?) -> Any? =
        RestartableLambda(-916660721, false, { composer: Any?, changed: Any? ->
            subnetRouterHeader(composer as ComposeContext, changed as Int)
        })

    /**
     * Emits two things in order: a muted header, then a list item that reuses the header lambda
     * above.
     */
    internal val `lambda$_708567763`: (Any?, Any?, Any?) -> Any? =
        RestartableLambda(-708567763, false, { scope: Any?, composer: Any?, changed: Any? ->
            advertisedRoutesSection(scope as ItemScope, composer as ComposeContext, changed as Int)
        })

    /**
     * Emits a row node built by hand, containing an icon and a label, rather than calling a row
     * helper.
     */
    internal val `lambda$_1670685010`: (Any?, Any?) -> Any? =
        RestartableLambda(-1670685010, false, { composer: Any?, changed: Any? ->
            addRouteButton(composer as ComposeContext, changed as Int)
        })

    /**
     * Renders the whole screen with sample data, so every handler it passes is remembered across
     * recompositions.
     */
    internal val `lambda$_558282450`: (Any?, Any?) -> Any? =
        RestartableLambda(-558282450, false, { composer: Any?, changed: Any? ->
            subnetRoutingPreview(composer as ComposeContext, changed as Int)
        })

    /**
     * The body is empty. The preview wraps this function as one of its String handlers so the
     * screen can be rendered without side effects.
     */
    private fun noOpStringHandler(value: String) {
    }

    private fun routeListSection(scope: ItemScope, composer: ComposeContext, changed: Int) {
        // Scoped lambdas mask bits 0 and 4 (0x11). hasChanges is false only when bit 4 is set and
        // bit 0 is clear: changed = 16 gives false, while 17 or 0 give true.
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        // When shouldRun declines, the else branch moves the composer past this group with
        // skipToGroupEnd instead of emitting.
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Only the first slot gets content, the subtitle lambda; the other six slots are left
            // null.
            ListItems.listItem(`lambda$591387857`, null, null, null, null, null, null, impl, 6, 510)
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun noOpAction() {
    }

    private fun sectionDivider(scope: ItemScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            Lists.SectionDivider(null, impl, 48, 1)
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun openArticleIcon(composer: ComposeContext, changed: Int) {
        // Unscoped lambdas mask only the low two bits. changed = 2 (binary 10) is the one value
        // that clears hasChanges; 0, 1 and 3 all set it. forceBit is bit 0 alone.
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The info painter and the article label are both looked up through impl each time
            // this group runs.
            IconViews.iconPainter(
                DrawablePainters.painterOf(impl, R.drawable.info),
                StringResources.string(impl, R.string.open_kb_article),
                null, 0L, impl, 8, 12
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun noOpBooleanHandler(enabled: Boolean) {
    }

    private fun subnetRouterHeader(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The header string gets padding from paddingSymmetric, applied to an empty modifier.
            TextViews.text(
                StringResources.string(impl, R.string.run_as_subnet_router_header),
                Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0f, 8f, 1),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 262140
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun addRouteButton(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Row holding the add icon and its label, 8 apart and vertically centered
            val measurePolicy = RowLayouts.measurePolicy(
                SpacedArrangement(8f, true, AlignmentCallback(6.toByte())),
                UiNodeConstants.CENTER_VERTICALLY, impl, 6
            )
            // The key hash, the current locals and the materialized modifier are captured before
            // the node opens, then written into it by the NodeUpdater calls below.
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentLocalMap()
            val modifier = UiNodeSupport.materializeModifier(impl, EmptyModifier.INSTANCE)
            // startReusableNode opens the node. On first insertion a new layout node is created
            // from the factory; otherwise the existing one is reused. Both paths then run the same
            // setter sequence and the closing end(true).
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(LayoutNodeFactory.CONSTRUCTOR)
            } else {
                impl.useNode()
            }
            // The setters run in a fixed order: measure policy, locals and key hash, then refresh,
            // then the modifier.
            NodeUpdater.set(impl, UiNodeConstants.SET_MEASURE_POLICY, measurePolicy)
            NodeUpdater.set(impl, UiNodeConstants.SET_LOCALS, localMap)
            NodeUpdater.set(impl, UiNodeConstants.SET_KEY_HASH, keyHash)
            NodeUpdater.refresh(impl)
            NodeUpdater.set(impl, UiNodeConstants.SET_MODIFIER, modifier)
            // The plus icon is built once and cached
            val icon = UiNodeSupport.cachedAddIcon ?: run {
                // Every path coordinate below lies inside the 24-unit square given to the builder.
                val builder = VectorBuilder("Outlined.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                val fill = SolidFill(ColorValue.BLACK)
                val path = PathCommands(3.toByte())
                // Traces a plus outline. From (19,13) it runs to (13,13), (13,19), (11,19),
                // (11,13), (5,13), (5,11), (11,11), (11,5), (13,5), (13,11) and (19,11), and close
                // returns to the start. The arms are 2 units thick and span 5 to 19.
                path.moveTo(19f, 13f)
                path.horizontalLineBy(-6f)
                path.verticalLineBy(6f)
                path.horizontalLineBy(-2f)
                path.verticalLineBy(-6f)
                // The absolute moves are appended directly to path.nodes between the relative
                // calls, so their place in the list matches drawing order. That same list is later
                // passed to addPath.
                val horizontalTo = AbsoluteHorizontalLine(5f)
                val nodes = path.nodes
                nodes.add(horizontalTo)
                path.verticalLineBy(-2f)
                path.horizontalLineBy(6f)
                nodes.add(AbsoluteVerticalLine(5f))
                path.horizontalLineBy(2f)
                path.verticalLineBy(6f)
                path.horizontalLineBy(6f)
                path.verticalLineBy(2f)
                path.close()
                VectorBuilder.addPath(builder, nodes, fill)
                val built = builder.build()
                // The icon is stored before it is returned, so later runs take the cached value
                // and never rebuild the path.
                UiNodeSupport.cachedAddIcon = built
                built
            }
            // The icon and text are emitted between the node's start and end, so they become its
            // children, spaced by the measure policy built above.
            IconViews.iconVector(icon, null, null, 0L, impl, 48, 12)
            TextViews.text(
                StringResources.string(impl, R.string.add_new_route),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, impl, 0, 0, 262142
            )
            // end(true) pairs with the earlier startReusableNode and closes the row node.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun noOpVoidAction() {
    }

    private fun useSubnetsSubtitle(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Subtitle text, padded with paddingSides from an empty modifier.
            TextViews.text(
                StringResources.string(impl, R.string.use_tailscale_subnets_subtitle),
                Paddings.paddingSides(EmptyModifier.INSTANCE, 0f, 0f, 0f, 8f, 7),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 262140
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun noOpStringCallback(value: String) {
    }

    // Preview with three sample routes and callbacks that do nothing
    private fun subnetRoutingPreview(composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 3) != 2
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // Sample state: null, true, and three sample route strings.
            val state = SubnetRoutingUIState(
                null, true,
                listOf("192.168.1.0/24", "192.168.2.0/24", "192.168.3.0/24")
            )
            // Each rememberedValue call reads the next remembered slot. On first composition it
            // returns ComposerSlots.EMPTY, so a lambda is created and stored; later runs get the
            // same instance back. The six blocks must keep this order, because swapping them would
            // give a stored lambda to the wrong cast or parameter.
            val empty = ComposerSlots.EMPTY
            var savedEmptyAction = impl.rememberedValue()
            if (savedEmptyAction === empty) {
                savedEmptyAction = { noOpEmptyAction() }
                impl.updateRememberedValue(savedEmptyAction)
            }
            val emptyAction = savedEmptyAction as () -> Any?
            var savedVoidAction = impl.rememberedValue()
            if (savedVoidAction === empty) {
                savedVoidAction = { noOpVoidAction() }
                impl.updateRememberedValue(savedVoidAction)
            }
            val voidAction = savedVoidAction as () -> Any?
            var savedBooleanHandler = impl.rememberedValue()
            if (savedBooleanHandler === empty) {
                // The argument arrives as Any? and is cast to Boolean, so the screen must invoke
                // this handler with a Boolean.
                savedBooleanHandler = { enabled: Any? -> noOpBooleanHandler(enabled as Boolean) }
                impl.updateRememberedValue(savedBooleanHandler)
            }
            val booleanHandler = savedBooleanHandler as (Any?) -> Any?
            var savedStringHandler = impl.rememberedValue()
            if (savedStringHandler === empty) {
                // Both String handlers cast their argument, so passing a non-String value throws.
                savedStringHandler = { text: Any? -> noOpStringHandler(text as String) }
                impl.updateRememberedValue(savedStringHandler)
            }
            val stringHandler = savedStringHandler as (Any?) -> Any?
            var savedStringCallback = impl.rememberedValue()
            if (savedStringCallback === empty) {
                savedStringCallback = { text: Any? -> noOpStringCallback(text as String) }
                impl.updateRememberedValue(savedStringCallback)
            }
            val stringCallback = savedStringCallback as (Any?) -> Any?
            var savedAction = impl.rememberedValue()
            if (savedAction === empty) {
                savedAction = { noOpAction() }
                impl.updateRememberedValue(savedAction)
            }
            // The handlers are passed in the order they were remembered; the last one is cast at
            // the call site.
            SubnetRoutingScreen(
                state, emptyAction, voidAction, booleanHandler, stringHandler, stringCallback,
                savedAction as () -> Any?, false, impl, 14380464
            )
        } else {
            impl.skipToGroupEnd()
        }
    }

    private fun noOpEmptyAction() {
    }

    private fun advertisedRoutesSection(scope: ItemScope, composer: ComposeContext, changed: Int) {
        val hasChanges = (changed and 0x11) != 16
        val forceBit = changed and 1
        val impl = composer as ComposeContextImpl
        if (impl.shouldRun(forceBit, hasChanges)) {
            // The advertised-routes label is shown as a muted header directly above the reused
            // header list item.
            Lists.MutedHeader(StringResources.string(impl, R.string.advertised_routes), impl, 48)
            ListItems.listItem(`lambda$_916660721`, null, null, null, null, null, null, impl, 6, 510)
        } else {
            impl.skipToGroupEnd()
        }
    }
}
