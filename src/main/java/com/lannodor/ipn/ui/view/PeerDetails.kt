/*
 * Composes a peer's detail screen. PeerDetails hands ExitNodeDetailsRenderer the state and the
 * three callbacks, the same renderer type the exit node picker uses but with a trailing 1 instead
 * of 0. peerDetailsContent stacks a box and the address surface. peerDetailsBox draws the
 * clickable header list item and the ping button. The title and subtitle functions supply text for
 * that item, which is built from PeerDetailsRenderer with 0 and 1.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.ui.util.titleColor
import unnamed.BoxScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.ListItems
import unnamed.StringResources

/** A peer's name, addresses and whether it is online. */
data class PeerDetailsUIState(val name: String, val addresses: List<String>, val online: Boolean)

/** A peer's details: the header leads back, the addresses copy, the button pings. */
fun PeerDetails(state: PeerDetailsUIState, onNavigateBack: () -> Any?, onCopyAddresses: () -> Any?, onPing: () -> Any?, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, ExitNodeDetailsRenderer(state, onNavigateBack, onCopyAddresses, onPing, true, 0, 1), changed)

/** flag enables copying the addresses. */
fun peerDetailsContent(state: PeerDetailsUIState, onNavigateBack: () -> Any?, onCopyAddresses: () -> Any?, onPing: () -> Any?, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  Layouts.box(EmptyModifier.INSTANCE, composer, ExitNodePickerRenderer(onNavigateBack, state, onPing, 2), changed)
  /**
   * All addresses share one surface, so a click anywhere on them calls onCopyAddresses once. With
   * flag false the surface is not clickable, and an empty address list leaves it empty.
   */
  return Layouts.surface(clickable(onCopyAddresses.takeIf { flag }), composer, { c, _ -> state.addresses.forEach { Text(it, c as Composer) } }, changed)
}

fun peerDetailsBox(onNavigateBack: () -> Any?, state: PeerDetailsUIState, onPing: () -> Any?, scope: BoxScope, composer: Composer, changed: Int): Any {
  Layouts.surface(clickable(onNavigateBack), composer, { c, _ ->
    ListItems.listItem(PeerDetailsRenderer(state, 0), null, PeerDetailsRenderer(state, 1), null, null, null, null, c as Composer, 6, 502)
  }, changed)
  return Layouts.button(onPing, composer, row(StringResources.string(composer, R.string.ping)))
}

fun peerDetailsTitle(state: PeerDetailsUIState, composer: Composer, changed: Int): Any =
    Text(state.name, composer, titleColor(composer))

fun peerDetailsSubtitle(state: PeerDetailsUIState, composer: Composer, changed: Int): Any =
    Text(StringResources.string(composer, if (state.online) R.string.online else R.string.offline), composer)
