/*
 * One named statistics row with spent and savings amounts. The JSON key savings maps to the
 * property saving.
 */
package club.melrero.domain.model.dto.statistics

import club.melrero.domain.model.dto.product.PriceValue

import com.google.gson.annotations.SerializedName

data class StatsEntity(@SerializedName("name") val name: String? = null,
                       @SerializedName("spent") val spent: PriceValue? = null,
                       @SerializedName("savings") val saving: PriceValue? = null)
