/*
 * Sends analytics for the list and report screens of an operation, and overrides every no-op
 * default of CommonOperationListEvent. Each method adds a "page" parameter holding operationName,
 * plus any extras, to the shared AnalyticParamsEvent.Base. It then ends the chain with pushEvent,
 * so all parameters are added before the push. The class is abstract, and subclasses such as
 * CanceledProductsEvent override single methods to send a different parameter set for the same
 * event.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import java.util.HashMap

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products.InactivePeriodType

abstract class BaseOperationListEvents(
    private val analyticParamsEvent: AnalyticParamsEvent.Base,
    private val operationName: String
) : CommonOperationListEvent {

    /**
     * Delegates to the empty interface default, so a list-view click pushes no event unless a
     * subclass overrides it.
     */
    override fun listViewClickEvent() = super.listViewClickEvent()

    override fun createButtonClicked() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("action_button_click")
    }

    override fun restoreButtonClicked() {
        analyticParamsEvent
            .addParam("page", operationName)
            .addParam("name_button", "restore")
            .pushEvent("restore_click")
    }

    override fun viewClicked() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("view_click")
    }

    override fun viewEditClicked() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("edit_click")
    }

    override fun searchClicked() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("search_click")
    }

    override fun filtersClickedEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("filter_click")
    }

    /**
     * Shares the "filter_click" event name with the no-argument overload. It also adds
     * report_name, set to operationName, and the tab title under "name_report_tab".
     */
    override fun filtersClickedEvent(pageTitle: String) {
        analyticParamsEvent
            .addParam("page", operationName)
            .addParam("report_name", operationName)
            .addParam("name_report_tab", pageTitle)
            .pushEvent("filter_click")
    }

    /**
     * Each filter is read by key and cast to a nullable type. A missing key gives null, and a
     * value of another type throws ClassCastException. Absent ids and a missing period become
     * empty strings, while a missing includeZeros becomes "false". For example, filters holding
     * only "product.categoryId" = 12L push category_id "12" and is_zero_product "false". The other
     * four fields are sent as empty strings.
     */
    override fun applyFilterClickedEvent(filters: HashMap<String, Any>) {
        val period = filters["inactivePeriodType"] as InactivePeriodType?
        val periodAsString = period?.analyticTag.orEmpty()

        val categoryId = filters["product.categoryId"] as Long?
        val categoryIdAsString = categoryId?.toString().orEmpty()

        val subCategoryId = filters["subCategoryId"] as Long?
        val subCategoryIdAsString = subCategoryId?.toString().orEmpty()

        val supplierId = filters["supplierId"] as Long?
        val supplierIdAsString = supplierId?.toString().orEmpty()

        val isZero = filters["includeZeros"] as Boolean?
        val isZeroAsString = (isZero ?: false).toString()

        val stockType = filters["stockType"] as Int?
        val stockTypeAsString = stockType?.toString().orEmpty()

        analyticParamsEvent
            .addParam("page", operationName)
            .addParam("category_period", periodAsString)
            .addParam("category_id", categoryIdAsString)
            .addParam("subcategory_id", subCategoryIdAsString)
            .addParam("vendor", supplierIdAsString)
            .addParam("is_zero_product", isZeroAsString)
            .addParam("stock_type", stockTypeAsString)
            .pushEvent("apply_filter_click")
    }

    override fun dropFilterClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("clear_filter_click")
    }

    /**
     * Pushes "report_tab_click", the same name as pageSelectedEvent, but carries stock_type where
     * that method carries tab.
     */
    override fun sortTypeFilterClickEvent(stockType: String) {
        analyticParamsEvent
            .addParam("page", operationName)
            .addParam("stock_type", stockType)
            .pushEvent("report_tab_click")
    }

    override fun stockHistoryClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("stock_history_click")
    }

    override fun closeClick() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("close_click")
    }

    override fun showTotalInfoClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("info_click")
    }

    override fun cameraClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("barcode_scanner_click")
    }

    override fun settingsClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("setting_click")
    }

    /**
     * Both report_name and page receive operationName.
     */
    override fun reportViewClickEvent() {
        analyticParamsEvent
            .addParam("report_name", operationName)
            .addParam("page", operationName)
            .pushEvent("report_view")
    }

    override fun saveSettingsClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("save_click")
    }

    /**
     * Sends the selected tab's name under "tab", using the same event name as
     * sortTypeFilterClickEvent.
     */
    override fun pageSelectedEvent(name: String) {
        analyticParamsEvent
            .addParam("page", operationName)
            .addParam("report_name", operationName)
            .addParam("tab", name)
            .pushEvent("report_tab_click")
    }

    override fun sortClickEvent() {
        analyticParamsEvent
            .addParam("page", operationName)
            .pushEvent("sort_click")
    }
}
