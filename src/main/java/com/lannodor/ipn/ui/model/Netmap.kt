/*
 * NetworkMap keeps only selfNode, which is null when the object is absent or is not a JSON object.
 */
package com.lannodor.ipn.ui.model

import org.json.JSONObject

class Netmap {
  data class NetworkMap(val selfNode: Tailcfg.Node?) {
    companion object {
      fun fromJson(json: JSONObject) =
          NetworkMap(json.optJSONObject("selfNode")?.let { Tailcfg.Node.fromJson(it) })
    }
  }
}
