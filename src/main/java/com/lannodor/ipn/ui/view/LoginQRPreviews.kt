/*
 * Previews LoginQRScreen with a state holding a generated QR code and a fixed string.
 */
package com.lannodor.ipn.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lannodor.ipn.ui.viewModel.generateQRCode

@Preview
@Composable
fun LoginQRScreenPreview() {
  val state = LoginQRUIState(
    generateQRCode("https://login.example", 200),
    "123456789"
  )
  // An empty lambda leaves the screen's callback doing nothing.
  LoginQRScreen(
    state,
    {}
  )
}
