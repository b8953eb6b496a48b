/*
 * Maps a filter key string to a new filter implementation for operation screens and returns null
 * for any key it does not list. Keys must match exactly, including case, and each call builds a
 * fresh instance. The constructor flags adjust only the user, note, category and product type
 * filters, so one factory can serve screens that differ in those options.
 */
package kz.ixtanor.umag.cabinet.operations.filters

import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterFabric
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_category_without_subcat.FilterCategoriesSearchImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_decommission_status.FilterByDebitDecommissionStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_document_status_v2.FilterByDocumentStatusV2Impl
import kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products.FilterByInactiveProductsImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_movement_status.FilterByMovementStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_payment_type.FilterByPaymentTypeImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_product_type_list.FilterByProductTypeListImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_stock_status.FilterByStockStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_supply_status.FilterBySupplyStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_zero_stock.FilterByZeroStockImpl
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class OperationFilters(
  private val userFilterWithoutTypes: Boolean = false,
  private val noteHint: Int? = null,
  private val withSubcategory: Boolean = true,
  private val isProductTypeMultiSelection: Boolean = true,
) : FilterFabric {
  /**
   * Both category keys give the same category filter, whose subcategory visibility comes from
   * withSubcategory. The product type filter always hides its counter and takes its selection mode
   * from isProductTypeMultiSelection.
   */
  override fun filterByKey(key: String): FilterBaseApi? =
    when (key) {
      "MOVEMENT_STATUS_NAME" -> FilterByMovementStatusImpl()

      "statuses_names" -> FilterByDocumentStatusV2Impl()

      "supplierIdWithName" -> {
        // The supplier and customer keys share one filter class and differ only in the agent type
        // passed to it.
        FilterByAgentsImpl(Agent.AgentType.SUPPLIER)
      }

      "customerIdWithName" -> {
        FilterByAgentsImpl(Agent.AgentType.CUSTOMER)
      }

      "customFieldItemNames" -> {
        FilterByCustomFieldImpl()
      }

      "userId" -> {
        // userFilterWithoutTypes chooses the two-argument constructor; otherwise the
        // single-argument one is used.
        if (userFilterWithoutTypes) FilterByUserImpl(true, true)
        else FilterByUserImpl(true)
      }

      "note" -> {
        // The hint is passed only when one was given, so otherwise the filter's own default
        // applies.
        if (noteHint != null) FilterByNoteImpl(noteHint)
        else FilterByNoteImpl()
      }

      "fromTime" -> FilterByDateViewImpl()

      "includeZeros" -> FilterByZeroStockImpl()

      "product_name" -> FilterByProductImpl()

      "PRODUCT_TYPE_NAME" ->
        FilterByProductTypeListImpl(
          isCounterVisible = false,
          isMultiSelection = isProductTypeMultiSelection,
        )
      "supply_status_name" -> FilterBySupplyStatusImpl()

      "stock_status_name" -> FilterByStockStatusImpl()

      "product.categoryName",
      "product.subCategoryName",
      ->
        FilterCategoriesSearchImpl(
          subcategoryVisible = withSubcategory,
        )

      "payment_type_name" -> {
        FilterByPaymentTypeImpl()
      }

      "STATUS_NAME" -> FilterByDebitDecommissionStatusImpl()

      "dateFrom" -> FilterByInactiveProductsImpl()
      else -> null
    }
}
