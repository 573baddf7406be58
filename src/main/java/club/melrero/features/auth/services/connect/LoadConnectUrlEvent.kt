/*
 * An event that carries the connect page URL and the request headers for the web view.
 */
package club.melrero.features.auth.services.connect

data class LoadConnectUrlEvent(
    val url: String,
    val headers: Map<String, String>
) : ServiceConnectViewEvent()
