/*
 * Action posted when the user taps the map filter button.
 */
package club.melrero.features.map.page

object FilterClickedAction : MapViewAction()
