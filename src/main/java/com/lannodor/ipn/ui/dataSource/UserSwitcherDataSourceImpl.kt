/*
 * Routes profile add, delete, list, logout and switch requests to local API clients built on the
 * caller's scope, and exposes the notifier's state and network map flows. Switching is a chain of
 * calls: wantRunning is turned off first, then the profile is switched, then the VPN is started
 * again.
 */
package com.lannodor.ipn.ui.dataSource

import com.lannodor.ipn.UninitializedApp
import com.lannodor.ipn.ui.localapi.Client
import com.lannodor.ipn.ui.model.Ipn
import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.model.Netmap
import com.lannodor.ipn.ui.notifier.Notifier
import com.lannodor.ipn.util.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class UserSwitcherDataSourceImpl : UserSwitcherDataSource {

  /**
   * Log tag used for the logout and switch messages.
   */
  private val tag = "AndroidUserSwitcherDataSource"

  // Notifier
  override val state: StateFlow<Any?> = Notifier.state
  override val netmap: StateFlow<Netmap.NetworkMap?> = Notifier.netmap

  // Add new profile
  override fun addProfile(scope: CoroutineScope, completionHandler: (Result<Any?>) -> Unit) {
    Client(scope).addProfile(completionHandler)
  }

  // Delete a profile
  override fun deleteProfile(
    scope: CoroutineScope,
    profile: IpnLocal.LoginProfile,
    completionHandler: (Result<Any?>) -> Unit
  ) {
    Client(scope).deleteProfile(profile, completionHandler)
  }

  // Load profiles
  override fun loadProfiles(
    scope: CoroutineScope,
    onProfiles: (Result<List<IpnLocal.LoginProfile>>) -> Unit,
    onCurrentProfile: (Result<IpnLocal.LoginProfile>) -> Unit
  ) {
    // Both requests are issued on one client without waiting for each other, so the two callbacks
    // are not ordered here.
    Client(scope).run {
      profiles(onProfiles)
      currentProfile(onCurrentProfile)
    }
  }

  // Logout
  override fun logout(scope: CoroutineScope, completionHandler: (Result<Any?>) -> Unit) {
    // Only logs the outcome and forwards the unchanged result.
    Client(scope).logout { rm ->
      rm.onSuccess { result ->
        TSLog.d(tag, "Logout started: $result")
      }
      rm.onFailure { error ->
        TSLog.e(tag, "Error starting logout: ${error.message}")
      }
      completionHandler(rm)
    }
  }

  // Switch profile
  override fun switchProfile(scope: CoroutineScope, profile: IpnLocal.LoginProfile, completionHandler: (Result<Any?>) -> Unit) {
    Client(scope).run {
      // Only wantRunning is set on the prefs sent to editPrefs.
      val prefs = Ipn.MaskedPrefs()
      prefs.wantRunning = false
      // The switch is nested in this callback, so it starts only after the edit succeeds.
      editPrefs(prefs) { editPrefsResult ->
        editPrefsResult.onSuccess { prefs ->
          // Once wantRunning is set to false, proceed with switching profiles
          Client(scope).switchProfile(profile) { rm ->
            startVPN()
            // startVPN runs whether the switch succeeded or failed, and the switch result goes to
            // the caller.
            completionHandler(rm)
          }
        }
        // On failure the switch is not attempted; the VPN is started again and completionHandler
        // gets the failure.
        editPrefsResult.onFailure { error ->
          TSLog.e(tag, "Error setting wantRunning to false: ${error.message}")
          startVPN()
          completionHandler(editPrefsResult)
        }
      }
    }
  }

  // Utility
  override fun startVPN() {
    // Shared with TaildropDataSourceImpl, which starts the VPN through the same app singleton.
    UninitializedApp.get().startVPN()
  }
}
