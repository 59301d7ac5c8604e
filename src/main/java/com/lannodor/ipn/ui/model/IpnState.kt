/*
 * The tailnet lock status model. fromJson needs both enabled and nodeKey and throws JSONException
 * when either is missing.
 */
package com.lannodor.ipn.ui.model

import org.json.JSONObject

class IpnState {
  /** Tailnet lock status: whether it is enabled, and this node's signing key. */
  data class TKAStatusJSON(val enabled: Boolean, val nodeKey: String) {
    companion object {
      fun fromJson(json: JSONObject) =
          TKAStatusJSON(json.getBoolean("enabled"), json.getString("nodeKey"))
    }
  }
}
