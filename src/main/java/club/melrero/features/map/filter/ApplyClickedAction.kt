/*
 * Action posted when the user taps the filter screen's apply button.
 */
package club.melrero.features.map.filter

object ApplyClickedAction : MapFilterViewAction()
