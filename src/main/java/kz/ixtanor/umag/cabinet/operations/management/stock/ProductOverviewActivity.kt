/*
 * Shows the stock change history of one product, driven by the state that ProductHistoryViewModel
 * emits through stockHistoryResponseFlow. A loading state toggles the swipe-refresh spinner, a
 * success fills the toolbar title, the empty-state text and the list adapter, and an error becomes
 * a toast. Pull-to-refresh asks the view model to reload, and the new state comes back through the
 * same flow. The filter menu item opens a date filter screen through FilterableDelegate, and its
 * icon follows areFiltersAppliedFlow. The binding exists only between onCreate and onDestroy.
 */
package kz.ixtanor.umag.cabinet.operations.management.stock

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R as BaseR
import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity
import kz.pelnera.android.umag.base.repository.response.ApiException
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.extensions.dispatchMessage
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.filters.delegates.FilterableDelegate
import kz.pelnera.android.umag.pojos.server.ErrorMessage
import kz.pelnera.android.umag.utils.NetworkUtils
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.parser.TypeParser
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityStockProductOverviewBinding
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryUI
import retrofit2.HttpException

class ProductOverviewActivity : StateLossFixActivity(), FilterableDelegate {

    private var _binding: ActivityStockProductOverviewBinding? = null
    /**
     * Throws NullPointerException if read before setContentView() has run or after onDestroy has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * The factory gets the launching intent's extras, so the view model's input comes from how
     * this screen was started.
     */
    private val viewModel: ProductHistoryViewModel by viewModels {
        Injection.injectAbstractViewModelFactory(application, intent.extras, this)
    }

    /**
     * Created lazily on first access, in initRV, and then reused for every later list update.
     */
    private val stockAdapter by lazy { StockHistoryListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView() must run first, because each later step reads binding.
        setContentView()
        initToolbar()
        initRV()
        collectFlows()
        setListeners()
    }

    private fun setContentView() {
        _binding = ActivityStockProductOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun initRV() {
        binding.recyclerView.adapter = stockAdapter
    }

    private fun collectFlows() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the activity drops below STARTED and
            // restarts on return, so views are not touched while the screen is stopped.
            viewModel.stockHistoryResponseFlow.flowWithLifecycle(lifecycle)
                .collect { response ->
                    if (response != null) {
                        when (response) {
                            is Response.Loading -> loading(response.isLoading)
                            is Response.Success -> updateViews(response.data as ProductHistoryUI)
                            is Response.Error -> handleError(response)
                        }
                    }
                }
        }
    }

    // Shows a toast with the message matching the kind of the failed response
    private fun handleError(error: Response.Error) {
        val resourceManager: ResourceManager = ResourceManager.AppResourceManager(this)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val errorMessageParser: TypeParser<String?, ErrorMessage> = TypeParser.ErrorMessageParser()
        val apiErrorParser: TypeParser<String?, Response.APIError> = TypeParser.ApiErrorParser()

        // Branches are tried top to bottom and the first match wins. An empty string means no
        // toast, which is the result for cancellation and for an expired session.
        val message: String = when {
            error.exception is CancellationException -> ""
            error.isSessionExpired -> {
                doNothing()
                ""
            }
            error.isNetworkError -> {
                // Lack of connectivity gets the fixed no-internet text. Any other network failure
                // gets the generic text for that exception.
                if (NetworkUtils.isNoConnectionException(error.exception, connectivityManager)) {
                    resourceManager.string(BaseR.string.no_internet_connection)
                } else {
                    resourceManager.dispatchMessage(error.exception)
                }
            }
            error.isApiException -> {
                val apiException = error.exception as ApiException
                val apiResponse = apiException.response
                // Uses the server's errorMessage first, then the exception's own message, then the
                // generic text. A missing or successful response yields no toast.
                if (apiResponse != null && !apiResponse.isSuccessful) {
                    apiResponse.errorMessage
                        ?: apiException.message
                        ?: resourceManager.dispatchMessage(apiException)
                } else {
                    ""
                }
            }
            error.isServerUpdateInProgress || error.isServiceUnavailable ->
                resourceManager.string(BaseR.string.message_updating_server)
            error.isBadRequest -> {
                // For a bad request the raw error body is parsed. If parsing yields nothing, the
                // generic text for the exception is used.
                val errorBody = (error.exception as HttpException).response()?.errorBody()?.string()
                val parsed = errorMessageParser.parse(errorBody)
                val defaultMessage = resourceManager.dispatchMessage(error.exception)
                parsed?.messageOrDefault(defaultMessage) ?: defaultMessage
            }
            error.isUnprocessableEntity -> {
                // Here the parser receives HttpException.message(), not the error body, with the
                // same fallback to the generic text.
                val parsed = errorMessageParser.parse((error.exception as HttpException).message())
                val defaultMessage = resourceManager.dispatchMessage(error.exception)
                parsed?.messageOrDefault(defaultMessage) ?: defaultMessage
            }
            // Non-HTTP exceptions go straight to the generic text. Any remaining HTTP error tries
            // ApiErrorParser on the message first.
            !error.isHttpException -> resourceManager.dispatchMessage(error.exception)
            else -> {
                apiErrorParser.parse((error.exception as HttpException).message())?.error
                    ?: resourceManager.dispatchMessage(error.exception)
            }
        }
        if (message.isNotEmpty()) showToast(message)
    }

    private fun loading(isLoading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    private fun updateViews(productUI: ProductHistoryUI) {
        binding.toolbar.title = productUI.productName
        // An empty change list shows the empty-state text. The empty list is still submitted, so
        // rows from an earlier load are cleared.
        binding.tvEmptyText.visibility = if (productUI.productChanges.isEmpty()) View.VISIBLE else View.GONE
        stockAdapter.submitList(productUI.productChanges)
    }

    private fun setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The result reaches the screen only through the collector in collectFlows, which also
            // turns the spinner off via Response.Loading.
            viewModel.loadStockChanges()
        }
    }

    /**
     * Holds the collector bound to the current menu, so that a re-created menu can cancel it.
     */
    private var filtersAppliedJob: Job? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_filter_menu, menu)

        // Keeps the filter icon of this menu in sync with whether filters are applied, in place of
        // the previous menu's collector.
        filtersAppliedJob?.cancel()
        // Each emission restyles the item in the menu captured here, which is why the collector is
        // tied to one menu instance.
        filtersAppliedJob = lifecycleScope.launch {
            viewModel.areFiltersAppliedFlow.flowWithLifecycle(lifecycle)
                .collect {
                    updateFilterState(menu = menu, itemId = R.id.show_filters, it)
                }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun updateFilterState(menu: Menu, itemId: Int, filtersApplied: Boolean) {
        // Returns early for an empty menu, before any item lookup.
        if (menu.size() <= 0) return
        val icon = if (filtersApplied) {
            R.drawable.ic_filters_applied
        } else {
            R.drawable.ic_filter
        }
        val menuItem = menu.findItem(itemId)
        menuItem.setIcon(icon)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model is told about the click before the filter screen opens. showFilters comes
        // from FilterableDelegate.
        if (item.itemId == R.id.show_filters) {
            viewModel.filterClickEvent()
            showFilters(binding.root)
        }

        // Both checks are independent, and super still receives every item.
        if (item.itemId == android.R.id.home) {
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        // The filter screen is seeded with the current filters and offers only the date filter.
        return CommonListFilterFragment.Builder(filters)
            .addFilters(FilterByDateViewImpl())
            .build()
    }

    override fun supportFragmentManager(): FragmentManager {
        return super.getSupportFragmentManager()
    }

    /**
     * The filter map lives in the view model, so applied values stay there rather than in the
     * activity.
     */
    override val filters: HashMap<String, Any>
        get() = viewModel.filters

    override val filterApplyCallBack: OnApplyFiltersCallback
        get() = viewModel as OnApplyFiltersCallback

    override fun applicationContext(): Application {
        return application
    }

    override fun onDestroy() {
        // The binding is dropped before super.onDestroy(), so no view reference is held past
        // destruction.
        _binding = null
        super.onDestroy()
    }
}
