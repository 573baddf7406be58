/*
 * Binds a section header row that has a title and an optional period button, whose id the adapter
 * registers for child clicks.
 */
package club.melrero.features.services.savings.adapter.provider

import club.melrero.R
import club.melrero.features.services.savings.SavingEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SectionProvider : BaseItemProvider<SavingEntity>() {
    companion object {
        const val SELECT_PERIOD_VIEW_ID = R.id.btn_select
    }

    override val itemViewType: Int
        get() = SavingEntity.TYPE_SECTION

    override val layoutId: Int
        get() = R.layout.list_item_savings_section

    override fun convert(helper: BaseViewHolder, item: SavingEntity) {
        val section = item as SavingEntity.Section
        helper.setText(R.id.title, section.title.buildCharSequence(context))
        // With no selected period the text becomes null and the button is hidden, so a recycled
        // row keeps no earlier period title.
        helper.setText(
            R.id.btn_select,
            section.selectedPeriod?.title?.let { it.buildCharSequence(context) })
        helper.setVisible(R.id.btn_select, section.selectedPeriod != null)
    }
}
