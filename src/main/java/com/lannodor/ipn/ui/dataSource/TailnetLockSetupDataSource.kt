/*
 * Declares how tailnet lock status is fetched and handed back to a callback.
 */
package com.lannodor.ipn.ui.dataSource

import com.lannodor.ipn.ui.model.IpnState
import kotlinx.coroutines.CoroutineScope

interface TailnetLockSetupDataSource {
  fun loadStatus(scope: CoroutineScope, callback: (Result<IpnState.TKAStatusJSON>) -> Unit)
}
