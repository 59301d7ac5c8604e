/*
 * Renders the tailnet lock status inside a surface. The content is a lazy list of two items: a row
 * with the title and a switch for status.enabled, and a column with the node key label and the key
 * itself. A copy button follows the list. Only the button runs a callback; the switch just mirrors
 * the loaded status. The screen test shows the texts "Tailnet lock", "Node key", the key and "Copy
 * node key", with the switch unchecked for the loaded status.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.model.IpnState
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.titleColor
import unnamed.ChangeEvent
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.LazyLists
import unnamed.RowScope
import unnamed.StringResources

/** The tailnet lock status, as TailnetLockSetupDataSource loads it. */
data class TailnetLockSetupUIState(val status: IpnState.TKAStatusJSON)

/** Whether tailnet lock is enabled, and this node's key with a button that copies it. */
fun TailnetLockSetupView(state: TailnetLockSetupUIState, onCopyNodeKey: () -> Any?, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, StatusSectionRenderer(state, onCopyNodeKey, true, changed, 2), changed)

/** flag enables the copy button. */
fun tailnetLockContent(state: TailnetLockSetupUIState, onCopyNodeKey: () -> Any?, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  LazyLists.lazyColumn(composer, ChartOrLockSetupHandler(state, 2))
  /**
   * takeIf yields null when flag is false, so the button then gets no click handler.
   */
  return Layouts.button(onCopyNodeKey.takeIf { flag }, composer, row(StringResources.string(composer, R.string.copy_node_key)))
}

/**
 * The title row is added before the key column, which fixes their order in the list.
 */
fun tailnetLockItems(state: TailnetLockSetupUIState, list: ChangeEvent): Any {
  list.item { _, c, ch -> Layouts.row(EmptyModifier.INSTANCE, c as Composer, TailnetLockSetupRenderer(state, 0), ch as Int) }
  list.item { _, c, ch -> Layouts.column(EmptyModifier.INSTANCE, c as Composer, TailnetLockSetupRenderer(state, 1), ch as Int) }
  return list
}

fun tailnetLockRow(scope: RowScope, state: TailnetLockSetupUIState, composer: Composer, changed: Int): Any {
  Layouts.surface(EmptyModifier.INSTANCE, composer, RunExitNodeLockRenderer(scope, state, 1), changed)
  // The switch has no change handler; it only reflects status.enabled.
  return Layouts.toggle(state.status.enabled, null, composer)
}

fun tailnetLockRowTitle(scope: RowScope, state: TailnetLockSetupUIState, composer: Composer, changed: Int): Any =
    Text(StringResources.string(composer, R.string.tailnet_lock), composer, titleColor(composer))

fun tailnetLockColumn(state: TailnetLockSetupUIState, scope: ColumnScope, composer: Composer, changed: Int): Any {
  Text(StringResources.string(composer, R.string.node_key), composer)
  // The key is shown as it arrives, for example "nodekey:profile-1" from the test backend.
  return Text(state.status.nodeKey, composer)
}
