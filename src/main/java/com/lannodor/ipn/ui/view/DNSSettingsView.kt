/*
 * Composes the DNS settings screen from nested layout calls. DNSSettingsView hands PickerRenderer
 * the state and callbacks with kind 0. dnsSettingsContent places the clickable title surface and a
 * column. dnsSettingsColumn stacks list items, the switch row and a lazy list. The remaining
 * functions supply each piece's text. DnsSettingsSwitcher is built with the numbers 0, 1 and 2 at
 * its three uses, and DnsSettingsRenderer with 0 and 1.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import unnamed.ChangeEvent
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.LazyLists
import unnamed.ListItems
import unnamed.RowScope
import unnamed.StringResources

/** Whether the tailnet's DNS settings are used, and the resolvers they name. */
data class DNSSettingsUIState(val useTailnetDNS: Boolean, val resolvers: List<String>)

/** The DNS settings screen: its switch hands the new value to onToggle; the title leads back. */
fun DNSSettingsView(state: DNSSettingsUIState, onToggle: (Any?) -> Any?, onNavigateBack: () -> Any?, composer: Composer, changed: Int): Any =
    Layouts.surface(EmptyModifier.INSTANCE, composer, PickerRenderer(state, onToggle, onNavigateBack, true, changed, 0), changed)

/** flag enables the switch; changed is handed to the column. */
fun dnsSettingsContent(state: DNSSettingsUIState, onToggle: (Any?) -> Any?, onNavigateBack: () -> Any?, flag: Boolean, changed: Int, composer: Composer, unused: Int): Any {
  Layouts.surface(clickable(onNavigateBack), composer, DnsSettingsSwitcher(state, 0), changed)
  /**
   * takeIf yields null when flag is false, so everything built from this column gets no toggle
   * handler.
   */
  return Layouts.column(EmptyModifier.INSTANCE, composer, DnsSettingsRenderer(state, onToggle.takeIf { flag }, 0), changed)
}

fun dnsSettingsColumn(state: DNSSettingsUIState, onToggle: ((Any?) -> Any?)?, scope: ColumnScope, composer: Composer, changed: Int): Any {
  ListItems.listItem(DnsSettingsSwitcher(state, 1), null, null, null, null, null, null, composer, 6, 510)
  Layouts.row(EmptyModifier.INSTANCE, composer, DnsSettingsRenderer(state, onToggle, 1), changed)
  LazyLists.lazyColumn(composer, PickerItemHandler(state, onToggle, 0))
  return ListItems.listItem(DnsSettingsSwitcher(state, 2), null, null, null, null, null, null, composer, 6, 510)
}

fun dnsSettingsRow(scope: RowScope, state: DNSSettingsUIState, onToggle: ((Any?) -> Any?)?, composer: Composer, changed: Int): Any {
  Text(StringResources.string(composer, R.string.use_tailnet_dns), composer)
  // The switch shows useTailnetDNS and gets whatever handler the column received, which is null
  // when flag was false.
  return Layouts.toggle(state.useTailnetDNS, onToggle, composer)
}

fun dnsSettingsTitle(state: DNSSettingsUIState, composer: Composer, changed: Int): Any =
    Text(StringResources.string(composer, R.string.dns_settings), composer)

fun dnsSettingsSubtitle(state: DNSSettingsUIState, composer: Composer, changed: Int): Any =
    Text(StringResources.string(composer, if (state.useTailnetDNS) R.string.dns_from_tailnet else R.string.dns_from_device), composer)

fun dnsSettingsFooter(state: DNSSettingsUIState, composer: Composer, changed: Int): Any =
    Text(StringResources.string(composer, R.string.dns_resolvers_footer), composer)

/** One list item per resolver. */
fun dnsSettingsItems(state: DNSSettingsUIState, onToggle: ((Any?) -> Any?)?, list: ChangeEvent): Any =
    state.resolvers.forEach { resolver -> list.item { _, c, _ -> Text(resolver, c as Composer) } }
