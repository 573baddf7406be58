/*
 * Carries the URL the web screen should load into its web view.
 */
package club.melrero.features.services.web

data class LoadPageEvent(
    val link: String,
) : WebViewEvent()
