/*
 * Closed set of row models for the savings list: section headers with period choices, statistics,
 * spacers and category totals. Each subclass reports its kind through id, using one of the
 * companion constants.
 */
package club.melrero.features.services.savings

import club.melrero.base.Text
import club.melrero.domain.model.dto.product.PriceValue
import club.melrero.domain.model.dto.statistics.GroupType

sealed class SavingEntity {

    companion object {
        const val TYPE_SECTION = 1
        const val TYPE_CATEGORY = 2
        const val TYPE_STATISTICS = 4
        const val TYPE_SPACE = 5
    }

    /**
     * This id identifies the row kind, not the item. Every Section returns 1, and item identity
     * lives in entityId.
     */
    abstract val id: Int

    data class Section(
            val entityId: Int,
            val title: Text,
            val selectedPeriod: GroupType? = null,
            val periods: List<GroupType> = ArrayList()
    ) : SavingEntity() {

        override val id: Int get() = TYPE_SECTION
    }

    data class Statistics(
            val data: MutableList<Pair<String, PriceValue>> = ArrayList()
    ) : SavingEntity() {

        override val id: Int get() = TYPE_STATISTICS
    }

    data class Space(
            val heightDimenResId: Int = -1
    ) : SavingEntity() {

        override val id: Int get() = TYPE_SPACE
    }

    /**
     * entityId is a String here, while Section uses an Int.
     */
    data class Category(
            val entityId: String,
            val title: Text,
            val sum: Text,
            val image: String? = null
    ) : SavingEntity() {

        override val id: Int get() = TYPE_CATEGORY
    }
}
