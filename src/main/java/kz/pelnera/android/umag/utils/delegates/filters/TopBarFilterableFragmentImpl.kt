/*
 * Binds a filter top bar layout to a TopBarFilterableViewModel and keeps the bar, its filter chips
 * and the sort button in step with that model. Each initTopBarFilter overload stores the binding
 * and view model, registers this object as a lifecycle observer, and wires the chip adapter and
 * click listeners. On ON_CREATE it starts collectors that swap between the applied and empty
 * layouts, set the filter title text and reset the sort icon. The sort direction lives in the view
 * model's sortType as "asc" or "desc" and is mirrored in the button icon. filterFragment and
 * filterApiFragment build the filter screen either for the tapped chip alone or for the whole
 * filter set.
 */
package kz.pelnera.android.umag.utils.delegates.filters

import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.TopBarFilterListAdapter
import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment

private const val SORT_DIRECTION_ASC: String = "asc"
private const val SORT_DIRECTION_DESC: String = "desc"

class TopBarFilterableFragmentImpl : TopBarFilterableFragment, LifecycleEventObserver {

    private var viewBinding: LayoutFilterTopBarBinding? = null
    private var viewModel: TopBarFilterableViewModel? = null

    /**
     * Set only by initFilterApiFragment, so after the first overload it stays empty and
     * filterApiFragment adds no filters when no chip is selected.
     */
    private var allFilters: List<FilterBaseApi> = emptyList()

    /**
     * Created once and reused, so a later init call attaches the same adapter and its current list
     * to the new RecyclerView.
     */
    private val filterAdapter: TopBarFilterListAdapter by lazy { TopBarFilterListAdapter() }

    override fun initTopBarFilter(
        owner: LifecycleOwner,
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        showFilters: () -> Unit
    ) {
        // The view model is stored before the owner is registered and the listeners and titles are
        // set up, because all read it through the nullable field and would otherwise skip their work.
        initViewBinding(viewBinding)
        initViewModel(viewModel)
        registerLifecycleOwner(owner)
        initAdapter(viewBinding, viewModel, showFilters)
        initListeners(viewBinding, showFilters) {}
    }

    override fun initTopBarFilter(
        owner: LifecycleOwner,
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        apiFilters: List<FilterBaseApi>,
        showFilters: () -> Unit
    ) {
        initViewBinding(viewBinding)
        initViewModel(viewModel)
        registerLifecycleOwner(owner)
        initAdapter(viewBinding, viewModel, showFilters)
        initListeners(viewBinding, showFilters) {}
        initFilterApiFragment(apiFilters)
    }

    override fun initTopBarFilter(
        owner: LifecycleOwner,
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        apiFilters: List<FilterBaseApi>,
        showFilters: () -> Unit,
        changeSort: () -> Unit
    ) {
        // Only this overload makes the sort controls visible; the other overloads leave them as
        // the layout declares them.
        viewBinding.run {
            buttonSortLayout.visibility = View.VISIBLE
            lineTop.visibility = View.VISIBLE
            lineBottom.visibility = View.VISIBLE
        }
        initViewBinding(viewBinding)
        initViewModel(viewModel)
        registerLifecycleOwner(owner)
        initAdapter(viewBinding, viewModel, showFilters)
        initListeners(viewBinding, showFilters, changeSort)
        initFilterApiFragment(apiFilters)
    }

    private fun registerLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    private fun initViewBinding(viewBinding: LayoutFilterTopBarBinding) {
        this.viewBinding = viewBinding
    }

    private fun initViewModel(viewModel: TopBarFilterableViewModel) {
        this.viewModel = viewModel
    }

    private fun initAdapter(
        viewBinding: LayoutFilterTopBarBinding,
        viewModel: TopBarFilterableViewModel,
        showFilters: () -> Unit
    ) {
        viewBinding.layoutAppliedFilters.rvFilters.adapter = filterAdapter

        // The tapped chip is stored so that the next filterFragment or filterApiFragment call
        // builds a screen holding only that chip's filter.
        filterAdapter.setOnItemClickListener { element ->
            viewModel.clickedFilter = element
            showFilters()
        }
    }

    private fun initListeners(
        viewBinding: LayoutFilterTopBarBinding,
        showFilters: () -> Unit,
        changeSort: () -> Unit
    ) {
        // These targets clear clickedFilter first, so the screen that opens holds every filter
        // rather than a single chip's.
        viewBinding.layoutEmptyFilters.root.showFiltersClickListeners(showFilters)
        viewBinding.layoutEmptyFilters.ivFilter.showFiltersClickListeners(showFilters)
        viewBinding.layoutAppliedFilters.ivFilterApplied.showFiltersClickListeners(showFilters)
        // The direction flips on each tap from the view model's current value, starting from
        // that value or ascending when none is set.
        var type: String = viewModel?.sortType ?: SORT_DIRECTION_ASC
        updateButtonSort(type)
        viewBinding.buttonSort.safeClickListener {
            // The view model's value wins over the local copy, so a change made elsewhere is
            // respected; for example "desc" becomes "asc", the icon switches to ascending, then
            // changeSort runs.
            type = if ((viewModel?.sortType ?: type) == SORT_DIRECTION_ASC) SORT_DIRECTION_DESC else SORT_DIRECTION_ASC
            updateButtonSort(type)
            changeSort.invoke()
        }
    }

    private fun View.showFiltersClickListeners(showFilters: () -> Unit) {
        setOnClickListener {
            viewModel?.clickedFilter = null
            showFilters()
        }
    }

    override fun filterFragment(
        filters: HashMap<String, Any>,
        allFilters: () -> CommonListFilterFragment
    ): CommonListFilterFragment {
        // The direction read from the filter map is written back to the view model; a missing key
        // or any value other than "asc" counts as "desc".
        updateButtonSort(sortType(filters))
        return if (viewModel?.clickedFilter != null) {
            CommonListFilterFragment.Builder(filters)
                .addFilters(viewModel?.clickedFilter?.filter)
                .build()
        } else {
            allFilters()
        }
    }

    override fun filterApiFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        updateButtonSort(sortType(filters))
        return if (viewModel?.clickedFilter != null) {
            CommonListFilterFragment.Builder(filters)
                .addFilters(viewModel?.clickedFilter?.filter)
                .build()
        } else {
            CommonListFilterFragment.Builder(filters)
                .addFilters(*allFilters.toTypedArray())
                .build()
        }
    }

    private fun initFilterApiFragment(allFilters: List<FilterBaseApi>) {
        this.allFilters = allFilters
        // Titles come from string resource ids resolved through the bound view's context, with an
        // empty string when no binding is held.
        viewModel?.setupFilterTitles(allFilters.toTypedArray()) { id ->
            viewBinding?.root?.context?.getString(id).orEmpty()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Collectors start only on ON_CREATE. If the owner is already past that state, addObserver
        // still delivers ON_CREATE, so a late registration still starts them.
        if (event == Lifecycle.Event.ON_CREATE) setCollectors(source)
    }

    private fun setCollectors(source: LifecycleOwner) {
        source.lifecycleScope.launch {
            // Collection runs while the owner is started, so a re-created view gets the list again.
            source.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An empty list shows the empty-filters layout and hides the applied one, and a
                // non-empty list does the reverse; the adapter receives the list either way.
                viewModel?.topBarFilters?.collect { list ->
                    if (viewBinding != null) {
                        viewBinding?.let {
                            it.layoutAppliedFilters.root.isGone = list.isEmpty()
                            it.layoutEmptyFilters.root.isGone = list.isNotEmpty()
                        }
                    }
                    filterAdapter.submitList(list)
                }
            }
        }
        source.lifecycleScope.launch {
            // flowWithLifecycle defaults to STARTED, so title updates stop while the owner is
            // stopped.
            viewModel?.filterTitles?.flowWithLifecycle(source.lifecycle)?.collect {
                viewBinding?.layoutEmptyFilters?.tvFilters?.text = it
            }
        }
        source.lifecycleScope.launch {
            viewModel?.filtersDropFlow?.flowWithLifecycle(source.lifecycle)?.collect {
                if (it) {
                    updateUi(R.drawable.ic_icon_sort_asc)
                    // The flag is set back to false so each drop resets the icon only once;
                    // sortType itself is left unchanged here.
                    viewModel?.filtersDropFlow?.value = false
                }
            }
        }
    }

    /**
     * Does nothing when no binding is held.
     */
    internal fun updateUi(imageResId: Int) {
        viewBinding?.buttonSort?.run {
            setImageDrawable(context.getCompatDrawable(imageResId))
        }
    }

    /**
     * Records the direction in the view model before redrawing, so the next sort tap toggles from
     * this value.
     */
    fun updateButtonSort(sortType: String) {
        viewModel?.sortType = sortType
        updateUi(if (sortType == SORT_DIRECTION_ASC) R.drawable.ic_icon_sort_asc else R.drawable.ic_icon_sort_desc)
    }

    /**
     * Any value other than "asc" under the key, including a missing key or a non-string value,
     * yields "desc".
     */
    fun sortType(
        filters: HashMap<String, Any>,
        key: String = "sortType"
    ): String {
        if (filters.containsKey(key) && filters[key] == SORT_DIRECTION_ASC) {
            return SORT_DIRECTION_ASC
        }
        return SORT_DIRECTION_DESC
    }
}
