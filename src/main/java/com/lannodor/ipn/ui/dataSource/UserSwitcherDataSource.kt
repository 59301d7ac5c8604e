/*
 * Declares what the profile switcher needs: flows for backend state and the network map, local API
 * calls that run on a caller scope and report through Result callbacks, and a way to start the
 * VPN.
 */
package com.lannodor.ipn.ui.dataSource

import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.model.Netmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface UserSwitcherDataSource {
  // Notifier
  val state: StateFlow<Any?>
  val netmap: StateFlow<Netmap.NetworkMap?>

  // LocalAPI Methods
  fun addProfile(scope: CoroutineScope, completionHandler: (Result<Any?>) -> Unit)
  fun deleteProfile(scope: CoroutineScope, profile: IpnLocal.LoginProfile, completionHandler: (Result<Any?>) -> Unit)
  /**
   * Reports through two independent callbacks: one for the list of profiles, one for the active
   * profile.
   */
  fun loadProfiles(scope: CoroutineScope, onProfiles: (Result<List<IpnLocal.LoginProfile>>) -> Unit, onCurrentProfile: (Result<IpnLocal.LoginProfile>) -> Unit)
  fun logout(scope: CoroutineScope, completionHandler: (Result<Any?>) -> Unit)
  fun switchProfile(scope: CoroutineScope, profile: IpnLocal.LoginProfile, completionHandler: (Result<Any?>) -> Unit)

  // Utility
  fun startVPN()
}
