/*
 * Composes the location-based picker. MullvadExitNodePicker hands PickerRenderer the state with
 * kind 1. mullvadPickerContent places the clickable title and a column. mullvadPickerColumn adds
 * the best-available row and a lazy list of countries. choice draws every line. Each line resolves
 * to one node through best. The best-available row applies best to every country's nodes flattened
 * together, so it picks across all countries at once.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.model.ExitNode
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav
import unnamed.ChangeEvent
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.LazyLists
import unnamed.RowScope
import unnamed.StringResources

/** Location-based exit nodes by country. */
data class MullvadExitNodePickerUIState(val countries: Map<String, List<ExitNode>>)

/** The best node of a list: the first online one in the secondary ordering. */
private fun best(nodes: List<ExitNode>) = sortedExitNodes(nodes, 1).firstOrNull { it.online }

/** Location-based exit nodes: each country, and the best of all, hands its best node to onSelect. */
fun MullvadExitNodePicker(state: MullvadExitNodePickerUIState, onSelect: (Any?) -> Any?, nav: ExitNodePickerNav, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, PickerRenderer(state, onSelect, nav, true, changed, 1), changed)

/** The title leads back; flag enables the choices. */
fun mullvadPickerContent(state: MullvadExitNodePickerUIState, onSelect: (Any?) -> Any?, nav: ExitNodePickerNav, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  Layouts.surface(clickable(nav.onNavigateBack), composer, MullvadPickerBannerRenderer(state, 0), changed)
  // With flag false, choice gets a null onSelect and no line is clickable.
  return Layouts.column(EmptyModifier.INSTANCE, composer, MullvadPickerRenderer(state, onSelect.takeIf { flag }, 0), changed)
}

fun mullvadPickerTitle(state: MullvadExitNodePickerUIState, composer: Composer, changed: Int): Any =
    Text(StringResources.string(composer, R.string.mullvad_exit_nodes), composer)

fun mullvadPickerColumn(state: MullvadExitNodePickerUIState, onSelect: ((Any?) -> Any?)?, scope: ColumnScope, composer: Composer, changed: Int): Any {
  Layouts.row(EmptyModifier.INSTANCE, composer, MullvadPickerRenderer(state, onSelect, 1), changed)
  return LazyLists.lazyColumn(composer, PickerItemHandler(state, onSelect, 1))
}

/** The best available node of all countries. */
fun mullvadPickerRow(state: MullvadExitNodePickerUIState, onSelect: ((Any?) -> Any?)?, scope: RowScope, composer: Composer, changed: Int): Any =
    choice(StringResources.string(composer, R.string.best_available), best(state.countries.values.flatten()), onSelect, composer)

/**
 * toSortedMap orders countries by the natural String order, so "Zambia" sorts before "albania".
 * best skips offline nodes in the secondary ordering. A country whose nodes are all offline still
 * gets a line, but its best is null, so the line is not clickable.
 */
fun mullvadPickerItems(state: MullvadExitNodePickerUIState, onSelect: ((Any?) -> Any?)?, list: ChangeEvent): Any =
    state.countries.toSortedMap().forEach { (country, nodes) ->
      list.item { _, c, _ -> choice(country, best(nodes), onSelect, c as Composer) }
    }

/** A line that hands node to onSelect, clickable only while there is one. */
private fun choice(text: String, node: ExitNode?, onSelect: ((Any?) -> Any?)?, composer: Composer) =
    Layouts.row(clickable(if (node == null || onSelect == null) null else ({ onSelect.invoke(node) })), composer, row(text), 0)
