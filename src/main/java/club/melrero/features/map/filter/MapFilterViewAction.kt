/*
 * Sealed base for the map filter screen's view actions.
 */
package club.melrero.features.map.filter

import club.melrero.base.ViewAction

sealed class MapFilterViewAction : ViewAction
