/*
 * Shows CountryData entries as checkbox rows in a RecyclerView and uses CountryDataDiffUtils to
 * update them when a new list is submitted. Each bind passes the item, the current click callback
 * and the preselected id to the view holder.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import kz.pelnera.android.umag.databinding.ItemCountryCheckboxBinding

class CountryListAdapter(
    private val selectedCountryDataId: String?
) : ListAdapter<CountryData, CountryDataViewHolder>(CountryDataDiffUtils()) {
    private var onItemClickListener: ((CountryData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryDataViewHolder {
        val binding = ItemCountryCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryDataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryDataViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickListener, selectedCountryDataId)
    }

    /**
     * Call this before submitting the list, because rows that are already bound keep the callback
     * they were given until they are bound again.
     */
    fun setOnItemClickListener(listener: (CountryData) -> Unit) {
        onItemClickListener = listener
    }
}
