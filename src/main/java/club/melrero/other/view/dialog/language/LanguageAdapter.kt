/*
 * Binds each Language to a list row with its name and flag. A marker shows the language of the
 * current configuration locale, and the row at selectedPosition gets a highlighted background.
 * select() redraws the previous and the new row so that only one row stays highlighted.
 */
package club.melrero.other.view.dialog.language

import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import club.melrero.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class LanguageAdapter(data: List<Language> = mutableListOf(), var selectedPosition: Int = -1) :
    BaseQuickAdapter<Language, BaseViewHolder>(R.layout.view_dialog_language_list_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Language) {
        holder.setText(R.id.title, item.nameResId)
        holder.setImageResource(R.id.icon, item.logoResId)
        // Only language codes are compared, so the marker follows the locale in effect, not the
        // tapped row. For example, if the locale is "uk", the UK row is marked whatever is
        // selected.
        holder.setVisible(R.id.selected, item.locale.language == getCurrentLocale().language)
        // A negative selectedPosition highlights nothing. Both branches set the same text colour,
        // so only the background differs.
        if (selectedPosition >= 0 && holder.adapterPosition == selectedPosition) {
            holder.itemView.setBackgroundResource(R.color.list_divider)
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.text_primary))
        } else {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.text_primary))
            holder.itemView.setBackgroundResource(R.color.white)
        }
    }

    fun select(position: Int) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }

        notifyItemChanged(position)
        selectedPosition = position
    }

    private fun getCurrentLocale(): Locale {
        // Falls back to the default locale when the configuration's locale list yields no first
        // entry.
        return ConfigurationCompat.getLocales(context.resources.configuration).get(0) ?: Locale.getDefault()
    }
}
