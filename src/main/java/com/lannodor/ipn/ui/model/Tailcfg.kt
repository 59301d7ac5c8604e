/*
 * Parses a peer node. stableID and name are required. An absent or empty computedName becomes
 * null. online stays null when absent, so "unknown" is kept apart from "offline". A missing user
 * reads as 0.
 */
package com.lannodor.ipn.ui.model

import org.json.JSONObject

class Tailcfg {
  data class Node(
      val stableID: String,
      val name: String,
      val computedName: String?,
      val online: Boolean?,
      val user: Long
  ) {
    companion object {
      fun fromJson(json: JSONObject) =
          Node(
              json.getString("stableID"),
              json.getString("name"),
              json.optString("computedName").ifEmpty { null },
              if (json.has("online")) json.getBoolean("online") else null,
              json.optLong("user"))
    }
  }
}
