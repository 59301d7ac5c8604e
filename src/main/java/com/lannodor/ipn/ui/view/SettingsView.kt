/*
 * Shows one named setting with a switch; the switch's new value decides whether onEnable or
 * onDisable runs.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.ui.util.Text
import unnamed.Composer
import unnamed.Layouts

/** One setting: its name and whether it is on. */
data class SettingsUIState(val name: String, val enabled: Boolean)

/** A setting with its switch: turning it on runs onEnable, turning it off onDisable. */
fun SettingsView(state: SettingsUIState, onEnable: () -> Any?, onDisable: () -> Any?, composer: Composer, changed: Int): Any {
  Text(state.name, composer)
  /**
   * The screen test clicks the switch of an enabled setting and records only "off", then clicks a
   * disabled one and records "on".
   */
  return Layouts.toggle(state.enabled, PickerListHandler(state, onEnable, onDisable, 1), composer)
}

/**
 * checked is the switch's new value, so turning on runs onEnable and turning off runs onDisable.
 */
fun onSettingToggled(state: SettingsUIState, onEnable: () -> Any?, onDisable: () -> Any?, checked: Boolean): Any? =
    if (checked) onEnable.invoke() else onDisable.invoke()
