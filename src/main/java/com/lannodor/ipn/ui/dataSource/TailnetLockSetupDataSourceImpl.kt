/*
 * Fetches tailnet lock status through a local API client built on the caller's scope, passing the
 * callback straight through.
 */
package com.lannodor.ipn.ui.dataSource

import com.lannodor.ipn.ui.localapi.Client
import com.lannodor.ipn.ui.model.IpnState
import kotlinx.coroutines.CoroutineScope

class TailnetLockSetupDataSourceImpl : TailnetLockSetupDataSource {

  override fun loadStatus(scope: CoroutineScope, callback: (Result<IpnState.TKAStatusJSON>) -> Unit) {
    // A new client is created on every call, and no state is kept between calls.
    Client(scope).tailnetLockStatus(callback)
  }
}
