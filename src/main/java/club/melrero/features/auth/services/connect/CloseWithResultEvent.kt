/*
 * A single, data-free event that tells the screen to close once the connect flow has finished.
 */
package club.melrero.features.auth.services.connect

object CloseWithResultEvent : ServiceConnectViewEvent()
