/*
 * Composes the managed-by notice. ManagedByView hands StatusSectionRenderer the state, a true flag
 * and onLearnMore. managedByContent lays out a row through RunExitNodeRenderer and then the info
 * icon. managedByRow supplies the label and the organization name. The icon's click handler is
 * attached only when flag is true; otherwise clickable receives null and the icon is inert.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import unnamed.Composer
import unnamed.DrawablePainters
import unnamed.EmptyModifier
import unnamed.IconViews
import unnamed.Layouts
import unnamed.RowScope
import unnamed.StringResources

/** The organization that manages this device. */
data class ManagedByUIState(val organization: String)

/** Who manages this device, with an icon that opens the article. */
fun ManagedByView(state: ManagedByUIState, onLearnMore: () -> Any?, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, StatusSectionRenderer(state, true, onLearnMore, changed), changed)

/** flag makes the icon open the article. */
fun managedByContent(state: ManagedByUIState, flag: Boolean, onLearnMore: () -> Any?, changed: Int, composer: Composer, unused: Int): Any {
  Layouts.row(EmptyModifier.INSTANCE, composer, RunExitNodeRenderer(state, 2), changed)
  return IconViews.iconPainter(
      DrawablePainters.painterOf(composer, R.drawable.info), StringResources.string(composer, R.string.open_kb_article),
      clickable(onLearnMore.takeIf { flag }), 0L, composer, 8, 12)
}

fun managedByRow(state: ManagedByUIState, scope: RowScope, composer: Composer, changed: Int): Any {
  Text(StringResources.string(composer, R.string.managed_by), composer)
  return Text(state.organization, composer)
}
