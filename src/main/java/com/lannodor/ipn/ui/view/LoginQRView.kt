/*
 * Composes the login QR screen. LoginQRScreen takes its composer from ComposeContextImpl.current()
 * instead of a parameter, so it must be called during a running composition. LoginQrRenderer is
 * built from the state and onDismiss in both argument orders. loginQrContent makes the whole
 * surface clickable, and loginQrBody draws the optional bitmap and then the code. Without a bitmap
 * only the code is shown.
 */
package com.lannodor.ipn.ui.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.lannodor.ipn.R
import com.lannodor.ipn.ui.util.Text
import com.lannodor.ipn.ui.util.clickable
import unnamed.ComposeContextImpl
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.IconViews
import unnamed.Layouts
import unnamed.StringResources

/** The login QR code and the code to type in its place. */
data class LoginQRUIState(val qrCode: Bitmap?, val code: String)

/** The login QR screen, composed in the running composition: a click anywhere dismisses it. */
fun LoginQRScreen(state: LoginQRUIState, onDismiss: () -> Any?): Any =
    Layouts.surface(EmptyModifier.INSTANCE, ComposeContextImpl.current(), LoginQrRenderer(state, onDismiss), 0)

fun loginQrContent(onDismiss: () -> Any?, state: LoginQRUIState, composer: Composer, changed: Int): Any =
    Layouts.surface(clickable(onDismiss), composer, LoginQrRenderer(onDismiss, state), changed)

fun loginQrBody(onDismiss: () -> Any?, state: LoginQRUIState, composer: Composer, changed: Int): Any {
  state.qrCode?.let {
    // The cast expects a ComposeContextImpl, whose context supplies the resources used to wrap the
    // bitmap as a drawable.
    val context = (composer as ComposeContextImpl).context
    IconViews.iconPainter(BitmapDrawable(context.resources, it), StringResources.string(composer, R.string.login_qr_code), null, 0L, composer, 8, 4)
  }
  return Text(state.code, composer)
}
