/*
 * Holds statistics for one period: an optional total and a list of entries whose elements may be
 * null.
 */
package club.melrero.domain.model.dto.statistics

import com.google.gson.annotations.SerializedName

data class Period(@SerializedName("total") val total: StatsEntity? = null,
                  @SerializedName("items") val items: List<StatsEntity?> = ArrayList())
