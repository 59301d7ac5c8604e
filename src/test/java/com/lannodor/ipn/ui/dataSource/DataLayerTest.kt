/*
 * Exercises the data sources against the test backend under Robolectric. It covers peer loading
 * and ordering, file sending and per-user recency, tailnet lock status, and profile add, switch,
 * delete and logout together with the local API calls they make. Results arrive through callbacks.
 * await wraps calls that launch into a runBlocking scope, while awaitSend polls for sends that
 * finish on the data source's own scope. PrefsRejectingApp replaces the backend App for one test
 * so that every preference edit is refused.
 */
package com.lannodor.ipn.ui.dataSource

import alronex.App
import alronex.FilePart
import alronex.InputStream
import alronex.LocalAPIResponse
import alronex.Response
import backend.Backend
import backend.ShadowApp
import com.lannodor.ipn.UninitializedApp
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.model.Tailcfg
import com.lannodor.ipn.ui.notifier.Notifier
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The backend's App, with a local API that rejects every preference edit. */
@Implements(value = App::class, isInAndroidSdk = false)
class PrefsRejectingApp : ShadowApp() {
  /**
   * Only the "prefs" endpoint is answered here, with 403 and a message; every other call goes on
   * to ShadowApp. That is why the last test sees only "up" among backend.calls.
   */
  @Implementation
  override fun callLocalAPI(timeoutMillis: Long, method: String, endpoint: String, input: InputStream?): LocalAPIResponse =
      if (endpoint != "prefs") super.callLocalAPI(timeoutMillis, method, endpoint, input)
      else Response().apply { writeHeader(403); write("prefs are managed".toByteArray()) }
}

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * Throws when the test class is built if no Backend is current.
   */
  private val backend = Backend.current!!
  /**
   * The requested-files flow starts at null. Sends run on this unconfined scope rather than in a
   * runBlocking scope, so awaitSend polls for their result.
   */
  private val taildrop = TaildropDataSourceImpl(MutableStateFlow(null), context, CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
  private val users = UserSwitcherDataSourceImpl()

  /** Runs a data-source call in a scope that ends once every request it started has answered. */
  private fun <T> await(call: (CoroutineScope, (Result<T>) -> Unit) -> Unit): Result<T> {
    var result: Result<T>? = null
    runBlocking { call(this) { result = it } }
    return result!!
  }

  /**
   * The declared length is the file's real size: "hello" gives 5.
   */
  private fun file(name: String, text: String) =
      File(context.cacheDir, name).apply { writeText(text) }.let {
        Ipn.OutgoingFile(name, it.length(), "text/plain", "file://${it.path}")
      }

  private fun send(peer: String, vararg files: Ipn.OutgoingFile): Result<String> {
    // Only the id has to match a backend peer; an id the backend lacks, such as "nobody", fails
    // with a 404.
    val node = Tailcfg.Node(peer, peer, null, true, 0)
    return awaitSend { taildrop.sendFiles(node, files.toList(), it) }
  }

  /**
   * Polls every 10 ms for up to 5 seconds; result!! throws NullPointerException if no result came
   * in time.
   */
  private fun awaitSend(call: ((Result<String>) -> Unit) -> Unit): Result<String> {
    var result: Result<String>? = null
    call { result = it }
    val deadline = System.currentTimeMillis() + 5000
    while (result == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    return result!!
  }

  /**
   * Each call loads the peers again, so recency changes after a send are visible.
   */
  private fun peers() = await<TaildropPeers> { scope, done -> taildrop.loadPeers(scope, done) }.getOrThrow()

  private fun names(nodes: List<Tailcfg.Node>) = nodes.map { it.name }

  @Test
  fun loadPeers_putsRecentFirstThenOnlineThenNameIgnoringCase() {
    backend.addPeer("b", "bravo", null, false)
    backend.addPeer("a", "Alpha", null, false)
    backend.addPeer("c", "charlie", null, true)
    backend.addPeer("d", "zulu", "delta", false)
    assertEquals(listOf<String>(), names(peers().recent))
    // charlie comes first as the only online peer, then the rest follow by name ignoring case.
    assertEquals(listOf("charlie", "Alpha", "bravo", "zulu"), names(peers().other))

    send("b", file("x.txt", "x")).getOrThrow()
    send("a", file("y.txt", "y")).getOrThrow()
    // a was sent to last, so Alpha leads bravo in recent, and both leave other.
    assertEquals(listOf("Alpha", "bravo"), names(peers().recent))
    assertEquals(listOf("charlie", "zulu"), names(peers().other))
  }

  @Test
  fun sendFiles_deliversEachFileAndRecordsOnlySuccess() {
    backend.addPeer("p", "peer", null, true)
    // Both files go to the same peer and are delivered separately, each with its own length: 5 for
    // "hello" and 3 for "hi!".
    assertTrue(send("p", file("a.txt", "hello"), file("b.txt", "hi!")).isSuccess)
    assertEquals(
        listOf("p a.txt text/plain 5 hello", "p b.txt text/plain 3 hi!"),
        backend.received.map { "${it.peer} ${it.name} ${it.contentType} ${it.length} ${it.bytes.decodeToString()}" })

    val failed = send("nobody", file("c.txt", "c"))
    assertTrue(failed.exceptionOrNull()!!.message!!.contains("404"))
    // The failed send is not recorded, so recent still holds only the first peer.
    assertEquals(listOf("peer"), names(peers().recent))
  }

  @Test
  fun recentPeersAreKeptPerUser() {
    backend.addPeer("p", "peer", null, true)
    send("p", file("a.txt", "a")).getOrThrow()
    await<Any?> { scope, done -> users.addProfile(scope, done) }.getOrThrow()
    // The switch result is not checked; the assertions that follow only need the new profile to be
    // active.
    await<Any?> { scope, done -> users.switchProfile(scope, IpnLocal.LoginProfile("profile-2", ""), done) }

    // The switch changes the netmap's self user to 2, and recents are stored per user, so user 2
    // starts with none.
    assertEquals(2L, Notifier.netmap.value!!.selfNode!!.user)
    assertEquals(listOf<String>(), names(peers().recent))
  }

  @Test
  fun loadStatus_givesTheTailnetLockStatus() {
    val status = await { scope, done -> TailnetLockSetupDataSourceImpl().loadStatus(scope, done) }.getOrThrow()
    assertEquals(false, status.enabled)
    assertEquals("nodekey:profile-1", status.nodeKey)
  }

  @Test
  fun loadProfiles_givesListAndCurrentThroughTheirOwnCallbacks() {
    var profiles: Result<List<IpnLocal.LoginProfile>>? = null
    var current: Result<IpnLocal.LoginProfile>? = null
    // The list and the current profile each arrive through their own callback.
    runBlocking { users.loadProfiles(this, { profiles = it }, { current = it }) }
    assertEquals(listOf(IpnLocal.LoginProfile("profile-1", "user1@example.com")), profiles!!.getOrThrow())
    assertEquals("profile-1", current!!.getOrThrow().id)
  }

  @Test
  fun profiles_addSwitchDeleteAndLogout() {
    await<Any?> { scope, done -> users.addProfile(scope, done) }.getOrThrow()
    val second = IpnLocal.LoginProfile("profile-2", "user2@example.com")
    backend.calls.clear()
    await<Any?> { scope, done -> users.switchProfile(scope, second, done) }.getOrThrow()
    // A switch patches prefs, selects the profile, then brings the backend up, which leaves it
    // Running.
    assertEquals(listOf("PATCH prefs", "POST profiles/profile-2", "up"), backend.calls)
    assertEquals("Running", Notifier.state.value)

    await<Any?> { scope, done -> users.deleteProfile(scope, IpnLocal.LoginProfile("profile-1", ""), done) }.getOrThrow()
    // Deleting the same id a second time fails, because that profile is gone.
    val missing = await<Any?> { scope, done -> users.deleteProfile(scope, IpnLocal.LoginProfile("profile-1", ""), done) }
    assertTrue(missing.isFailure)
    var profiles: List<IpnLocal.LoginProfile>? = null
    runBlocking { users.loadProfiles(this, { profiles = it.getOrThrow() }, {}) }
    // Equality includes the name the backend gave the added profile, so only the second profile
    // remains.
    assertEquals(listOf(second), profiles)

    await<Any?> { scope, done -> users.logout(scope, done) }.getOrThrow()
    // After logout the backend state is NeedsLogin.
    assertEquals("NeedsLogin", Notifier.state.value)
  }

  @Test
  @Config(shadows = [PrefsRejectingApp::class])
  fun switchProfile_whenThePrefsEditIsRejected_reportsItAndRestartsTheVPN() {
    await<Any?> { scope, done -> users.addProfile(scope, done) }.getOrThrow()
    backend.calls.clear()
    val result = await<Any?> { scope, done -> users.switchProfile(scope, IpnLocal.LoginProfile("profile-2", ""), done) }
    // The rejection reaches the caller as a failure mentioning 403, yet "up" is still called, so
    // the VPN is restarted.
    assertTrue(result.exceptionOrNull()!!.message!!.contains("403"))
    assertEquals(listOf("up"), backend.calls)
  }

  @Test
  fun startVPN_bringsTheBackendToRunning() {
    // startVPN reaches Running before it returns, so the flow can be read right away.
    assertEquals("Stopped", Notifier.state.value)
    UninitializedApp.get().startVPN()
    assertEquals("Running", Notifier.state.value)
  }

  @Test
  fun notifications_deliverNetmapAndOutgoingFiles() {
    assertEquals(1L, Notifier.netmap.value!!.selfNode!!.user)
    backend.addPeer("p", "peer", null, true)
    send("p", file("a.txt", "abc")).getOrThrow()
    val sent = Notifier.outgoingFiles.value!!.single()
    // After the send completes, sent equals declaredSize: 3 bytes for "abc".
    assertEquals(listOf("a.txt", "3", "3", "p"), listOf(sent.name, "${sent.declaredSize}", "${sent.sent}", sent.peerID))
  }

  @Test
  fun filePart_comparesPrintsAndHashesItsFields() {
    fun part(name: String?, length: Long) =
        FilePart().apply {
          filename = name
          contentType = "b"
          contentLength = length
        }
    assertEquals(part("a", 0), part("a", 0))
    assertEquals(part("a", 0).hashCode(), part("a", 0).hashCode())
    assertEquals(part(null, 0), part(null, 0))
    // A null filename differs from a set one, and the lengths 0 and 1 differ too.
    assertNotEquals(part("a", 0), part(null, 0))
    assertNotEquals(part("a", 0), part("a", 1))
    // toString lists ContentLength, Filename, Body and ContentType in that order, each followed by
    // a comma.
    assertEquals("FilePart{ContentLength:0,Filename:a,Body:null,ContentType:b,}", part("a", 0).toString())
  }
}
