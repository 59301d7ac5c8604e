/*
 * Forwards debug and error messages to Android's Log under the given tag.
 */
package com.lannodor.ipn.util

import android.util.Log

object TSLog {
  fun d(tag: String, message: String) = Log.d(tag, message)

  fun e(tag: String, message: String) = Log.e(tag, message)
}
