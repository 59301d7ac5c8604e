/*
 * Renders the exit node status card. RunExitNodeView puts a surface on screen. Its content draws a
 * row titled with the device name, then a box holding the exit node label and a switch that shows
 * whether this device runs as an exit node. When flag is set, the box is clickable and runs
 * nav.onNavigateBack; the screen test clicks the label and records "back". The switch only
 * displays the state and never changes it.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.ui.util.titleColor
import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav
import unnamed.BoxScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.RowScope
import unnamed.StringResources

/** This device's name and whether it runs as an exit node. */
data class RunExitNodeUiState(val nodeName: String, val running: Boolean)

/** Whether this device runs as an exit node; a click leads back. */
fun RunExitNodeView(state: RunExitNodeUiState, nav: ExitNodePickerNav, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, StatusSectionRenderer(state, nav, true, changed, 1), changed)

/** flag makes the status lead back. */
fun runExitNodeContent(state: RunExitNodeUiState, nav: ExitNodePickerNav, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  /**
   * The row comes before the box, so the device name precedes the label; the screen test sees
   * "router" and then "Run as exit node".
   */
  Layouts.row(EmptyModifier.INSTANCE, composer, RunExitNodeRenderer(state, 1), changed)
  /**
   * takeIf yields null when flag is false, so clickable then gets no handler.
   */
  return Layouts.box(clickable(nav.onNavigateBack.takeIf { flag }), composer, RunExitNodeRenderer(state, 0), changed)
}

fun runExitNodeRow(scope: RowScope, state: RunExitNodeUiState, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, RunExitNodeLockRenderer(scope, state, 0), changed)

fun runExitNodeRowTitle(scope: RowScope, state: RunExitNodeUiState, composer: Composer, changed: Int): Any =
    Text(state.nodeName, composer, titleColor(composer))

fun runExitNodeBox(state: RunExitNodeUiState, scope: BoxScope, composer: Composer, changed: Int): Any {
  Text(StringResources.string(composer, R.string.run_as_exit_node), composer)
  // The switch is given no change handler; it mirrors state.running, which is checked for true in
  // the screen test.
  return Layouts.toggle(state.running, null, composer)
}
