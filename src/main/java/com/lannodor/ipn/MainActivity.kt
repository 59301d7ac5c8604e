/*
 * Drives the user switcher screen. onCreate builds a coroutine scope on the main executor and a
 * composer, then loadProfiles asks the data source for both the profile list and the current
 * profile. Each answer merges its part into the held state and calls compose, which rebuilds the
 * navigation and action callbacks and composes the whole view again. Every action ends in
 * loadProfiles, so the state is refetched after each change. onDestroy cancels the scope, which
 * stops work still pending in it.
 */
package com.lannodor.ipn

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.lannodor.ipn.ui.dataSource.UserSwitcherDataSourceImpl
import com.lannodor.ipn.ui.model.IpnLocal
import com.lannodor.ipn.ui.view.UserSwitcherUIState
import com.lannodor.ipn.ui.view.UserSwitcherView
import com.lannodor.ipn.ui.viewModel.UserSwitcherNav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import unnamed.ComposeContextImpl
import unnamed.Composer

/**
 * Holds the composition of the root screen, the user switcher, over the profiles that
 * UserSwitcherDataSourceImpl loads; each change of them composes it again. Each composed tree is
 * logged under the tag "MainActivity".
 */
class MainActivity : Activity() {
  private val source = UserSwitcherDataSourceImpl()
  private lateinit var scope: CoroutineScope
  lateinit var composer: ComposeContextImpl
    private set
  /**
   * Starts with no profiles and no current profile until the first load answers.
   */
  private var state = UserSwitcherUIState(emptyList(), null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Coroutines launched in this scope run on the main thread, the same thread that composes.
    scope = CoroutineScope(mainExecutor.asCoroutineDispatcher())
    composer = ComposeContextImpl(this)
    loadProfiles()
  }

  override fun onDestroy() {
    scope.cancel()
    super.onDestroy()
  }

  private fun loadProfiles() {
    // Each callback copies the state that is held when it fires, so the two answers merge in
    // either order. A failed list leaves the old profiles in place, while a failed current-profile
    // load sets current to null.
    source.loadProfiles(
        scope,
        { result -> result.onSuccess { compose(state.copy(profiles = it)) } },
        { result -> compose(state.copy(current = result.getOrNull())) })
  }

  /** Reloads the profiles once the action's result arrives. */
  private fun reloading(action: (CoroutineScope, (Result<Any?>) -> Unit) -> Unit) = {
    action(scope) { loadProfiles() }
  }

  private fun compose(newState: UserSwitcherUIState) {
    // Stored before the callbacks are built, because onDeleteCurrent reads state when it is
    // clicked, not when it is created.
    state = newState
    val nav = UserSwitcherNav(onNavigateHome = { loadProfiles() }, onNavigateBack = { finish() })
    val onSwitch = { profile: Any? -> source.switchProfile(scope, profile as IpnLocal.LoginProfile) { loadProfiles() } }
    val onAddProfile = reloading(source::addProfile)
    val onLogout = reloading(source::logout)
    // Without a current profile nothing is deleted and done is never called, so no reload follows.
    val onDeleteCurrent = reloading { s, done -> state.current?.let { source.deleteProfile(s, it, done) } }
    composer.compose { c, changed -> UserSwitcherView(state, nav, onSwitch, onAddProfile, onLogout, onDeleteCurrent, c as Composer, changed as Int) }
    Log.i(TAG, composer.root.toString())
  }

  private companion object {
    const val TAG = "MainActivity"
  }
}
