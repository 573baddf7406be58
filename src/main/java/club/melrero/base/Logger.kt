/*
 * Logging helpers that write under the tag App only in debug builds; in release builds they do
 * nothing.
 */
package club.melrero.base

import android.util.Log
import club.melrero.BuildConfig

private const val TAG = "App"

fun logI(message: String) {
  if (BuildConfig.DEBUG) {
    Log.i(TAG, message)
  }
}

fun logE(message: String) {
  if (BuildConfig.DEBUG) {
    Log.e(TAG, message)
  }
}

fun logE(message: String, throwable: Throwable) {
  if (BuildConfig.DEBUG) {
    Log.e(TAG, message, throwable)
  }
}
