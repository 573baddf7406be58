/*
 * Open base type that every map screen action here extends.
 */
package club.melrero.features.map.page

import club.melrero.base.ViewAction

open class MapViewAction : ViewAction
