/*
 * Converts a CategoryProducts payload into its product list, attaching the payload's category to
 * every product and each product's vendor and type found by id.
 */
package club.melrero.domain.model.mapper

import club.melrero.base.BaseMapper
import club.melrero.domain.model.dto.category.CategoryProducts
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor

class ProductListMapper : BaseMapper<CategoryProducts?, List<Product>?>() {

    /**
     * Filled on each call and never cleared; duplicate ids keep the last item.
     */
    private val variationMap: HashMap<String, Variation> = HashMap()
    private val vendorMap: HashMap<String, Vendor> = HashMap()

    override fun map(productList: CategoryProducts?): List<Product> {
        val mapped = arrayListOf<Product>()
        productList?.vendors?.forEach {
            vendorMap[it.id ?: ""] = it
        }
        productList?.types?.forEach {
            variationMap[it.id ?: ""] = it
        }

        productList?.products?.forEach {
            it.copy(
                category = productList.category,
                vendor = vendorMap[it.vendorId],
                variation = variationMap[it.variationId]
            ).also { newProduct ->
                mapped.add(newProduct)
            }
        }
        // A null payload or a null product list yields an empty list, not null.
        return mapped
    }
}
