/*
 * Supplies the paged discount report list. The paging base class asks for first and next batches,
 * and each one is fetched through the repository with the model's filters. Every item gets its
 * discount percentage text filled in before the batch is handed back. A separate unpaged fetch of
 * all matching products runs a caller-supplied action, with the loading flag toggled around it.
 * Filter open, apply and drop actions are reported to analytics.
 */
package kz.ixtanor.umag.cabinet.reports.main.discounts

import android.app.Application
import androidx.lifecycle.LiveData
import java.math.BigDecimal
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.pelnera.android.umag.pojos.store.Store
import kz.ixtanor.umag.cabinet.operations.base.analytics.DiscountListEvent
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO
import kz.ixtanor.umag.cabinet.reports.repository.DiscountReportsRepository
import retrofit2.Response

class DiscountReportsListViewModel(application: Application, storeLiveData: LiveData<Store>) :
    MainPagingTabViewModel<DiscountReportsListModel, DiscountReportsRepository>(application, storeLiveData) {

    /**
     * Analytics tracker for this screen, built with no event name and the "report_discounts" key;
     * the filter handlers below send their events through it.
     */
    private val events: DiscountListEvent =
        Injection.injectDiscountRepostListEvents(
            AnalyticParamsEvent.WithoutEventName(),
            "report_discounts"
        )

    /**
     * Throws NullPointerException if the base class has not set the repository yet; every load
     * goes through here.
     */
    private fun getRepositoryInstance(): DiscountReportsRepository {
        return repository!!
    }

    override fun getModel(storeLiveData: LiveData<Store>): DiscountReportsListModel {
        return DiscountReportsListModel(storeLiveData)
    }

    val store: LastSelectedStore = LastSelectedStore.getInstance()

    override fun getRepository(): DiscountReportsRepository {
        return DiscountReportsRepository(application)
    }

    override fun setInitialFilterValues() {
        model!!.setInitialFilterValues()
    }

    /**
     * Always starts at index 0, and the items get their percentage text before setFirstBatch sees
     * them; a missing body or list still reaches setFirstBatch as null.
     */
    override fun loadFirstBatch(batchSize: Int, filters: HashMap<String, Any?>) {
        getRepositoryInstance().loadDiscountReports(startIndex = 0, pageSize = batchSize, filters = filters) {
            val list = it.body()?.list
            list?.let { discounts ->
                setupDiscount(discounts)
            }

            setFirstBatch(list)

        }
    }

    /**
     * Works like the first batch, but starts at firstItem and appends through addBatch.
     */
    override fun loadNextBatch(firstItem: Int, pageSize: Int, filters: HashMap<String, Any?>) {
        getRepositoryInstance().loadDiscountReports(startIndex = firstItem, pageSize = pageSize, filters = filters) {
            val list = it.body()?.list
            list?.let { discounts ->
                setupDiscount(discounts)
            }
            addBatch(list)
        }
    }

    /**
     * Fetches every matching product in one request by asking for up to 1000000 rows from index 0
     * with the current filters; action runs only when the body carries a list.
     */
    fun loadAllDiscountedProducts(action: (MutableList<DiscountedProductDTO>) -> Unit) {
        model!!.setLoading(true)
        getRepositoryInstance().loadDiscountReports(false, startIndex = 0, pageSize = 1000000, getFilters(),
            object : RepoCallback<PagingBatch<DiscountedProductDTO>> {
                override fun onResponse(response: Response<PagingBatch<DiscountedProductDTO>>) {
                    model!!.setLoading(false)
                    response.body()?.list?.let { items ->
                        action.invoke(items)
                    }
                }

                // A failed or empty answer never reaches onResponse, so the export spinner is
                // turned off here too.
                override fun onError(t: Throwable): Boolean {
                    model!!.setLoading(false)
                    return false
                }
            })
    }

    /**
     * Writes the percentage text into each item in place, so the same list objects go on to the
     * paging base class.
     */
    private fun setupDiscount(cashierReportList: MutableList<DiscountedProductDTO>) {
        cashierReportList.forEach {
            setupDiscount(it)
        }
    }


    private fun setupDiscount(productDTO: DiscountedProductDTO) {
        productDTO.discountInPercentage = "${getDiscountFromDiscountedProduct(productDTO)}%"

    }

    /**
     * With no priceBefore the discount is 0, shown as "0%".
     */
    private fun getDiscountFromDiscountedProduct(productDTO: DiscountedProductDTO): BigDecimal {
        return calculateDiscount(productDTO.discount, productDTO.priceBefore ?: return BigDecimal.ZERO)
    }

    /**
     * Rounds discount/priceBefore to two decimals, half up, before scaling by 100, so the result
     * moves in whole percents: discount 15 on priceBefore 200 gives 0.075, which rounds to 0.08,
     * then 8.00, shown as "8.00%". A null discount gives 0.
     */
    private fun calculateDiscount(discount: BigDecimal?, priceBefore: BigDecimal): BigDecimal {
        return discount?.divide(priceBefore, 2, BigDecimal.ROUND_HALF_UP)?.multiply(
            BigDecimal(100)
        )
            ?: BigDecimal.ZERO
    }

    override fun getFilters(): HashMap<String, Any?> {
        return model!!.filters
    }

    /**
     * Logs the apply event before the base class handles the filters.
     */
    override fun onApplyFilters(filters: HashMap<String, Any?>) {
        filterApplyClickEvent()
        super.onApplyFilters(filters)
    }

    override fun onDropFilters() {
        filterDropClickEvent()
        super.onDropFilters()
    }

    fun filterClickEvent() = events.filtersClickedEvent()

    fun filterApplyClickEvent() = events.applyFilterClickedEvent(filters as HashMap<String, Any>)

    fun filterDropClickEvent() = events.dropFilterClickEvent()
}
