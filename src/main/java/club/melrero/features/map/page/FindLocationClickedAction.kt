/*
 * Action posted when the user taps the find-location button.
 */
package club.melrero.features.map.page

object FindLocationClickedAction : MapViewAction()
