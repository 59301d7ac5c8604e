/*
 * Maps each local-API endpoint to a method, a path and a parser, and passes it through send. send
 * builds a Request, runs execute and the parser off the caller's thread, and hands the outcome to
 * the callback on the client's scope. Because parsing runs inside runCatching, malformed JSON also
 * becomes a failed Result. Uploads wrap each outgoing file as a FilePart whose body is read from
 * its content URI only when the backend reads it.
 */
package com.lannodor.ipn.ui.localapi

import alronex.FilePart
import alronex.FileParts
import alronex.InputStream
import android.content.Context
import android.net.Uri
import com.lannodor.ipn.ui.model.FileTarget
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.model.IpnState
import com.lannodor.ipn.ui.model.Tailcfg
import com.lannodor.ipn.ui.model.objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.LocalApiRequest

/**
 * Local-API client. Each call sends one request in the client's scope and later hands its
 * callback a Result: a failure for a transport error or a status outside 2xx.
 */
class Client(private val scope: CoroutineScope) {

  /**
   * Every array element must hold a node object; a single element without one fails the whole
   * result.
   */
  fun fileTargets(callback: (Result<List<FileTarget>>) -> Unit) =
      send("GET", "file-targets", callback = callback) { body ->
        JSONArray(body).objects().map { FileTarget(Tailcfg.Node.fromJson(it.getJSONObject("node"))) }
      }

  fun putTaildropFiles(
      context: Context,
      peerId: String,
      files: List<Ipn.OutgoingFile>,
      callback: (Result<String>) -> Unit
  ) {
    val parts =
        files.map { file ->
          FilePart().apply {
            filename = file.name
            contentType = file.contentType
            contentLength = file.declaredSize
            // The stream opens lazily, so no file is touched until the backend first reads this
            // part.
            body = contentStream(context, file.uri)
          }
        }
    val fileParts =
        object : FileParts {
          override fun get(i: Long) = parts[i.toInt()]

          override fun len() = parts.size.toLong()
        }
    // The response body is handed back as it came, with no parsing.
    send("PUT", "file-put/$peerId", parts = fileParts, callback = callback) { it }
  }

  fun tailnetLockStatus(callback: (Result<IpnState.TKAStatusJSON>) -> Unit) =
      send("GET", "tka-status", callback = callback) { IpnState.TKAStatusJSON.fromJson(JSONObject(it)) }

  fun profiles(callback: (Result<List<IpnLocal.LoginProfile>>) -> Unit) =
      send("GET", "profiles", callback = callback) { body ->
        JSONArray(body).objects().map { IpnLocal.LoginProfile.fromJson(it) }
      }

  /**
   * The body is one object, not an array; a missing id or name fails the call.
   */
  fun currentProfile(callback: (Result<IpnLocal.LoginProfile>) -> Unit) =
      send("GET", "profiles/current", callback = callback) {
        IpnLocal.LoginProfile.fromJson(JSONObject(it))
      }

  fun addProfile(callback: (Result<String>) -> Unit) =
      send("PUT", "profiles", callback = callback) { it }

  fun deleteProfile(profile: IpnLocal.LoginProfile, callback: (Result<String>) -> Unit) =
      send("DELETE", "profiles/${profile.id}", callback = callback) { it }

  fun switchProfile(profile: IpnLocal.LoginProfile, callback: (Result<String>) -> Unit) =
      send("POST", "profiles/${profile.id}", callback = callback) { it }

  /**
   * Only the fields set on prefs are sent. For example, wantRunning = false becomes the body
   * {"wantRunning":false}.
   */
  fun editPrefs(prefs: Ipn.MaskedPrefs, callback: (Result<String>) -> Unit) =
      send("PATCH", "prefs", prefs.toJson().toString().toByteArray(), callback = callback) { it }

  fun logout(callback: (Result<String>) -> Unit) = send("POST", "logout", callback = callback) { it }

  private fun <T> send(
      method: String,
      endpoint: String,
      body: ByteArray? = null,
      parts: FileParts? = null,
      callback: (Result<T>) -> Unit,
      parse: (String) -> T
  ) {
    // The request is built on the caller's thread, before the coroutine starts.
    val request = RequestInvoker().invoke(LocalApiRequest(method, endpoint, body)) as Request
    scope.launch {
      // withContext runs the blocking execute and the parse on the IO dispatcher, and the callback
      // then runs back on the scope's dispatcher. runCatching turns an IOException from execute or
      // a JSONException from parse into a failure.
      callback(withContext(Dispatchers.IO) { runCatching { parse(request.execute(parts)) } })
    }
  }

  /** The file's content, read in chunks through the content resolver when the backend asks. */
  private fun contentStream(context: Context, uri: String): InputStream {
    // Opened on the first read. If the resolver returns a null stream, that first read throws
    // NullPointerException.
    val input by lazy { context.contentResolver.openInputStream(Uri.parse(uri))!! }
    return object : InputStream {
      override fun read(): ByteArray? {
        // Each read allocates a fresh 8192-byte buffer and returns a copy trimmed to the bytes
        // actually read. For example, 3616 bytes left yields a 3616-byte array.
        val chunk = ByteArray(8192)
        val n = input.read(chunk)
        // A count of -1 marks the end of the stream and becomes null; a zero-byte read gives an
        // empty array.
        return if (n < 0) null else chunk.copyOf(n)
      }

      override fun close() = input.close()
    }
  }
}
