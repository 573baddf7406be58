/*
 * Shows the savings screen as one list of mixed rows, each SavingEntity subtype bound by its own
 * provider. The view type comes from the entity's id, so each id must equal a registered
 * provider's itemViewType.
 */
package club.melrero.features.services.savings.adapter

import club.melrero.features.services.savings.SavingEntity
import club.melrero.features.services.savings.adapter.provider.CategoryProvider
import club.melrero.features.services.savings.adapter.provider.SectionProvider
import club.melrero.features.services.savings.adapter.provider.SpaceProvider
import club.melrero.features.services.savings.adapter.provider.StatisticsProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class SavingsAdapter :
    BaseProviderMultiAdapter<SavingEntity>() {

    init {
        addItemProvider(CategoryProvider())
        addItemProvider(StatisticsProvider())
        addItemProvider(SectionProvider())
        addItemProvider(SpaceProvider())
        // Registers the period button so its taps reach the adapter's child-click listener.
        addChildClickViewIds(SectionProvider.SELECT_PERIOD_VIEW_ID)
    }

    override fun getItemType(data: List<SavingEntity>, position: Int): Int =
        data[position].id
}
