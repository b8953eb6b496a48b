/*
 * Holds the fixed country choices in a state flow for a screen to collect.
 */
package kz.pelnera.android.umag.base.view.dialog.country

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import kz.pelnera.android.umag.utils.phone.CountryEnum

class CountryListViewModel: ViewModel() {

    val countries: MutableStateFlow<List<CountryData>> = MutableStateFlow(emptyList())

    /**
     * The list is filled during construction, so collectors never see the empty starting value.
     */
    init {
        countries.value = listOf(
            CountryData(CountryEnum.KZ),
            CountryData(CountryEnum.KG),
            CountryData(CountryEnum.UZ)
        )
    }
}
