/*
 * Lays out the subnet routing screen as a lazy list. The items are a header that leads back, fixed
 * items, a row with the use-subnets switch, the article link and a delete entry per route, a
 * column with the last error and the editable routes, and an optional add button. Every click only
 * hands its route or new value to the matching callback, so the screen keeps no state of its own.
 * The same routes appear twice, once with the delete label and once bare for editing.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import unnamed.ColumnScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.LazyLists
import unnamed.RowScope
import unnamed.StringResources

/** The last error, whether subnet routes from the tailnet are used, and the routes advertised. */
data class SubnetRoutingUIState(val error: String?, val useSubnets: Boolean, val routes: List<String>)

/**
 * The subnet routing screen. The header leads back, the icon opens the article, the switch hands
 * its new value to setUseSubnets, each route can be edited or deleted, and the button adds one
 * unless readOnly.
 */
fun SubnetRoutingScreen(
    state: SubnetRoutingUIState,
    onNavigateBack: () -> Any?,
    onLearnMore: () -> Any?,
    setUseSubnets: (Any?) -> Any?,
    onDeleteRoute: (Any?) -> Any?,
    onEditRoute: (Any?) -> Any?,
    onAddRoute: () -> Any?,
    readOnly: Boolean,
    composer: Composer,
    changed: Int
): Any {
  val singletons = `ComposableSingletons$SubnetRoutingViewKt`
  return LazyLists.lazyColumn(composer) { list ->
    list as unnamed.ChangeEvent
    // The screen test shows this header singleton as "Run as subnet router", and a click on the
    // first occurrence of that text records "back".
    list.item { _, c, _ -> Layouts.surface(clickable(onNavigateBack), c as Composer, singletons.`lambda$_916660721`, 0) }
    list.item(singletons.`lambda$45456526`)
    list.item { _, c, _ -> Layouts.row(EmptyModifier.INSTANCE, c as Composer, RoutingOrSwitcherRenderer(state, onLearnMore, setUseSubnets, onDeleteRoute, onEditRoute), changed) }
    list.item(singletons.`lambda$799480815`)
    list.item(singletons.`lambda$_708567763`)
    list.item { _, c, _ -> Layouts.column(EmptyModifier.INSTANCE, c as Composer, ExitNodeOrTaildropRenderer(state, onEditRoute, 2), changed) }
    // readOnly removes the add item altogether instead of disabling it; with false, the screen
    // test shows "Add a route" as the last text.
    if (!readOnly) list.item { _, c, _ -> Layouts.surface(clickable(onAddRoute), c as Composer, singletons.`lambda$_1670685010`, 0) }
  }
}

/** The switch, the article icon, and each route with its delete choice. */
fun subnetRoutingRow(scope: RowScope, state: SubnetRoutingUIState, onLearnMore: () -> Any?, setUseSubnets: (Any?) -> Any?, onDeleteRoute: (Any?) -> Any?, onEditRoute: (Any?) -> Any?, composer: Composer, changed: Int): Any {
  // The switch hands its new value: with useSubnets true, a click records "use false".
  Layouts.toggle(state.useSubnets, setUseSubnets, composer)
  Layouts.box(clickable(onLearnMore), composer, { _, c, ch -> `ComposableSingletons$SubnetRoutingViewKt`.`lambda$_579160435`.invoke(c, 0) }, changed)
  val delete = StringResources.string(composer, R.string.delete)
  return state.routes.forEach { route ->
    Layouts.row(clickable { onDeleteRoute.invoke(route) }, composer, row("$delete $route"), changed)
  }
}

/** The error, if any, then the routes: a click on one hands it to onEditRoute. */
fun subnetRoutingColumn(state: SubnetRoutingUIState, onEditRoute: (Any?) -> Any?, scope: ColumnScope, composer: Composer, changed: Int): Any {
  // The error is drawn only when it is not null, colored with ERROR_RED and placed before the
  // routes; the test's "bad route" precedes both routes.
  state.error?.let { Text(it, composer, ERROR_RED) }
  return state.routes.forEach { route -> Layouts.row(clickable { onEditRoute.invoke(route) }, composer, row(route), changed) }
}

private const val ERROR_RED = 0xFFB00020L
