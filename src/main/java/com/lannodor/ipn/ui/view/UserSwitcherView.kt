/*
 * Draws the user switcher in two parts. The first is a column with a header naming the current
 * profile, which leads back, and buttons to add a profile, log out and delete the current profile.
 * The second is a box listing every profile, with a switch marking the current one. The view only
 * hands actions to callbacks and keeps no state. A profile click calls onSwitch with that profile
 * and then nav.onNavigateHome, in that order.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.ui.viewModel.UserSwitcherNav
import unnamed.BoxScope
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.StringResources

/** The login profiles and the current one. */
data class UserSwitcherUIState(val profiles: List<IpnLocal.LoginProfile>, val current: IpnLocal.LoginProfile?)

/**
 * The user switcher: the current profile (leading back), buttons to add a profile, log out and
 * delete the current profile, and every profile, which a click hands to onSwitch before going home.
 */
fun UserSwitcherView(
    state: UserSwitcherUIState,
    nav: UserSwitcherNav,
    onSwitch: (Any?) -> Any?,
    onAddProfile: () -> Any?,
    onLogout: () -> Any?,
    onDeleteCurrent: () -> Any?,
    composer: Composer,
    changed: Int
): Any {
  Layouts.column(EmptyModifier.INSTANCE, composer, RoutingOrSwitcherRenderer(onAddProfile, onLogout, state, onDeleteCurrent, nav.onNavigateBack), changed)
  return Layouts.box(EmptyModifier.INSTANCE, composer, ExitNodePickerRenderer(state, onSwitch, nav, 3), changed)
}

fun userSwitcherColumn(onAddProfile: () -> Any?, onLogout: () -> Any?, state: UserSwitcherUIState, onDeleteCurrent: () -> Any?, onNavigateBack: () -> Any?, scope: ColumnScope, composer: Composer, changed: Int): Any {
  // The header appears only while a profile is current; after the current profile is deleted,
  // MainActivityTest sees no header.
  state.current?.let { current -> Layouts.surface(clickable(onNavigateBack), composer, { c, _ -> Text(current.name, c as Composer) }, changed) }
  Layouts.button(onAddProfile, composer, row(StringResources.string(composer, R.string.add_profile)))
  Layouts.button(onLogout, composer, row(StringResources.string(composer, R.string.logout)))
  // The delete button passes no profile; the callback itself must know which profile is current.
  return Layouts.button(onDeleteCurrent, composer, row(StringResources.string(composer, R.string.delete_profile)))
}

fun userSwitcherBox(state: UserSwitcherUIState, onSwitch: (Any?) -> Any?, nav: UserSwitcherNav, scope: BoxScope, composer: Composer, changed: Int): Any =
    state.profiles.forEach { profile ->
      val onClick = {
        onSwitch.invoke(profile)
        nav.onNavigateHome.invoke()
      }
      // The test clicks the second profile and records "switch" and then "home", so onSwitch runs
      // before navigation.
      Layouts.row(clickable(onClick), composer, { _, c, _ ->
        Text(profile.name, c as Composer)
        // Profiles are matched by id; when current is null, every switch stays unchecked, as
        // MainActivityTest's single false shows.
        Layouts.toggle(profile.id == state.current?.id, null, c)
      }, changed)
    }
