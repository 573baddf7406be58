/*
 * Single no-connection error event; BaseFragment shows a fixed toast.
 */
package club.melrero.base

object ErrorInternetConnectionEvent : ErrorViewEvent()
