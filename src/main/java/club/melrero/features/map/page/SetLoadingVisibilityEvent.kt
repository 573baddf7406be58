/*
 * Map event carrying a flag that tells the view whether loading shows.
 */
package club.melrero.features.map.page

data class SetLoadingVisibilityEvent(val isVisible: Boolean) : MapViewEvent()
