/*
 * DiffUtil callback: rows with equal countryType are one item, redrawn only when the whole
 * CountryData differs by equals.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import androidx.recyclerview.widget.DiffUtil

class CountryDataDiffUtils : DiffUtil.ItemCallback<CountryData>() {
    override fun areItemsTheSame(oldItem: CountryData, newItem: CountryData): Boolean =
        oldItem.countryType == newItem.countryType

    override fun areContentsTheSame(oldItem: CountryData, newItem: CountryData): Boolean = oldItem == newItem
}
