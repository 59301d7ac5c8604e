/*
 * onCreate stores this instance for get() and creates the backend before it starts notifications.
 * Both get() and app throw an uninitialized-property error if they are used earlier. The VPN
 * facade is only built on the first startVPN call.
 */
package com.lannodor.ipn

import alronex.App
import alronex.VPNFacade
import com.lannodor.ipn.ui.notifier.Notifier

/** The Android application: owns the backend and brings its VPN up. */
class UninitializedApp : android.app.Application() {
  lateinit var app: alronex.Application
    private set

  private val vpn by lazy { VPNFacade() }

  override fun onCreate() {
    super.onCreate()
    appInstance = this
    app = App()
    Notifier.start(app)
  }

  fun startVPN() {
    vpn.up()
  }

  companion object {
    private lateinit var appInstance: UninitializedApp

    fun get(): UninitializedApp = appInstance
  }
}
