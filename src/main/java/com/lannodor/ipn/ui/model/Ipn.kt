/*
 * Models for preference edits and for outgoing files. MaskedPrefs serializes only the fields that
 * are set, and OutgoingFile parses the progress the backend reports.
 */
package com.lannodor.ipn.ui.model

import org.json.JSONObject

class Ipn {
  /** A preference edit: only the fields that are set are changed. */
  class MaskedPrefs {
    var wantRunning: Boolean? = null

    /**
     * With wantRunning left null, the result is an empty object {}.
     */
    fun toJson() = JSONObject().apply { wantRunning?.let { put("wantRunning", it) } }
  }

  /**
   * One file to send: uri is read through the Context's content resolver. The backend reports the
   * bytes sent so far to peerID.
   */
  data class OutgoingFile(
      val name: String,
      val declaredSize: Long,
      val contentType: String = "application/octet-stream",
      val uri: String = "",
      val peerID: String = "",
      val sent: Long = 0
  ) {
    companion object {
      /**
       * A missing name or declaredSize throws JSONException, while a missing peerID or sent gives
       * "" or 0. Parsed files keep the default content type and an empty uri.
       */
      fun fromJson(json: JSONObject) =
          OutgoingFile(
              json.getString("name"),
              json.getLong("declaredSize"),
              peerID = json.optString("peerID"),
              sent = json.optLong("sent"))
    }
  }
}
