/*
 * Binds each country to a list_item_country row by filling in its flag image, its name and its
 * dialling code.
 */
package club.melrero.features.auth.country_code_picker.adapter

import club.melrero.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hbb20.CCPCountry

class CountryAdapter : BaseQuickAdapter<CCPCountry, BaseViewHolder>(R.layout.list_item_country) {

    override fun convert(holder: BaseViewHolder, item: CCPCountry) {
        holder.apply {
            setImageResource(R.id.ivCountryFlag, item.flagID)
            setText(R.id.tvCountryName, item.name)
            // Adds a plus sign before the code, so phone code 44 shows as +44.
            setText(R.id.tvCountryPhoneCode, "+${item.phoneCode}")
        }
    }

}
