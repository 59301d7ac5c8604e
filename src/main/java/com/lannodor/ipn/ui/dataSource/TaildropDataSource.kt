/*
 * Contract for the file-sending screens: three state flows to observe, a peer loader and a file
 * sender that answer through Result callbacks, and a way to start the VPN.
 */
package com.lannodor.ipn.ui.dataSource

import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.Tailcfg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface TaildropDataSource {
  // The transfers the user asked for
  val requestedTransfers: StateFlow<Any?>
  // Notifier
  val state: StateFlow<Any?>
  val outgoingFiles: StateFlow<Any?>

  /** recent from usage history, other sorted online first, then by name. */
  fun loadPeers(scope: CoroutineScope, completionHandler: (Result<TaildropPeers>) -> Unit)
  fun sendFiles(peer: Tailcfg.Node, files: List<Ipn.OutgoingFile>, completionHandler: (Result<String>) -> Unit)
  fun startVPN()
}
