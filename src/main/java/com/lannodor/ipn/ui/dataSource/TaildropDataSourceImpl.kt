/*
 * Gives the file-sending screen its peer list and send action, built from the local API client and
 * the shared notifier flows. loadPeers fetches the file targets and splits them by the current
 * user's usage history into recently used peers and the rest, then sorts the rest. sendFiles
 * uploads the files and, only on success, records the peer as last used, which changes the split
 * on the next loadPeers call. Every tracker call reads appContext, which the init block sets from
 * the constructor context.
 */
package com.lannodor.ipn.ui.dataSource

import android.content.Context
import com.lannodor.ipn.UninitializedApp
import com.lannodor.ipn.ui.localapi.Client
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.Tailcfg
import com.lannodor.ipn.ui.notifier.Notifier
import com.lannodor.ipn.util.TaildropUsageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class TaildropDataSourceImpl(
    override val requestedTransfers: StateFlow<Any?>,
    context: Context,
    private val applicationScope: CoroutineScope
) : TaildropDataSource {

  /**
   * Set in the init block, not at declaration; the methods are the only readers.
   */
  private val appContext: Context

  override val state: StateFlow<Any?> = Notifier.state

  override val outgoingFiles: StateFlow<Any?> = Notifier.outgoingFiles

  override fun loadPeers(scope: CoroutineScope, completionHandler: (Result<TaildropPeers>) -> Unit) {
    Client(scope).fileTargets {
      if (it.isSuccess) {
        val targets = it.getOrThrow()
        val current = Notifier.netmap.value
        // With no network map or self node, 0 is used as the user key, so usage history for that
        // user is shared.
        val currentUser = current?.selfNode?.user ?: 0L
        var result = TaildropUsageTracker.partitionByRecency(appContext, currentUser, targets.map { t -> t.node })
        // Online peers first, then alphabetically by display name
        val other = result.second.sortedWith(compareByDescending<Tailcfg.Node>{ it.online ?: false }.thenBy{ node -> node.computedName?.lowercase() ?: node.name.lowercase() })
        completionHandler(Result.success(TaildropPeers(recent = result.first, other = other)))
      }
      // isSuccess and a non-null exception are mutually exclusive, so completionHandler runs
      // exactly once.
      it.exceptionOrNull()?.let { completionHandler(Result.failure(it)) }
    }
  }

  override fun sendFiles(peer: Tailcfg.Node, files: List<Ipn.OutgoingFile>, completionHandler: (Result<String>) -> Unit) {
    // Uses the scope passed to the constructor rather than one supplied by the caller.
    Client(applicationScope).putTaildropFiles(appContext, peer.stableID, files) { rm ->
      if(rm.isSuccess){
        // Uses the same user key rule as loadPeers, so the recorded use lands where
        // partitionByRecency later looks.
        val currentUser = Notifier.netmap.value?.selfNode?.user ?: 0L
        TaildropUsageTracker.updateLastUsed(appContext, currentUser, peer.stableID)
      }
      completionHandler(rm)
    }
  }

  override fun startVPN() {
    UninitializedApp.get().startVPN()
  }

  init {
    // Keeps the application context rather than the context that was passed in.
    appContext = context.applicationContext
  }
}
