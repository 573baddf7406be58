/*
 * Lists the savings grouping choices, each pairing a display Text resource with its params string.
 */
package club.melrero.domain.model.dto.statistics

import club.melrero.R
import club.melrero.base.Text

enum class GroupType(val title: Text, val params: String) {
    DAY(Text.ResourceId(R.string.savings_group_day), "day"),
    MONTH(Text.ResourceId(R.string.savings_group_month), "month"),
    YEAR(Text.ResourceId(R.string.savings_group_year), "year")
}
