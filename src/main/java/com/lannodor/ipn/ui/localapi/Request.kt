/*
 * Holds the method, endpoint and optional body of a LocalApiRequest and sends them through the
 * backend owned by UninitializedApp. It works only after that application's onCreate has run.
 * Instances come only from configure, because the constructor is private. A plain body is wrapped
 * in a one-shot stream; the multipart branch sends the parts and leaves spec.body out.
 */
package com.lannodor.ipn.ui.localapi

import alronex.FileParts
import alronex.InputStream
import com.lannodor.ipn.UninitializedApp
import java.io.IOException
import unnamed.LocalApiRequest

/** One local-API request to the app's backend. */
class Request private constructor(private val spec: LocalApiRequest) {

  /**
   * Sends the request, with parts as a multipart body when given, and returns the response body.
   * A status outside 2xx throws IOException with the status and body.
   */
  fun execute(parts: FileParts? = null): String {
    val app = UninitializedApp.get().app
    val response =
        if (parts != null) app.callLocalAPIMultipart(TIMEOUT_MILLIS, spec.method, spec.endpoint, parts)
        else app.callLocalAPI(TIMEOUT_MILLIS, spec.method, spec.endpoint, bodyStream(spec.body))
    // A null body from the backend is treated as empty.
    val body = response.bodyBytes()?.decodeToString() ?: ""
    val status = response.statusCode()
    if (status !in 200..299) throw IOException("${spec.method} ${spec.endpoint}: $status $body")
    return body
  }

  companion object {
    /**
     * Every call gets 30 seconds, multipart uploads included.
     */
    private const val TIMEOUT_MILLIS = 30_000L

    @JvmStatic fun configure(spec: LocalApiRequest) = Request(spec)

    /** A body as a stream handed to the backend: the whole body once, then null at its end. */
    private fun bodyStream(bytes: ByteArray?): InputStream =
        object : InputStream {
          private var rest = bytes

          // also returns the current bytes before clearing them. The first read gives the whole
          // body and every later read gives null; with no body, the first read is already null.
          override fun read(): ByteArray? = rest.also { rest = null }

          override fun close() {
            rest = null
          }
        }
  }
}
