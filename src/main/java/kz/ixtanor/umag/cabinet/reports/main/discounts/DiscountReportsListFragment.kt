/*
 * Shows a paged list of discounted-product sales for the current store. The user can filter it by
 * date and product, refresh it with a swipe, and export the records the view model loads to a CSV
 * file. viewBindingInstance binds whatever model getViewModel cached, so the base class must call
 * getViewModel first for the layout to see a model. The adapter reads the model's observable list,
 * and the filter icon follows the model's filtersApplied flag. The export turns the model's file
 * loading flag on and off around the CSV writer's work.
 */
package kz.ixtanor.umag.cabinet.reports.main.discounts

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showDiscountReportKnowledgeDialog
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.files.csv.CSVWriter
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentDiscountReportListBinding
import kz.ixtanor.umag.cabinet.reports.files.DiscountedReportCSVFile
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO

class DiscountReportsListFragment :
    MainPagingTabFragment<FragmentDiscountReportListBinding, DiscountReportsListViewModel, DiscountReportsListRVA, CommonListFilterFragment>() {

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): DiscountReportsListViewModel {
        // Scoped to this fragment, the provider returns the same view model for as long as the
        // fragment's store lives. The factory receives the application and the store LiveData.
        val viewModel = ViewModelProvider(
            this,
            StoreChangeAwareViewModelFactory(application, storeLiveData)
        ).get(DiscountReportsListViewModel::class.java)

        // Caches the model for the layout binding and for the export's loading flag.
        model = viewModel.model
        return viewModel
    }

    /**
     * Null until getViewModel runs; the export code uses safe calls, so a null model only skips
     * the loading-flag updates.
     */
    private var model: DiscountReportsListModel? = null

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): FragmentDiscountReportListBinding {
        val viewBinding: FragmentDiscountReportListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_discount_report_list, container, false)

        // Gives the layout a lifecycle, so LiveData used in its expressions updates the views and
        // stops when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.model = model

        return viewBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // A swipe reloads the list with the filters currently set.
        viewBinding.swipeLayout.setOnRefreshListener {
            viewModel.loadByFilter()
        }
    }

    override fun getToolbar(viewBinding: FragmentDiscountReportListBinding?): Toolbar? {
        return viewBinding?.toolbar
    }

    override fun getTitleResId(): Int {
        return R.string.discount_reports
    }

    override fun onKnowledgeClicked() {
        showDiscountReportKnowledgeDialog()
    }

    override fun getRecyclerView(viewBinding: FragmentDiscountReportListBinding): RecyclerView = viewBinding.recyclerView

    override fun getRecyclerViewAdapterInstance(): DiscountReportsListRVA {
        // The adapter shares the model's observable list, so list changes reach the RecyclerView
        // as diffs; the !! throws if the view model has no model.
        return DiscountReportsListRVA(viewModel.model!!.list)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.discount_report, menu)

        // The filter icon tracks filtersApplied. Observing with viewLifecycleOwner drops the
        // observer when the view is destroyed.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model!!.filtersApplied.removeObservers(viewLifecycleOwner)
        viewModel.model!!.filtersApplied.observe(viewLifecycleOwner, BooleanLiveData.BoolObserver { applied ->
            updateFilterState(menu, R.id.show_filters, applied)
        })
    }

    /**
     * Builds the filter sheet from the current filter values: a date range and a product filter
     * under the key "report_discounts".
     */
    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        return CommonListFilterFragment.Builder(filters)
            .addFilters(FilterByDateViewImpl())
            .addFilters(FilterByProductImpl("report_discounts"))
            .build()
    }

    /**
     * Every selection also goes to super, so the base class can still handle items it owns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.show_filters) {
            // Records the filter click before the sheet opens.
            viewModel.filterClickEvent()
            showFilters(viewBinding.root)
        } else if (item.itemId == R.id.download) {
            generateCSVFile()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Show empty state message if no items found
     * Calls generateCSV method from common interface in the class
     */
    private fun generateCSVFile() {
        // The callback receives the list the view model loaded for export; the branches below
        // choose between writing a file and showing a toast.
        viewModel.loadAllDiscountedProducts {
            // Runs in lifecycleScope, so the work is cancelled with the fragment; requireContext
            // throws if the fragment is detached by then.
            lifecycleScope.launch {
                val context = requireContext()

                val fileCreator: CSVWriter<DiscountedProductDTO> = DiscountedReportCSVFile(
                    context,
                    viewModel
                )

                when {
                    it.isNotEmpty() -> {
                        // Sets the loading flag before writing; the writer's callback then stores
                        // its result as the new flag value.
                        model?.setLoading(true)

                        fileCreator.generateCSV(it) { result ->
                            model?.setLoading(result)
                        }
                    }

                    else -> {
                        // With nothing to export, the flag is cleared and a toast explains that
                        // the list is empty.
                        model?.setLoading(false)

                        context.showToast(
                            context.getString(kz.pelnera.android.umag.R.string.file_generator_empty_list)
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the knowledge item in the menu; tapping it opens the discount report dialog through
     * onKnowledgeClicked.
     */
    override fun isKnowledgeMenuVisible(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): DiscountReportsListFragment = DiscountReportsListFragment()
    }
}
