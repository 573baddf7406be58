/*
 * Turns one HistoryProducts payload into a list of products by indexing its vendors, types and
 * categories by id, then copying each product with the matching objects attached.
 */
package club.melrero.domain.model.mapper

import club.melrero.base.BaseMapper
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.history.HistoryProducts
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor

/**
 * Joins history products with their vendors, types and categories by id.
 */
class HistoryListMapper : BaseMapper<HistoryProducts?, List<Product>?>() {

    /**
     * These lookup maps live on the instance and are never cleared, so entries from earlier calls
     * stay and can match ids in later calls.
     */
    private val variationMap: HashMap<String, Variation> = HashMap()
    private val vendorMap: HashMap<String, Vendor> = HashMap()
    private val categoryMap: HashMap<String, Category> = HashMap()

    override fun map(history: HistoryProducts?): List<Product> {
        val mapped = arrayListOf<Product>()
        history?.vendors?.forEach {
            // Items with a null id all share one key, and with duplicate ids the last item wins.
            vendorMap[it.id ?: ""] = it
        }
        history?.types?.forEach {
            variationMap[it.id ?: ""] = it
        }
        history?.categories?.forEach {
            categoryMap[it.id ?: ""] = it
        }

        // Unmatched ids attach null; input order is kept.
        history?.products?.forEach {
            it.copy(
                category = categoryMap[it.categoryId],
                vendor = vendorMap[it.vendorId],
                variation = variationMap[it.variationId]
            ).also { newProduct ->
                mapped.add(newProduct)
            }
        }
        return mapped
    }
}
