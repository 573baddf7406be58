/*
 * String keys naming the two filter groups, types and vendors.
 */
package club.melrero.features.map.filter

object FilterType {
    const val TYPES = "types"
    const val VENDORS = "vendors"
}
