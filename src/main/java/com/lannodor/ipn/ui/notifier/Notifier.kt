/*
 * Keeps the latest notification fields in three flows that start as null and are exposed
 * read-only. start registers onNotify with the backend. Each message is decoded as UTF-8 JSON, and
 * only the fields it carries overwrite their flows. For example, a notification with just a state
 * leaves the netmap and the outgoing files unchanged.
 */
package com.lannodor.ipn.ui.notifier

import alronex.Application
import alronex.NotificationCallback
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.Netmap
import com.lannodor.ipn.ui.model.objects
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The backend's notification stream as flows. Each notification is a JSON object; a field it
 * carries replaces the value of its flow.
 */
object Notifier {
  private val _state = MutableStateFlow<String?>(null)
  private val _netmap = MutableStateFlow<Netmap.NetworkMap?>(null)
  private val _outgoingFiles = MutableStateFlow<List<Ipn.OutgoingFile>?>(null)

  val state: StateFlow<String?> = _state
  val netmap: StateFlow<Netmap.NetworkMap?> = _netmap
  val outgoingFiles: StateFlow<List<Ipn.OutgoingFile>?> = _outgoingFiles

  /** Starts watching the backend's notifications; no mask bits are set, so all arrive. */
  fun start(app: Application) {
    app.watchNotifications(0L, NotificationCallback { onNotify(it) })
  }

  private fun onNotify(bytes: ByteArray) {
    val json = JSONObject(bytes.decodeToString())
    if (json.has("state")) _state.value = json.getString("state")
    json.optJSONObject("netMap")?.let { _netmap.value = Netmap.NetworkMap.fromJson(it) }
    json.optJSONArray("outgoingFiles")?.let { files ->
      _outgoingFiles.value = files.objects().map { Ipn.OutgoingFile.fromJson(it) }
    }
  }
}
