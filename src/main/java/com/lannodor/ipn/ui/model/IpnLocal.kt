/*
 * The login profile model. fromJson needs both the id and name strings and throws JSONException
 * when either is missing.
 */
package com.lannodor.ipn.ui.model

import org.json.JSONObject

class IpnLocal {
  data class LoginProfile(val id: String, val name: String) {
    companion object {
      fun fromJson(json: JSONObject) = LoginProfile(json.getString("id"), json.getString("name"))
    }
  }
}
