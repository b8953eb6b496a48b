/*
 * Shows the stock of the selected store as a list that can be filtered, searched, sorted and
 * scanned, and opens the product overview screen for a barcode. In onCreate the fragment caches
 * the view model's StockProductListModel, so the layout binding, the adapter and the observers all
 * work on one model instance, and they must run after onCreate. Store changes, scanned codes and
 * overview requests pass through LiveData: the fragment forwards them to the view model and resets
 * the one-shot values to null. The listeners set in onViewBound open the filter screen, the sort
 * sheet and the totals dialog.
 */
package kz.ixtanor.umag.cabinet.operations.main.stock

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.BarcodeScannerFragment
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragment
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragmentImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat.FilterCategoriesSearchImpl
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentStockByProductBinding
import kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products.FilterByInactiveProductsImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockImpl
import kz.ixtanor.umag.cabinet.operations.main.stock.sort.StockProductListSortFragment
import kz.ixtanor.umag.cabinet.operations.main.stock.total.StockProductTotalInfoDialog
import kz.ixtanor.umag.cabinet.operations.management.stock.ProductOverviewActivity
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class StockProductListFragment :
    BarcodeScannerFragment<
            FragmentStockByProductBinding,
            StockProductListViewModel,
            StockProductRVA, CommonListFilterFragment>(), TopBarFilterableFragment by TopBarFilterableFragmentImpl(),
    StockProductListSortFragment.StockProductListSortCallback {

    /**
     * Stays null until onCreate, and later code reads it with !!, so any of those paths run before
     * onCreate throws a NullPointerException.
     */
    private var model: StockProductListModel? = null

    companion object {
        fun newInstance() = StockProductListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is read here without a check, so it must already be set when super.onCreate
        // returns.
        model = viewModel.model
    }

    /**
     * The code is not handled here; writing it to scannedCode hands it to the observer in
     * setObservers, which starts the lookup and clears the value.
     */
    override fun codeFullyRead(value: String) {
        model!!.scannedCode.value = value
    }

    override fun getViewModel(application: Application, storeLiveData: LiveData<Store>): StockProductListViewModel {
        // The instance is cached after the first call; the provider is scoped to this fragment,
        // and the factory gets the store LiveData so the view model can follow store changes.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                this,
                StoreChangeAwareViewModelFactory(application, storeLiveData)
            ).get(StockProductListViewModel::class.java)
        }
        return viewModel
    }

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): FragmentStockByProductBinding =
        DataBindingUtil.inflate<FragmentStockByProductBinding>(
            inflater,
            R.layout.fragment_stock_by_product,
            container,
            false
        ).also {
            // Using the view's lifecycle makes the LiveData bindings in the layout stop when the
            // view is destroyed, even if the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.model = model
        }

    override fun getRecyclerView(viewBinding: FragmentStockByProductBinding): RecyclerView =
        viewBinding.recyclerView

    /**
     * The arrival-cost permission is read once, when the adapter is built, and the adapter shows
     * the rows held in model.list.
     */
    override fun getRecyclerViewAdapterInstance(): StockProductRVA =
        StockProductRVA(
            model!!.list,
            viewModel.permissions.canObserveArrivalCost()
        ).apply {
            setOnClickListener { _, product ->
                viewModel.storeHistoryClick()
                startProductOverviewActivity(product.barcode)
            }
        }

    private fun startProductOverviewActivity(barcode: Long) {
        val intent = Intent(activity, ProductOverviewActivity::class.java)
        intent.putExtra("barcode", barcode)
        startActivity(intent)
    }

    override fun onViewBound(viewBinding: FragmentStockByProductBinding) {
        super.onViewBound(viewBinding)
        setObservers()
        setListeners()
    }

    private fun setObservers() {
        // Every store emitted by the app-wide LastSelectedStore, null included, is passed to the
        // view model while the view is alive.
        LastSelectedStore.getInstance().observe(viewLifecycleOwner) { store: Store? ->
            viewModel.onStoreChanged(
                store
            )
        }

        model!!.openOverviewScreen.observe(viewLifecycleOwner) { l ->
            if (l != null) {
                startProductOverviewActivity(l)
                // LiveData re-delivers its last value to a new observer, so without this reset the
                // overview would open again when the view is recreated.
                model!!.openOverviewScreen.value = null
            }
        }

        // Setting the value back to null below triggers this observer again, so the null check
        // stops it from scanning twice.
        model!!.scannedCode.observe(viewLifecycleOwner) { s ->
            if (s == null) return@observe
            viewModel.manageProductScanning()
            model!!.scannedCode.value = null
        }
    }

    private fun setListeners() {
        viewBinding.layoutTotalInfo.ivInfo.setOnClickListener {
            viewModel.infoClickEvent()
            showTotalInfo()
        }
        // A pull-to-refresh reloads the list with the filters that are currently set.
        viewBinding.swipeLayout.setOnRefreshListener { viewModel.loadByFilter() }

        // The first lambda opens the filter screen and the second opens the sort sheet; both first
        // report a click event to the view model.
        initTopBarFilter(
            this,
            viewBinding.layoutFilters!!,
            viewModel,
            provideFilters(), {
                viewModel.showFiltersClickEvent()
                showFilters(viewBinding.root)
            },
            {
                // The sort button flips the quantity order and offers the sort by product type.
                viewModel.sortClickEvent()
                viewModel.changeSort()
                StockProductListSortFragment.newInstance()
                    .show(childFragmentManager, StockProductListSortFragment::class.java.name)
            })

        viewBinding.searchField.setOnParentClickListener { viewModel.searchClickEvent() }
        // Each text change starts a search, and onScannedByCameraResult also puts camera barcodes
        // into this field.
        viewBinding.searchField.setOnTextChangeListener { s -> viewModel.searchByQuery(s) }
        viewBinding.searchField.setOnEndIconButtonListener {
            viewModel.cameraClickEvent()
            launchCameraScannerForResult()
        }
    }

    /**
     * A new set of filter objects is built on each call, and the agent filter is limited to
     * suppliers.
     */
    private fun provideFilters(): List<FilterBaseApi> =
        listOf(
            FilterByProductTypeListImpl(false, false),
            FilterCategoriesSearchImpl(),
            FilterByAgentsImpl(Agent.AgentType.SUPPLIER),
            FilterByInactiveProductsImpl(),
            FilterByZeroStockImpl()
        )

    override fun getToolbar(viewBinding: FragmentStockByProductBinding): Toolbar =
        viewBinding.toolbar

    override fun getTitleResId(): Int = R.string.stock_fragment_appbar_title

    /**
     * stockTotalSum has no initial value, so before any total is posted the dialog receives null.
     */
    private fun showTotalInfo() {
        StockProductTotalInfoDialog.newInstance(
            model!!.stockTotalSum.value,
            viewModel.permissions.canObserveArrivalCost()
        ).apply {
            setTotalInfoCallBack { viewModel.closeClickEvent() }
        }.let { it.show(childFragmentManager, it.javaClass.name) }
    }

    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment =
        filterApiFragment(filters)

    /**
     * Called by the sort sheet once the user picks a product type.
     */
    override fun onSortSelected(sortType: ProductType) = viewModel.sortByType(sortType)

    /**
     * Camera results go through the search field, while codes from the hardware scanner arrive in
     * codeFullyRead.
     */
    override fun onScannedByCameraResult(barcode: String) {
        viewBinding.searchField.setText(barcode)
    }
}
