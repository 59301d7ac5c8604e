/*
 * Composes one country's node list. MullvadExitNodePickerList hands PickerRenderer the state with
 * kind 2. mullvadListContent places a header row through ExitNodePickerRenderer and a lazy list
 * through PickerListHandler. mullvadListRow draws the country as a back link. mullvadListItems
 * adds one item per node, reusing the main picker's exitNodeRows with city labels.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.ui.model.ExitNode
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav
import unnamed.ChangeEvent
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.LazyLists
import unnamed.RowScope

/** The location-based exit nodes of one country. */
data class MullvadExitNodePickerListUIState(val country: String, val nodes: List<ExitNode>, val selectedId: String?)

/** One country's nodes by city: a click hands the node to onSelect; the country leads back. */
fun MullvadExitNodePickerList(state: MullvadExitNodePickerListUIState, onSelect: (Any?) -> Any?, nav: ExitNodePickerNav, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, PickerRenderer(state, onSelect, nav, true, changed, 2), changed)

/** flag enables the choices. */
fun mullvadListContent(state: MullvadExitNodePickerListUIState, onSelect: (Any?) -> Any?, nav: ExitNodePickerNav, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  Layouts.row(EmptyModifier.INSTANCE, composer, ExitNodePickerRenderer(state, nav, onSelect), changed)
  /**
   * With flag false the rows get a null onSelect and are not clickable, though the selection mark
   * still shows.
   */
  return LazyLists.lazyColumn(composer, PickerListHandler(state, nav, onSelect.takeIf { flag }, 0))
}

fun mullvadListRow(state: MullvadExitNodePickerListUIState, nav: ExitNodePickerNav, onSelect: (Any?) -> Any?, scope: RowScope, composer: Composer, changed: Int): Any =
    Layouts.surface(clickable(nav.onNavigateBack), composer, { c, _ -> Text(state.country, c as Composer) }, changed)

/**
 * Nodes follow the same secondary ordering that best uses. Each item passes a one-element list to
 * exitNodeRows, so a node with the default empty city shows a blank label.
 */
fun mullvadListItems(state: MullvadExitNodePickerListUIState, nav: ExitNodePickerNav, onSelect: ((Any?) -> Any?)?, list: ChangeEvent): Any =
    sortedExitNodes(state.nodes, 1).forEach { node ->
      list.item { _, c, _ -> exitNodeRows(listOf(node), state.selectedId, onSelect, c as Composer) { it.city } }
    }
