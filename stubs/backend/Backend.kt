// Stand-in for the app's native backend (a host program that is not rebuilt here): one small
// in-memory backend behind the binding's shadows. It answers the local API from its own state,
// brings a pretend VPN up and pushes notifications to its watchers as JSON bytes.
package backend

import alronex.FileParts
import alronex.InputStream
import alronex.NotificationCallback
import java.io.ByteArrayOutputStream
import org.json.JSONArray
import org.json.JSONObject

class Backend private constructor() {
  /** A file received through a Taildrop put. */
  class ReceivedFile(
      val peer: String,
      val name: String,
      val contentType: String,
      val length: Long,
      val bytes: ByteArray
  )

  /** A response: status code and body. */
  class Reply(val status: Int, val body: String)

  private val profiles = mutableListOf<JSONObject>()
  private val peers = mutableListOf<JSONObject>()
  private val watchers = mutableListOf<NotificationCallback>()
  private var lastProfile = 0
  private var currentProfile = addProfile()
  private var state = "Stopped"
  private var outgoing = JSONArray()
  /** Every local-API call and VPN start, in order, as "METHOD endpoint" or "up". */
  val calls = mutableListOf<String>()
  val received = mutableListOf<ReceivedFile>()

  /** Adds a peer to the network map and pushes the new map to the watchers. */
  @Synchronized
  fun addPeer(stableID: String, name: String, computedName: String?, online: Boolean) {
    peers += JSONObject().put("stableID", stableID).put("name", name).put("computedName", computedName).put("online", online)
    notifyWatchers(JSONObject().put("netMap", netMap()))
  }

  @Synchronized
  fun watch(callback: NotificationCallback) {
    watchers += callback
    // A watch starts with the whole current state.
    callback.onNotify(JSONObject().put("state", state).put("netMap", netMap()).put("outgoingFiles", outgoing).toString().toByteArray())
  }

  @Synchronized
  fun up() {
    calls += "up"
    setState("Running")
  }

  @Synchronized
  fun call(method: String, endpoint: String, body: InputStream?): Reply {
    calls += "$method $endpoint"
    val id = endpoint.substringAfter('/', "")
    return when ("$method ${endpoint.substringBefore('/')}") {
      "GET file-targets" -> ok(JSONArray(peers.map { JSONObject().put("node", it) }))
      "GET tka-status" -> ok(JSONObject().put("enabled", false).put("nodeKey", "nodekey:$currentProfile"))
      "GET profiles" -> if (id != "current") ok(JSONArray(profiles)) else profile(currentProfile)?.let { ok(it) } ?: notFound("profile", currentProfile)
      "PUT profiles" -> ok(profile(addProfile()))
      "DELETE profiles" -> profile(id)?.let { profiles.remove(it); Reply(204, "") } ?: notFound("profile", id)
      "POST profiles" ->
          profile(id)?.let {
            currentProfile = id
            notifyWatchers(JSONObject().put("netMap", netMap()))
            Reply(204, "")
          } ?: notFound("profile", id)
      "PATCH prefs" -> {
        val prefs = JSONObject(readAll(body!!).decodeToString())
        if (prefs.has("wantRunning")) setState(if (prefs.getBoolean("wantRunning")) "Running" else "Stopped")
        ok(JSONObject().put("wantRunning", state == "Running"))
      }
      "POST logout" -> {
        setState("NeedsLogin")
        Reply(204, "")
      }
      else -> notFound("endpoint", "$method $endpoint")
    }
  }

  /** Receives Taildrop files for the peer named in "file-put/<stableID>". */
  @Synchronized
  fun callMultipart(method: String, endpoint: String, parts: FileParts): Reply {
    calls += "$method $endpoint"
    val peer = endpoint.substringAfter("file-put/", "")
    if (method != "PUT" || peer.isEmpty()) return notFound("endpoint", "$method $endpoint")
    if (peers.none { it.getString("stableID") == peer }) return notFound("peer", peer)
    outgoing = JSONArray()
    for (i in 0 until parts.len()) {
      val part = parts.get(i)
      val bytes = readAll(part.body)
      received += ReceivedFile(peer, part.filename, part.contentType, part.contentLength, bytes)
      outgoing.put(
          JSONObject().put("name", part.filename).put("declaredSize", part.contentLength).put("sent", bytes.size).put("peerID", peer))
    }
    notifyWatchers(JSONObject().put("outgoingFiles", outgoing))
    return ok(JSONObject().put("received", parts.len()))
  }

  private fun addProfile(): String {
    val n = ++lastProfile
    profiles += JSONObject().put("id", "profile-$n").put("name", "user$n@example.com").put("user", n)
    return "profile-$n"
  }

  private fun profile(id: String) = profiles.firstOrNull { it.getString("id") == id }

  private fun netMap(): JSONObject {
    val user = profile(currentProfile)?.getLong("user") ?: 0L
    return JSONObject().put("selfNode", JSONObject().put("stableID", "self").put("name", "this-device").put("user", user))
  }

  private fun setState(newState: String) {
    state = newState
    notifyWatchers(JSONObject().put("state", state))
  }

  private fun notifyWatchers(notification: JSONObject) {
    val bytes = notification.toString().toByteArray()
    watchers.forEach { it.onNotify(bytes) }
  }

  private fun ok(body: Any?) = Reply(200, body.toString())

  private fun notFound(what: String, id: String) = Reply(404, JSONObject().put("error", "no $what $id").toString())

  private fun readAll(input: InputStream): ByteArray {
    val out = ByteArrayOutputStream()
    try {
      generateSequence { input.read() }.forEach { out.write(it) }
    } finally {
      input.close()
    }
    return out.toByteArray()
  }

  companion object {
    private var lastRefnum = 0

    /** The backend of the most recently created App. */
    @JvmStatic
    @get:Synchronized
    var current: Backend? = null
      private set

    @JvmStatic @Synchronized fun newRefnum() = ++lastRefnum

    @JvmStatic
    @Synchronized
    fun start() {
      current = Backend()
    }
  }
}
