/*
 * Keeps, for each user, the peers that user sent files to, as a JSON array of stable ids in
 * private shared preferences keyed by the user id. updateLastUsed moves a peer to the front of
 * that list; partitionByRecency splits and orders nodes by it.
 */
package com.lannodor.ipn.util

import android.content.Context
import com.lannodor.ipn.ui.model.Tailcfg
import org.json.JSONArray

/**
 * Remembers, per user, the peers that user sent files to, most recent first, in SharedPreferences.
 */
object TaildropUsageTracker {
  private const val PREFS = "taildrop_usage"

  /** The peers sent to, most recent first, and all the others in their given order. */
  fun partitionByRecency(
      context: Context,
      user: Long,
      nodes: List<Tailcfg.Node>
  ): Pair<List<Tailcfg.Node>, List<Tailcfg.Node>> {
    val recent = lastUsed(context, user)
    val (used, other) = nodes.partition { it.stableID in recent }
    // Example: stored [a, b] and nodes [b, c, a] give ([a, b], [c]).
    return Pair(used.sortedBy { recent.indexOf(it.stableID) }, other)
  }

  fun updateLastUsed(context: Context, user: Long, stableID: String) {
    // minus drops the earlier entry, so an id is never stored twice: stored [b, a], then sending
    // to a stores [a, b].
    val ids = listOf(stableID) + (lastUsed(context, user) - stableID)
    prefs(context).edit().putString(user.toString(), JSONArray(ids).toString()).apply()
  }

  private fun lastUsed(context: Context, user: Long): List<String> {
    // A missing key reads as "[]", giving an empty list, so every node counts as other.
    val ids = JSONArray(prefs(context).getString(user.toString(), "[]"))
    return (0 until ids.length()).map { ids.getString(it) }
  }

  private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
