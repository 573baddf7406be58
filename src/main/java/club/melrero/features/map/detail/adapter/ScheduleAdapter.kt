/*
 * Binds each (day, schedule) pair to one schedule row and shows the day with a trailing colon,
 * e.g. ("Mon", "9-18") as "Mon:" beside "9-18".
 */
package club.melrero.features.map.detail.adapter

import club.melrero.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScheduleAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_map_detail_schedule) {
    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.tvDay, "${item.first}:")
        holder.setText(R.id.tvSchedule, item.second)
    }
}
