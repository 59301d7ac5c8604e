/*
 * Renders each screen with fixed UI state through ComposeContextImpl and checks the resulting
 * tree: the texts in order, the checked state of every switch, and which callbacks a click runs.
 * Every callback appends to the shared clicks list. record adds the value it was handed and
 * provider adds only its name, so one list assertion checks both which callbacks ran and in what
 * order. The file sharing and tailnet lock tests first load real data through the data sources
 * over the test backend. The others build their state by hand.
 */
package com.lannodor.ipn.ui.view

import android.graphics.drawable.BitmapDrawable
import backend.Backend
import com.lannodor.ipn.ui.dataSource.TaildropDataSourceImpl
import com.lannodor.ipn.ui.dataSource.TaildropPeers
import com.lannodor.ipn.ui.dataSource.TailnetLockSetupDataSourceImpl
import com.lannodor.ipn.ui.model.ExitNode
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.model.IpnState
import com.lannodor.ipn.ui.viewModel.ExitNodePickerNav
import com.lannodor.ipn.ui.viewModel.UserSwitcherNav
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ComposeContextImpl
import unnamed.Composer
import unnamed.ImageVector
import unnamed.ItemScope
import unnamed.PingHistory
import unnamed.UiNode

/** The checked states of the switches in a tree, in order. */
internal fun switches(tree: UiNode) = tree.all().filter { it.kind == "switch" }.map { it.props["checked"] }

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * One list per test instance; assertions compare its full contents, so an unexpected click shows
   * up as an extra entry.
   */
  private val clicks = mutableListOf<Any?>()

  /**
   * Records "name value", for example "toggle false" or "select" followed by the node's text.
   */
  private fun record(name: String): (Any?) -> Any? = { clicks += "$name $it" }

  private fun provider(name: String): () -> Any? = { clicks += name }

  /**
   * Every call composes from scratch and returns the root, so a tree reflects the state as it is
   * at that moment.
   */
  private fun compose(content: (Composer) -> Any?): UiNode = ComposeContextImpl(context).compose { c, _ -> content(c as Composer) }

  /**
   * Back and the location picker record "back" and "mullvad".
   */
  private val nav = ExitNodePickerNav(provider("back"), provider("mullvad"))

  @Test
  fun dnsSettings_showsResolversAndHandsTheSwitchOn() {
    val tree = compose { DNSSettingsView(DNSSettingsUIState(true, listOf("10.0.0.53", "10.0.0.54")), record("toggle"), provider("back"), it, 0) }
    assertEquals(
        listOf("DNS settings", "Names are resolved with the tailnet's DNS settings", "Use the tailnet's DNS", "10.0.0.53", "10.0.0.54",
            "The resolvers above come from the tailnet's settings"),
        tree.texts())
    tree.all().first { it.kind == "switch" }.click()
    tree.find("DNS settings").click()
    // The switch starts checked, so the click hands false; clicking the heading leads back.
    assertEquals(listOf("toggle false", "back"), clicks)
  }

  @Test
  fun exitNodePicker_ordersOnlineFirstThenByLabel() {
    val nodes = listOf(ExitNode("b", "Bravo", false), ExitNode("c", "charlie", true), ExitNode("a", "Alpha", true))
    val tree = compose { ExitNodePicker(ExitNodePickerUIState(nodes, "c", false), record("select"), record("lan"), nav, it, 0) }
    // Below "Exit nodes by location", the nodes follow the primary ordering: Alpha and charlie are
    // online, and offline Bravo comes last.
    assertEquals(listOf("Exit nodes", "charlie", "Exit nodes by location", "Alpha", "charlie", "Bravo", "Allow access to the local network"), tree.texts())
    // Three node switches with charlie, the selected "c", checked; the last switch is the local
    // network one.
    assertEquals(listOf(false, true, false, false), switches(tree))
    tree.find("Alpha").click()
    tree.find("Exit nodes by location").click()
    tree.all().last { it.kind == "switch" }.click()
    // nodes[2] is Alpha, and the local network switch goes from false to true.
    assertEquals(listOf("select ${nodes[2]}", "mullvad", "lan true"), clicks)
  }

  @Test
  fun mullvadPicker_picksTheBestOnlineNodeOfACountry() {
    val sweden = listOf(ExitNode("s1", "se-1", false, "Stockholm"), ExitNode("s2", "se-2", true, "Gothenburg"), ExitNode("s3", "se-3", true, "Malmo"))
    val canada = listOf(ExitNode("c1", "ca-1", true, "Toronto"))
    val tree = compose { MullvadExitNodePicker(MullvadExitNodePickerUIState(mapOf("Sweden" to sweden, "Canada" to canada)), record("select"), nav, it, 0) }
    // The countries come out alphabetically although the map lists Sweden first.
    assertEquals(listOf("Exit nodes by location", "Best available", "Canada", "Sweden"), tree.texts())
    tree.find("Sweden").click()
    tree.find("Best available").click()
    tree.find("Exit nodes by location").click()
    // Both the country and "Best available" select se-2, an online Swedish node; Stockholm is
    // offline, and Malmo loses to Gothenburg.
    assertEquals(listOf("select ${sweden[1]}", "select ${sweden[1]}", "back"), clicks)
  }

  @Test
  fun mullvadList_showsACountrysNodesByCity() {
    val sweden = listOf(ExitNode("s1", "se-1", true, "Stockholm"), ExitNode("s2", "se-2", true, "Gothenburg"))
    val tree = compose { MullvadExitNodePickerList(MullvadExitNodePickerListUIState("Sweden", sweden, "s1"), record("select"), nav, it, 0) }
    // The nodes are listed by city, so the selected s1 in Stockholm carries the second switch,
    // which is checked.
    assertEquals(listOf("Sweden", "Gothenburg", "Stockholm"), tree.texts())
    assertEquals(listOf(false, true), switches(tree))
    tree.find("Stockholm").click()
    tree.find("Sweden").click()
    assertEquals(listOf("select ${sweden[0]}", "back"), clicks)
  }

  @Test
  fun peerDetails_showsThePeerAndPings() {
    val state = PeerDetailsUIState("laptop", listOf("100.64.0.2", "fd7a::2"), true)
    val tree = compose { PeerDetails(state, provider("back"), provider("copy"), provider("ping"), it, 0) }
    assertEquals(listOf("laptop", "Online", "Ping", "100.64.0.2", "fd7a::2"), tree.texts())
    tree.find("Ping").click()
    tree.find("laptop").click()
    tree.find("fd7a::2").click()
    // The ping button pings, the name leads back, and an address copies.
    assertEquals(listOf("ping", "back", "copy"), clicks)
  }

  @Test
  fun subnetRouting_showsRoutesAndHandsOnEachAction() {
    val state = SubnetRoutingUIState("bad route", true, listOf("10.1.0.0/16", "10.2.0.0/16"))
    val tree = compose {
      SubnetRoutingScreen(state, provider("back"), provider("article"), record("use"), record("delete"), record("edit"), provider("add"), false, it, 0)
    }
    assertEquals(
        listOf("Run as subnet router", "Open the help article", "Delete 10.1.0.0/16", "Delete 10.2.0.0/16",
            "Reach the subnets that other devices of your tailnet advertise", "Advertised routes", "Run as subnet router",
            "bad route", "10.1.0.0/16", "10.2.0.0/16", "Add a route"),
        tree.texts())
    // The add item's icon is the Outlined.Add image.
    assertEquals("Outlined.Add", (tree.all().first { it.props["image"] is ImageVector }.props["image"] as ImageVector).name)
    // find returns the first "Run as subnet router", the header, so the click records "back".
    for (text in listOf("Run as subnet router", "Open the help article", "Delete 10.2.0.0/16", "10.1.0.0/16", "Add a route")) tree.find(text).click()
    tree.all().first { it.kind == "switch" }.click()
    // The switch click comes last and, with useSubnets true, hands false.
    assertEquals(listOf("back", "article", "delete 10.2.0.0/16", "edit 10.1.0.0/16", "add", "use false"), clicks)
  }

  @Test
  fun subnetRoutingPreview_reusesItsRememberedCallbacksOnTheNextPass() {
    val composer = ComposeContextImpl(context)
    val preview = `ComposableSingletons$SubnetRoutingViewKt`.`lambda$_558282450`
    // Composes the preview again with the same composer on each call and returns the add item's
    // click handler.
    fun onAdd() = composer.compose(preview).find("Add a route").onClick()
    val first = onAdd()
    // The same instance on the second pass shows the preview remembers its callbacks across
    // compositions.
    assertTrue(first === onAdd())
    assertTrue(composer.root.texts().containsAll(listOf("192.168.1.0/24", "192.168.2.0/24", "192.168.3.0/24")))
  }

  @Test
  fun singletonBodies_skipWhenTheirChangedBitsSayNothingChanged() {
    val divider = `ComposableSingletons$TaildropViewKt`.`lambda$252325514`
    val header = `ComposableSingletons$SubnetRoutingViewKt`.`lambda$_916660721`
    fun texts(changed: Int, scoped: Boolean) =
        compose { if (scoped) divider.invoke(object : ItemScope {}, it, changed) else header.invoke(it, changed) }.texts()
    // Traced: the divider draws nothing with changed 16 but "All devices" with 17 or 0; the header
    // draws nothing with 2 but its text with 3.
    assertEquals(listOf<String>(), texts(16, true))
    assertEquals(listOf("All devices"), texts(17, true))
    assertEquals(listOf("All devices"), texts(0, true))
    assertEquals(listOf<String>(), texts(2, false))
    assertEquals(listOf("Run as subnet router"), texts(3, false))
  }

  @Test
  fun taildrop_sendsToAPeerAndShowsTheProgress() {
    val backend = Backend.current!!
    backend.addPeer("p1", "phone", null, true)
    backend.addPeer("p2", "desktop", "Desk", false)
    val file = File(context.cacheDir, "a.txt").apply { writeText("hello") }
    // The flow holds one 5-byte file, which every peer click sends.
    val requested = MutableStateFlow<Any?>(listOf(Ipn.OutgoingFile("a.txt", 5, "text/plain", "file://${file.path}")))
    val source = TaildropDataSourceImpl(requested, context, CoroutineScope(Dispatchers.Unconfined))
    var peers: TaildropPeers? = null
    // runBlocking waits until loadPeers has answered, so peers is set.
    runBlocking { source.loadPeers(this) { peers = it.getOrThrow() } }
    val state = TaildropUIState(peers!!, source)
    fun tree() = compose { TaildropView(state, provider("pick"), it, 0) }

    assertEquals(
        listOf("Connect", "All devices", "phone", "Desk", "Folder for received files", "Allow access to a folder so that received files can be saved there",
            "Folder access", "Pick a folder"),
        tree().texts())
    tree().find("phone").click()
    val deadline = System.currentTimeMillis() + 5000
    // The send finishes on the source's scope, so the test polls the backend for up to 5 seconds.
    while (backend.received.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertEquals("hello", backend.received.single().bytes.decodeToString())
    // Connect goes to source.startVPN and the send goes to the backend, so neither appears in
    // clicks; only "pick" does.
    tree().find("Connect").click()
    tree().find("Pick a folder").click()

    val shown = tree()
    assertFalse(shown.texts().contains("Connect"))
    // The whole file was sent, so the progress value is exactly 1 and the banner reads 100%.
    assertEquals(1f, shown.all().first { it.kind == "progress" }.props["value"])
    assertTrue(shown.texts().containsAll(listOf("a.txt 100%", "Open the folder of received files")))
    assertEquals(listOf("pick"), clicks)
  }

  @Test
  fun userSwitcher_switchesAddsLogsOutAndDeletes() {
    val first = IpnLocal.LoginProfile("profile-1", "ann@example.com")
    val second = IpnLocal.LoginProfile("profile-2", "bob@example.com")
    val nav = UserSwitcherNav(provider("home"), provider("back"))
    val tree = compose {
      UserSwitcherView(UserSwitcherUIState(listOf(first, second), first), nav, record("switch"), provider("add"), provider("logout"), provider("delete"), it, 0)
    }
    assertEquals(listOf("ann@example.com", "Add account", "Log out", "Delete this account", "ann@example.com", "bob@example.com"), tree.texts())
    // The first profile is current, so its switch alone is checked.
    assertEquals(listOf(true, false), switches(tree))
    tree.find("bob@example.com").click()
    for (text in listOf("Add account", "Log out", "Delete this account")) tree.find(text).click()
    // The first profile's name appears both in the header and in the list; searching the first
    // child hits the header, which leads back.
    tree.children.first().find("ann@example.com").click()
    assertEquals(listOf("switch $second", "home", "add", "logout", "delete", "back"), clicks)
  }

  @Test
  fun loginQR_showsTheCodeAndDismisses() {
    val preview = compose { LoginQRScreenPreview() }
    val qr = preview.find("QR code to log in").props["image"] as BitmapDrawable
    // The preview's code is 200 pixels wide.
    assertEquals(200, qr.bitmap.width)
    assertEquals(listOf("QR code to log in", "123456789"), preview.texts())
    // A click on the shown code text dismisses the screen.
    compose { LoginQRScreen(LoginQRUIState(null, "42"), provider("dismiss")) }.find("42").click()
    assertEquals(listOf("dismiss"), clicks)
  }

  @Test
  fun runExitNode_showsTheDeviceAndItsState() {
    val tree = compose { RunExitNodeView(RunExitNodeUiState("router", true), nav, it, 0) }
    assertEquals(listOf("router", "Run as exit node"), tree.texts())
    assertEquals(listOf(true), switches(tree))
    tree.find("Run as exit node").click()
    // A click on the label leads back through nav.
    assertEquals(listOf("back"), clicks)
  }

  @Test
  fun managedBy_showsTheOrganizationAndOpensTheArticle() {
    val tree = compose { ManagedByView(ManagedByUIState("Example Corp"), provider("article"), it, 0) }
    // The organization name sits between the heading and the article link.
    assertEquals(listOf("Managed by", "Example Corp", "Open the help article"), tree.texts())
    tree.find("Open the help article").click()
    assertEquals(listOf("article"), clicks)
  }

  @Test
  fun tailnetLockSetup_showsTheLoadedStatus() {
    var status: IpnState.TKAStatusJSON? = null
    // The status comes from the data source, so the key matches the test backend's profile.
    runBlocking { TailnetLockSetupDataSourceImpl().loadStatus(this) { status = it.getOrThrow() } }
    val tree = compose { TailnetLockSetupView(TailnetLockSetupUIState(status!!), provider("copy"), it, 0) }
    assertEquals(listOf("Tailnet lock", "Node key", "nodekey:profile-1", "Copy node key"), tree.texts())
    // The loaded status is not enabled, so the switch is unchecked.
    assertEquals(listOf(false), switches(tree))
    tree.find("Copy node key").click()
    assertEquals(listOf("copy"), clicks)
  }

  @Test
  fun settings_runsTheHandlerOfTheNewValue() {
    compose { SettingsView(SettingsUIState("Allow incoming connections", true), provider("on"), provider("off"), it, 0) }
        .all().first { it.kind == "switch" }.click()
    compose { SettingsView(SettingsUIState("Allow incoming connections", false), provider("on"), provider("off"), it, 0) }
        .all().first { it.kind == "switch" }.click()
    // Each click hands the opposite of the current value: enabled runs the off handler, disabled
    // runs the on handler.
    assertEquals(listOf("off", "on"), clicks)
  }

  @Test
  fun ping_chartsTheLatencies() {
    val chart = compose { PingView(PingHistory(listOf(12.0, 18.5)), it, 0) }.all().single { it.kind == "chart" }
    // series is a list of lines; here it holds one line with the history's latencies.
    assertEquals(listOf(listOf(12.0, 18.5)), chart.props["series"])
    val preview = compose { PingChartPreview(it, 0) }.all().single { it.kind == "chart" }
    assertEquals(listOf(listOf(21.0, 34.5, 27.0, 30.0)), preview.props["series"])
  }
}
