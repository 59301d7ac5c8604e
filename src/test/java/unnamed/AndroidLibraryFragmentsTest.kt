/*
 * Runs on Robolectric so that Bundle, Point and FrameLayout work off a device. The first two tests
 * store values through ParcelableNavType, read them back, and check that its constructor refuses a
 * class that is neither Parcelable nor Serializable. The last test shows that findTrackedView
 * gives null until a tracked view carries a non-empty list under the listener-holder tag, and
 * throws after that.
 */
package unnamed

import android.graphics.Point
import android.os.Bundle
import android.widget.FrameLayout
import java.util.Date
import java.util.WeakHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidLibraryFragmentsTest {
  @Test
  fun parcelableNavType_putsAndGetsParcelableAndSerializableValues() {
    val bundle = Bundle()
    ParcelableNavType(Point::class.java).put(bundle, "point", Point(1, 2))
    // Date is Serializable but not Parcelable, so this covers the second storage path beside
    // Point's.
    ParcelableNavType(Date::class.java).put(bundle, "date", Date(5))
    assertEquals(Point(1, 2), ParcelableNavType(Point::class.java).get("point", bundle))
    assertEquals(Date(5), ParcelableNavType(Date::class.java).get("date", bundle))
    assertEquals("android.graphics.Point", ParcelableNavType(Point::class.java).name)
  }

  @Test
  fun parcelableNavType_rejectsOtherClasses() {
    // Object is neither Parcelable nor Serializable, so the constructor itself throws. A null or a
    // different error type fails the cast below.
    val error = runCatching { ParcelableNavType(Any::class.java) }.exceptionOrNull()
    assertEquals("class java.lang.Object does not implement Parcelable or Serializable.", (error as IllegalArgumentException).message)
  }

  @Test
  fun viewTracker_throwsOnlyForATrackedViewWithListeners() {
    val context = RuntimeEnvironment.getApplication()
    val parent = FrameLayout(context)
    val child = FrameLayout(context)
    parent.addView(child)
    val tracker = ViewTracker()
    assertNull(tracker.findTrackedView(parent))

    tracker.trackedViews = WeakHashMap(mapOf(parent to true, child to true))
    child.setTag(R.id.pooling_container_listener_holder_tag, arrayListOf<Any>())
    // An empty list under the tag still counts as no listeners, so the lookup gives null.
    assertNull(tracker.findTrackedView(parent))
    child.setTag(R.id.pooling_container_listener_holder_tag, arrayListOf<Any>("listener"))
    assertEquals(UnsupportedOperationException::class.java, runCatching { tracker.findTrackedView(parent) }.exceptionOrNull()!!.javaClass)
  }
}
