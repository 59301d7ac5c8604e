/*
 * Holds a peer list split into recently used peers and all the others.
 */
package com.lannodor.ipn.ui.dataSource

import com.lannodor.ipn.ui.model.Tailcfg

data class TaildropPeers(val recent: List<Tailcfg.Node>, val other: List<Tailcfg.Node>) {
}
