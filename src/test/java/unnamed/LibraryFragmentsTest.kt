/*
 * Tests pure-JVM helpers without a device runner. AlpnProtocolHandler is driven through a dynamic
 * Proxy of the local Negotiation interface, so every call on the proxy, Object methods included,
 * reaches the handler as an InvocationHandler. ByteStringOutputStream is compared with
 * ByteArrayOutputStream across buffer growth and repeated snapshots. PrimitiveValue is read as
 * several types and compared under number rules, and DimensionDefaults is checked on floats packed
 * two to a Long.
 */
package unnamed

import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryFragmentsTest {
  /**
   * Only the proxy implements this interface, so these method names and signatures are what the
   * handler has to answer.
   */
  interface Negotiation {
    fun supports(): Boolean

    fun unsupported()

    fun protocols(): List<String>

    fun select(offered: List<String>): String

    fun protocolSelected(protocol: String)
  }

  /**
   * The test's own class loader is passed so that the proxy class can see Negotiation.
   */
  private fun negotiation(handler: AlpnProtocolHandler) =
      Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Negotiation::class.java), handler) as Negotiation

  @Test
  fun alpnHandler_answersNegotiationCallbacks() {
    val handler = AlpnProtocolHandler(arrayListOf("h2", "http/1.1"))
    val peer = negotiation(handler)
    assertTrue(peer.supports())
    assertEquals(listOf("h2", "http/1.1"), peer.protocols())
    // The offered order decides: spdy is unknown to the handler and is skipped, and http/1.1 wins
    // because it comes before h2.
    assertEquals("http/1.1", peer.select(listOf("spdy", "http/1.1", "h2")))
    assertEquals("http/1.1", handler.selectedProtocol)
    peer.unsupported()
    assertTrue(handler.isUnsupported)
    // A later protocolSelected call replaces the choice that select recorded.
    peer.protocolSelected("h2")
    assertEquals("h2", handler.selectedProtocol)
  }

  @Test
  fun alpnHandler_fallsBackToItsFirstProtocolAndPassesOtherCallsToItself() {
    val handler = AlpnProtocolHandler(arrayListOf("h2", "http/1.1"))
    val peer = negotiation(handler)
    // No offered protocol is shared, so the handler falls back to the first entry of its own list,
    // h2.
    assertEquals("h2", peer.select(listOf("spdy")))
    // toString is not declared on Negotiation, but the proxy still forwards it, and the result
    // must equal the handler's own toString.
    assertEquals(handler.toString(), peer.toString())
  }

  @Test
  fun byteStringOutput_keepsBytesInOrderAcrossGrowthAndFlushes() {
    val out = ByteStringOutputStream()
    val expected = java.io.ByteArrayOutputStream()
    fun single(n: Int) = repeat(n) { out.write(it); expected.write(it) }
    // Writes n bytes from offset 2 of a buffer with 4 extra bytes, so a wrong offset or length
    // shows up as a mismatch.
    fun array(n: Int) = ByteArray(n + 4) { (it * 7).toByte() }.let { out.write(it, 2, n); expected.write(it, 2, n) }

    single(100)
    array(50) // crosses the first 128-byte buffer
    assertArrayEquals(expected.toByteArray(), out.toByteString().toByteArray()) // partial flush
    array(300)
    single(3)
    assertArrayEquals(expected.toByteArray(), out.toByteString().toByteArray())
    // The total is 100 + 50 + 300 + 3 = 453 bytes, and toString reports that size.
    assertTrue(out.toString().endsWith("size=453>"))
  }

  @Test
  fun byteStringOutput_staysWritableAfterAFullBufferIsFlushed() {
    val out = ByteStringOutputStream()
    assertEquals(0, out.toByteString().size())
    // This fills exactly one 128-byte buffer. The byte written next must still arrive, giving 129
    // bytes that end in 2.
    out.write(ByteArray(128) { 1 }, 0, 128)
    assertEquals(128, out.toByteString().size())
    out.write(2)
    val bytes = out.toByteString().toByteArray()
    assertEquals(129, bytes.size)
    assertEquals(2.toByte(), bytes.last())
  }

  @Test
  fun primitiveValue_readsItsValueAsEachType() {
    // An upper-case string still reads as true.
    assertTrue(PrimitiveValue("TRUE").asBoolean)
    assertEquals(12L, PrimitiveValue("12").asLong)
    assertEquals(12L, PrimitiveValue("12").asNumber.toLong())
    // 2.5f widens to exactly 2.5, hence the zero delta.
    assertEquals(2.5, PrimitiveValue(2.5f).asDouble, 0.0)
    assertEquals("true", PrimitiveValue(true).asString)
    val value = PrimitiveValue(3)
    // deepCopy gives back the very same instance.
    assertTrue(value.deepCopy() === value)
  }

  @Test
  fun primitiveValue_equalityFollowsTheNumberRules() {
    assertEquals(PrimitiveValue(1), PrimitiveValue(1L))
    assertEquals(PrimitiveValue(1).hashCode(), PrimitiveValue(1L).hashCode())
    assertEquals(PrimitiveValue(1.5f), PrimitiveValue(1.5))
    // NaN equals NaN here, unlike the == operator on doubles.
    assertEquals(PrimitiveValue(Double.NaN), PrimitiveValue(Float.NaN))
    // A string and a number never compare equal, even when their text matches.
    assertNotEquals(PrimitiveValue("1"), PrimitiveValue(1))
    assertEquals(PrimitiveValue("a"), PrimitiveValue("a"))
    assertNotEquals(PrimitiveValue(true), PrimitiveValue(false))
  }

  @Test
  fun dimensionDefaults_zeroesOnlyTheNanHalves() {
    // packFloats stores two floats in one Long. The NaN first half becomes 0 and the second half
    // keeps 2.5.
    val packed = DimensionDefaults.replaceNanWithZero(packFloats(Float.NaN, 2.5f))
    assertEquals(0f, unpackFloat1(packed))
    assertEquals(2.5f, unpackFloat2(packed))
    val kept = packFloats(-1f, 3f)
    // A negative value is not NaN, so the packed Long comes back unchanged.
    assertEquals(kept, DimensionDefaults.replaceNanWithZero(kept))
    assertEquals(0.toByte(), DimensionDefaults.DefaultStart.side)
    assertEquals(1.toByte(), DimensionDefaults.DefaultEnd.side)
    assertEquals(DimensionDefaults.DefaultStart.flags, DimensionDefaults.DefaultEnd.flags)
  }
}
