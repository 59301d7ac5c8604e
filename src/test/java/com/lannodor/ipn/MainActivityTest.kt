/*
 * Drives the launched activity through the user switcher against the test backend. The test waits
 * for the profile list, adds a profile, then deletes the current one, checking the shown texts
 * after each step and the switches at the end. shownOnce polls because the backend's answers reach
 * the UI through the main looper.
 */
package com.lannodor.ipn

import android.os.Looper
import com.lannodor.ipn.ui.view.switches
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /** The texts the activity shows once they meet done, running its main looper meanwhile. */
  private fun MainActivity.shownOnce(done: (List<String>) -> Boolean): List<String> {
    // After 5 seconds, shownOnce returns whatever is on screen, so the assertion fails with the
    // actual texts instead of hanging.
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
      // Idling runs the work posted to the main looper, so pending backend results reach the
      // screen before the texts are read.
      shadowOf(Looper.getMainLooper()).idle()
      val texts = composer.root.texts()
      if (done(texts) || System.currentTimeMillis() > deadline) return texts
      Thread.sleep(10)
    }
  }

  @Test
  fun start_showsTheBackendsProfilesAddsOneAndDeletesTheCurrent() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val shown = activity.shownOnce { "user1@example.com" in it && "Add account" in it }
    // The first profile appears twice: once as the header and once in the list.
    assertEquals(listOf("user1@example.com", "Add account", "Log out", "Delete this account", "user1@example.com"), shown)

    activity.composer.root.find("Add account").click()
    assertEquals(
        listOf("user1@example.com", "Add account", "Log out", "Delete this account", "user1@example.com", "user2@example.com"),
        activity.shownOnce { "user2@example.com" in it })

    // Deleting the current account leaves none current: no header, and the other one unmarked.
    activity.composer.root.find("Delete this account").click()
    assertEquals(
        listOf("Add account", "Log out", "Delete this account", "user2@example.com"),
        activity.shownOnce { "user1@example.com" !in it })
    // Only the remaining profile's switch is left, and it is unchecked because no profile is
    // current.
    assertEquals(listOf(false), switches(activity.composer.root))
  }
}
