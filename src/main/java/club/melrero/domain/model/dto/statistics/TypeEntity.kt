/*
 * Pairs a Category with spent and savings amounts. As in StatsEntity, the savings key maps to the
 * saving property, and every field may be null.
 */
package club.melrero.domain.model.dto.statistics

import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.PriceValue

import com.google.gson.annotations.SerializedName

data class TypeEntity(@SerializedName("category") val category: Category? = null,
                      @SerializedName("spent") val spent: PriceValue? = null,
                      @SerializedName("savings") val saving: PriceValue? = null)
