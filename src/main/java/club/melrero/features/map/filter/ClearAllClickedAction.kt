/*
 * Action posted when the user taps clear-all on the filter screen.
 */
package club.melrero.features.map.filter

object ClearAllClickedAction : MapFilterViewAction()
