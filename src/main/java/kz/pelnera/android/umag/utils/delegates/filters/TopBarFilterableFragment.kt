/*
 * Declares what a fragment needs to wire its filter top bar. initTopBarFilter binds a
 * LifecycleOwner, the bar's view binding and a TopBarFilterableViewModel, with overloads that add
 * API filter definitions and a sort callback. The filter fragment methods build a
 * CommonListFilterFragment from a map of filter values.
 */
package kz.pelnera.android.umag.utils.delegates.filters

import androidx.lifecycle.LifecycleOwner

import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment

interface TopBarFilterableFragment {
    fun initTopBarFilter(
        owner: LifecycleOwner,
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        apiFilters: List<FilterBaseApi>,
        showFilters: () -> Unit
    )

    fun initTopBarFilter(
        owner: LifecycleOwner,
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        apiFilters: List<FilterBaseApi>,
        showFilters: () -> Unit,
        changeSort: () -> Unit
    )

    fun initTopBarFilter(
        owner: LifecycleOwner,
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        showFilters: () -> Unit
    )

    fun filterApiFragment(filters: HashMap<String, Any>): CommonListFilterFragment
    /**
     * Takes a factory for the full filter screen as well as the current values; how the two
     * combine is left to implementers.
     */
    fun filterFragment(
        filters: HashMap<String, Any>,
        allFilters: () -> CommonListFilterFragment
    ): CommonListFilterFragment
}
