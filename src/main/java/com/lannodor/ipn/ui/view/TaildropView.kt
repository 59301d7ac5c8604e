/*
 * Builds the file sharing screen from a TaildropUIState. The getters of that state read the data
 * source's flows on every access, so each composition sees the latest run state, requested files
 * and outgoing files. TaildropView draws a connect button, a banner with the outgoing progress,
 * the peer groups and the items for the received-files folder. Peer rows look up their node again
 * through TaildropUIState.peer and all send through one shared callback. taildropBannerContent
 * turns the progress fraction into a whole percentage.
 */
package com.lannodor.ipn.ui.view

import com.lannodor.ipn.ui.dataSource.TaildropDataSource
import com.lannodor.ipn.ui.dataSource.TaildropPeers
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.Tailcfg
import com.lannodor.ipn.ui.notifier.Notifier
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import com.lannodor.ipn.util.TSLog
import unnamed.BannerState
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.LazyLists
import unnamed.ListItems
import unnamed.ProgressViews

/** The file sharing screen's state, fed by its data source once the peers are loaded. */
class TaildropUIState(val peers: TaildropPeers, val source: TaildropDataSource) {
  /**
   * Only the exact string "Running" counts; any other state, including null, shows the connect
   * button.
   */
  val running get() = source.state.value == "Running"

  /**
   * A value that is not a List, such as null, gives an empty list; the element type is not checked
   * by the cast.
   */
  @Suppress("UNCHECKED_CAST")
  val requestedFiles get() = source.requestedTransfers.value as? List<Ipn.OutgoingFile> ?: emptyList()

  @Suppress("UNCHECKED_CAST")
  val outgoingFiles get() = source.outgoingFiles.value as? List<Ipn.OutgoingFile> ?: emptyList()

  /**
   * Searches the recent peers first, then the others; first throws NoSuchElementException when no
   * peer has this id, so row ids must come from these same peer lists.
   */
  fun peer(stableID: String) = (peers.recent + peers.other).first { it.stableID == stableID }
}

/**
 * The file sharing screen: a connect button while the VPN is not running, the progress of the
 * files going out, the peers (recent, this user's, all others: a click sends the requested files
 * to one), and the directory for received files, picked with onPickDir.
 */
fun TaildropView(state: TaildropUIState, onPickDir: () -> Any?, composer: Composer, changed: Int): Any {
  val singletons = `ComposableSingletons$TaildropViewKt`
  val dir = `ComposableSingletons$TaildropDirViewKt`
  // The click goes to source.startVPN, not to any screen callback; in the screen test, the next
  // composition after the click no longer shows "Connect".
  if (!state.running) Layouts.button({ state.source.startVPN() }, composer, singletons.`lambda$_975229509`)
  val outgoing = state.outgoingFiles
  if (outgoing.isNotEmpty()) {
    // The banner names every outgoing file, joined with joinToString's default ", ".
    val banner = BannerState(outgoing.joinToString { it.name })
    // Bytes are summed over all outgoing files before the division; in the screen test one 5-byte
    // file fully sent gives the value 1 and the text "a.txt 100%".
    ProgressViews.progress(composer, TaildropBannerAction(outgoing.sumOf { it.sent }.toFloat(), outgoing.sumOf { it.declaredSize }.toFloat(), banner), MullvadPickerBannerRenderer(banner, 1))
  }
  // Every peer row shares this callback, which sends the currently requested files; a failure is
  // only logged, and success is not reported here.
  val onSend = { peer: Any? ->
    state.source.sendFiles(peer as Tailcfg.Node, state.requestedFiles) { result ->
      result.onFailure { TSLog.e("TaildropView", "Sending files failed: ${it.message}") }
    }
  }
  // With no netmap or no self node, selfUser is null, and then only peers whose user is null count
  // as this user's.
  val selfUser = Notifier.netmap.value?.selfNode?.user
  val (mine, others) = state.peers.other.partition { it.user == selfUser }
  return LazyLists.lazyColumn(composer) { list ->
    list as unnamed.ChangeEvent
    // The groups come in a fixed order: recent, this user's, then all others. An empty group is
    // skipped together with its divider; in the screen test both peers appear under the divider
    // that shows "All devices".
    for ((divider, peers) in listOf(singletons.`lambda$_1474247149` to state.peers.recent, singletons.`lambda$434102620` to mine, singletons.`lambda$252325514` to others)) {
      if (peers.isEmpty()) continue
      list.item(divider)
      // Each item carries only the peer's stableID; the row looks the node up again through
      // state.peer.
      peers.forEach { peer -> list.item { _, c, ch -> ExitNodeOrTaildropRenderer(state, onSend, 3).invoke(peer.stableID, c, ch) } }
    }
    list.item(dir.`lambda$1102384494`)
    list.item(dir.`lambda$1349126519`)
    list.item { _, c, _ -> ListItems.listItem(dir.`lambda$1279365645`, null, null, null, null, null, null, c as Composer, 6, 510) }
    list.item { _, c, _ -> Layouts.button(onPickDir, c as Composer, dir.`lambda$_878218058`) }
  }
}

/** A peer's row: its name, sending the requested files to it on a click. */
fun taildropFileRow(state: TaildropUIState, onSend: (Any?) -> Any?, stableID: String, composer: Composer, changed: Int): Any {
  val peer = state.peer(stableID)
  // computedName wins over name: the test peer added as "desktop" with "Desk" shows as "Desk".
  return Layouts.row(clickable { onSend.invoke(peer) }, composer, row(peer.computedName ?: peer.name), changed)
}

/** The progress banner's content: what is being sent and how far, with the open-folder icon. */
fun taildropBannerContent(banner: BannerState, progress: Float, composer: Composer): Any =
    ListItems.listItem(
        { c, _ -> Text("${banner.message} ${(progress * 100).toInt()}%", c as Composer) },
        null, null, null, null, `ComposableSingletons$TaildropBannerViewKt`.`lambda$1876186247`, null, composer, 6, 510)
