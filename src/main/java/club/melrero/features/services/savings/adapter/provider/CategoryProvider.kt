/*
 * Binds a category row: its title and sum fill the two text views, and its image is loaded into
 * the image view.
 */
package club.melrero.features.services.savings.adapter.provider

import club.melrero.R
import club.melrero.features.services.savings.SavingEntity
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryProvider : BaseItemProvider<SavingEntity>() {

    override val itemViewType: Int
        get() = SavingEntity.TYPE_CATEGORY

    override val layoutId: Int
        get() = R.layout.list_item_savings_category

    override fun convert(helper: BaseViewHolder, item: SavingEntity) {
        // Throws IllegalArgumentException when handed any other subtype, so entity ids must map to
        // this view type only for Category items.
        require(item is SavingEntity.Category)
        with(item) {
            helper.setText(R.id.title, title.buildCharSequence(context))
            helper.setText(R.id.price, sum.buildCharSequence(context))
            ImageLoader.load(helper.getView(R.id.image), image)
        }
    }
}
