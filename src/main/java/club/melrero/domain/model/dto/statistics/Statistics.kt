/*
 * Top-level statistics result that combines a Period breakdown, per-type entries and an overall
 * total. The type list defaults to empty.
 */
package club.melrero.domain.model.dto.statistics

import com.google.gson.annotations.SerializedName

data class Statistics(@SerializedName("period") val period: Period? = null,
                      @SerializedName("type") val type: List<TypeEntity?> = ArrayList(),
                      @SerializedName("total") val total: StatsEntity? = null)
