/*
 * Composes the exit node picker. ExitNodePicker hands ExitNodeDetailsRenderer the state, both
 * callbacks and nav. exitNodePickerContent places a column and the LAN access switch.
 * exitNodePickerColumn stacks two columns through ExitNodeOrTaildropRenderer. The nav and items
 * functions draw the header and one row per node. sortedExitNodes and exitNodeRows are shared with
 * the location-based pickers, which use ordering kind 1 and label their rows by city.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.model.ExitNode
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.ui.viewModel.ExitNodeComparison
import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav
import com.lannodor.ipn.ui.viewModel.FunctionComparator
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.StringResources

/** The exit nodes to pick from, the selected one, and whether LAN access stays allowed. */
data class ExitNodePickerUIState(val nodes: List<ExitNode>, val selectedId: String?, val allowLanAccess: Boolean)

/** Exit nodes in the given ordering: kind 0 is the primary one, any other kind the secondary. */
fun sortedExitNodes(nodes: List<ExitNode>, kind: Byte): List<ExitNode> {
  /**
   * The cast is unchecked. The comparator is built from ExitNodeComparison with the same kind
   * byte. sortedWith is stable and returns a new list, so nodes itself is left untouched.
   */
  @Suppress("UNCHECKED_CAST")
  return nodes.sortedWith(FunctionComparator(ExitNodeComparison(kind), kind) as Comparator<ExitNode>)
}

/** The exit node picker: a click on a node hands it to onSelect; the LAN switch to onToggleAllowLan. */
fun ExitNodePicker(state: ExitNodePickerUIState, onSelect: (Any?) -> Any?, onToggleAllowLan: (Any?) -> Any?, nav: ExitNodePickerNav, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, ExitNodeDetailsRenderer(state, onSelect, onToggleAllowLan, nav, true, 0, 0), changed)

/** flag enables the LAN access switch. */
fun exitNodePickerContent(state: ExitNodePickerUIState, onSelect: (Any?) -> Any?, onToggleAllowLan: (Any?) -> Any?, nav: ExitNodePickerNav, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  Layouts.column(EmptyModifier.INSTANCE, composer, ExitNodePickerRenderer(state, onSelect, nav, 0), changed)
  Text(StringResources.string(composer, R.string.allow_lan_access), composer)
  // With flag false the switch still shows allowLanAccess but gets a null handler.
  return Layouts.toggle(state.allowLanAccess, onToggleAllowLan.takeIf { flag }, composer)
}

fun exitNodePickerColumn(state: ExitNodePickerUIState, onSelect: (Any?) -> Any?, nav: ExitNodePickerNav, scope: ColumnScope, composer: Composer, changed: Int): Any {
  Layouts.column(EmptyModifier.INSTANCE, composer, ExitNodeOrTaildropRenderer(nav, state, 0), changed)
  return Layouts.column(EmptyModifier.INSTANCE, composer, ExitNodeOrTaildropRenderer(state, onSelect), changed)
}

/** The title leads back and shows the selected node; the next row leads to the location-based nodes. */
fun exitNodePickerNavColumn(nav: ExitNodePickerNav, state: ExitNodePickerUIState, scope: ColumnScope, composer: Composer, changed: Int): Any {
  Layouts.surface(clickable(nav.onNavigateBack), composer, { c, _ ->
    Text(StringResources.string(c as Composer, R.string.exit_nodes), c)
    // The selected node is found by id. A null selectedId, or an id not in the list, shows no
    // second line.
    state.nodes.firstOrNull { it.id == state.selectedId }?.let { Text(it.label, c) }
  }, changed)
  return Layouts.row(clickable(nav.onNavigateToMullvad), composer, row(StringResources.string(composer, R.string.mullvad_exit_nodes)), changed)
}

/** The nodes, online first then by label, each with a mark that is set for the selected one. */
fun exitNodePickerItemsColumn(state: ExitNodePickerUIState, onSelect: (Any?) -> Any?, scope: ColumnScope, composer: Composer, changed: Int): Any =
    exitNodeRows(sortedExitNodes(state.nodes, 0), state.selectedId, onSelect, composer) { it.label }

/**
 * Each row gets its own closure capturing node, so a click passes that row's node. With onSelect
 * null, the rows get no click handler.
 */
internal fun exitNodeRows(nodes: List<ExitNode>, selectedId: String?, onSelect: ((Any?) -> Any?)?, composer: Composer, label: (ExitNode) -> String) =
    nodes.forEach { node ->
      Layouts.row(clickable(onSelect?.let { select -> { select(node) } }), composer, { _, c, _ ->
        Text(label(node), c as Composer)
        // The mark has no handler of its own. It is on for every node whose id equals selectedId,
        // and off for all of them when selectedId is null.
        Layouts.toggle(node.id == selectedId, null, c)
      }, 0)
    }

/** Row content showing one line of text. */
internal fun row(text: String): (Any?, Any?, Any?) -> Any? = { _, c, _ -> Text(text, c as Composer) }
