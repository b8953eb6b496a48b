/*
 * Binds one country row, showing the enum name, its countryCode and a click handler that passes
 * the bound item back. A null item leaves the row untouched.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.databinding.ItemCountryCheckboxBinding

class CountryDataViewHolder(val binding: ItemCountryCheckboxBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: CountryData?,
        onItemClickListener: ((CountryData) -> Unit)? = null,
        selectedCountryDataId: String?
    ) {
        item?.let {
            binding.root.setOnClickListener { onItemClickListener?.invoke(item) }
            binding.tvItemName.text = it.countryType.name
            binding.tvDetails.text = item.countryType.countryCode
            // The checkbox is visible only when the selected id equals this row's countryCode.
            // When no id is given, its visibility is not changed here.
            selectedCountryDataId?.let { id ->
                binding.itemCheckBox.isVisible = id == it.countryType.countryCode
            }
        }
    }
}
