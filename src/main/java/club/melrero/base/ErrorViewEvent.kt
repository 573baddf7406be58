/*
 * Sealed base for view error events, optionally carrying the causing throwable.
 */
package club.melrero.base

sealed class ErrorViewEvent(val error: Throwable? = null) : ViewEvent
