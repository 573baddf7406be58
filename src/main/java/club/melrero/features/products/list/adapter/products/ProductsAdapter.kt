/*
 * A list adapter that shows each row through one of two registered providers, chosen by the item's
 * ProductViewType ordinal. Taps on the favorite button are reported as child clicks.
 */
package club.melrero.features.products.list.adapter.products

import club.melrero.R
import club.melrero.features.products.list.adapter.products.provider.ColoredProvider
import club.melrero.features.products.list.adapter.products.provider.DefaultProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

internal class ProductsAdapter : BaseProviderMultiAdapter<ProductEntity>() {

    init {
        addItemProvider(DefaultProvider())
        addItemProvider(ColoredProvider())
        addChildClickViewIds(R.id.btn_favorite)
    }

    /**
     * For example, a Colored item returns 1, the position of COLORED in the enum.
     */
    override fun getItemType(data: List<ProductEntity>, position: Int): Int =
        data[position].viewType.ordinal
}
