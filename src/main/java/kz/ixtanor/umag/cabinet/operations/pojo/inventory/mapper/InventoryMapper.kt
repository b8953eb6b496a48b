/*
 * Converts inventory data from the server into display models, and display models back into
 * request payloads. The list and page mappers hand each element to a single-item mapper.
 * toProductUI builds the base product model, which toProductUIWithScannedText and
 * toProductDetailsUI then copy with a status text resource or a new quantity. Every quantity goes
 * through formatQuantity, which picks weight or piece formatting from the measure code, and every
 * price goes through BigDecimalUtil.formatToPrice with a space and the currency appended. Products
 * taken from the catalogue or the stock list are not yet part of an inventory, so they get -1 ids
 * and zero delta and quantity.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.mapper

import java.math.BigDecimal
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.extensions.isZero
import kz.pelnera.android.umag.extensions.toDateFormat
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.time.TimeUtils
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.ProductTotalSumResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalSumItem
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.ProductErrorStatus
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryDeleteRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.request.InventoryProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryStatisticResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.ProductValidationStatusResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryPageUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryStatisticUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductTotalSumUI
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI

/**
 * Has no instance members; the mapping functions live in the companion object so callers can
 * import them as extension functions.
 */
class InventoryMapper {

    /**
     * To use these extensions, a caller must import them from InventoryMapper.Companion or run
     * inside a scope where the companion is the receiver.
     */
    companion object {

        /** Convert InventoryResponse to InventoryUI */
        fun InventoryResponse.toUI(): InventoryUI =
            InventoryUI(
                id = id,
                storeId = storeId,
                createTime = createTime,
                beginTime = beginTime,
                endTime = endTime,
                status = status,
                comment = comment.orEmpty(),
                userId = userId,
                userName = userName,
                sellingPriceSumDelta = BigDecimalUtil.formatToPrice(sellingPriceSumDelta),
                arrivalCostSumDelta = BigDecimalUtil.formatToPrice(arrivalCostSumDelta),
                sellingPriceSumEndTimeStock = BigDecimalUtil.formatToPrice(sellingPriceSumEndTimeStock),
                arrivalCostSumEndTimeStock = BigDecimalUtil.formatToPrice(arrivalCostSumEndTimeStock),
                arrivalCostSumDeltaAfter = BigDecimalUtil.formatToPrice(arrivalCostSumEndTimeStock?.plus(arrivalCostSumDelta ?: BigDecimal.ZERO)),
                sellingPriceSumDeltaAfter = BigDecimalUtil.formatToPrice(sellingPriceSumEndTimeStock?.plus(sellingPriceSumDelta ?: BigDecimal.ZERO)),
            )

        /** Convert list of InventoryResponses to UI */
        fun List<InventoryResponse>.toUIList(): List<InventoryUI> =
            map { it.toUI() }

        /** Map InventoryProductResponse to InventoryProductUI with scanned text */
        fun InventoryProductResponse.toProductUIWithScannedText(
            isProvided: Boolean,
            currency: String
        ): InventoryProductUI {
            // Builds the model with R.string.empty as the text resource first, because the text
            // depends on the formatted quantity of the finished model.
            val base = toProductUI(currency)
            // The text is chosen from the mapped quantity and the isProvided flag passed in by the
            // caller; nothing in the response decides it.
            val productScannedTextResId = base.addScannedTextToProduct(isProvided)
            // The copy changes only the text resource and keeps every other mapped field.
            return base.copy(productScannedTextResId = productScannedTextResId)
        }

        /**
         * Only a zero quantity depends on isProvided. For example, 0 with isProvided true gives
         * inventory_quantity_zero, 0 with false gives inventory_quantity_will_be_zero, and 3 gives
         * inventory_products_scanned_count whatever the flag is.
         */
        fun InventoryProductUI.addScannedTextToProduct(isProvided: Boolean): Int {
            return when {
                quantity.isZero() && isProvided -> R.string.inventory_quantity_zero
                quantity.isZero() && !isProvided -> R.string.inventory_quantity_will_be_zero
                else -> R.string.inventory_products_scanned_count
            }
        }

        /** Map InventoryProductResponse to InventoryProductUI for product details screen */
        fun InventoryProductResponse.toProductDetailsUI(
            currency: String = "",
            quantity: BigDecimal
        ): InventoryProductUI =
            toProductUI(currency).copyOf(quantity)

        /** Map single InventoryProductResponse to InventoryProductUI */
        fun InventoryProductResponse.toProductUI(currency: String = ""): InventoryProductUI {
            // Quantity, delta and scan-time stock are all formatted with the same measureUnitCode,
            // so all three columns use the same weight or piece style.
            val quantityFormatted = formatQuantity(
                quantity = quantity,
                measureUnitCode = measureUnitCode
            )
            // A null scanTimeStock shows as an empty string rather than a formatted zero, which
            // keeps "no stock snapshot" apart from "stock was 0".
            val stockQuantityText = scanTimeStock?.let { formatQuantity(it, measureUnitCode) } ?: ""

            // A scanTime of null or 0 both give an empty scanTimeFormatted. isDeleted is always
            // false here, and with the default empty currency each price text ends with a trailing
            // space.
            return InventoryProductUI(
                id = id,
                storeId = storeId,
                inventoryId = inventoryId,
                title = title,
                barcode = barcode,
                delta = delta,
                deltaFormatted = formatQuantity(delta, measureUnitCode),
                measureUnit = measureUnit,
                measureUnitCode = measureUnitCode,
                quantity = quantity,
                quantityFormatted = quantityFormatted,
                stockQuantity = stockQuantity,
                scanTime = scanTime,
                scanTimeFormatted = scanTime?.takeIf { it != 0L }?.toDateFormat("dd.MM.yyyy HH:mm") ?: "",
                status = status,
                isScanned = isScanned,
                productScannedTextResId = R.string.empty,
                scanTimeStock = scanTimeStock,
                scanTimeStockFormatted = stockQuantityText,
                arrivalCostFormatted = BigDecimalUtil.formatToPrice(arrivalCost) + " " + currency,
                arrivalCostSumDeltaFormatted = BigDecimalUtil.formatToPrice(arrivalCostSumDelta) + " " + currency,
                sellingPriceFormatted = BigDecimalUtil.formatToPrice(sellingPrice) + " " + currency,
                sellingPriceSumDeltaFormatted = BigDecimalUtil.formatToPrice(sellingPriceSumDelta) + " " + currency,
                arrivalCost = arrivalCost,
                sellingCost = sellingPrice,
                isDeleted = false,
            )
        }

        /**
         * Shared by every mapper here, so any change to how quantities are formatted applies to
         * response, catalogue and stock products alike.
         */
        fun formatQuantity(
            quantity: BigDecimal,
            measureUnitCode: Measure?
        ): String {
            // A null measure code compares as not equal to true, so products without a measure are
            // formatted as piece quantities.
            val isWeight = measureUnitCode?.isWeight() == true
            return BigDecimalUtil.formatByQuantity(quantity, isWeight)
        }

        /**
         * Changing the quantity through this function rather than through copy(quantity = ...)
         * also recomputes quantityFormatted, so the number and its text cannot drift apart.
         */
        fun InventoryProductUI.copyOf(quantity: BigDecimal): InventoryProductUI =
            copy(quantity = quantity, quantityFormatted = formatQuantity(quantity, measureUnitCode))

        /** Map list of InventoryProductResponse to InventoryProductUI list */
        fun List<InventoryProductResponse>.toProductUIList(): List<InventoryProductUI> =
            map { it.toProductUI() }

        /** Map list of InventoryProductResponse to InventoryProductUI list with scanned text */
        fun List<InventoryProductResponse>.toProductUIListWithScannedText(
            isProvided: Boolean,
            currency: String
        ): List<InventoryProductUI> =
            map { it.toProductUIWithScannedText(isProvided, currency) }

        /** Map PageResponse of InventoryProductResponse to InventoryPageUI */
        fun PageResponse<InventoryProductResponse>.toInventoryPageUI(
            isProvided: Boolean,
            currency: String
        ): InventoryPageUI<InventoryProductUI> =
            InventoryPageUI(
                count = count,
                data = data.toProductUIListWithScannedText(isProvided, currency),
                total = total.toProductTotalSumUI(currency)
            )

        /** Map ProductTotalSumResponse to ProductTotalSumUI */
        fun ProductTotalSumResponse.toProductTotalSumUI(currency: String = ""): ProductTotalSumUI =
            ProductTotalSumUI(
                arrivalCostSumSubTotal = arrivalCostSumSubTotal,
                arrivalCostSumSubTotalFormatted = "${BigDecimalUtil.formatToPrice(arrivalCostSumSubTotal)} $currency",
                sellingPriceSumSubTotal = sellingPriceSumSubTotal,
                sellingPriceSumSubTotalFormatted = "${BigDecimalUtil.formatToPrice(sellingPriceSumSubTotal)} $currency"
            )

        /** Convert InventoryStatisticResponse to InventoryStatisticUI */
        fun InventoryStatisticResponse.toStatUI(): InventoryStatisticUI =
            InventoryStatisticUI(
                inventoryId = inventoryId,
                debitTotal = BigDecimalUtil.formatToPrice(debitTotal),
                decommissionTotal = BigDecimalUtil.formatToPrice(decommissionTotal),
                calculationType = calculationType,
                totalPrice = BigDecimalUtil.formatToPrice(totalPrice)
            )

        /**
         * scanTime is the current time at conversion, not the model's own scanTime, and isScanned
         * is always true. Call this only for products that are being submitted as counted right
         * now.
         */
        fun InventoryProductUI.toProductRequest(): InventoryProductRequest {
            // Only the barcode and quantity come from the model; ids, prices and status are not
            // sent.
            return InventoryProductRequest(
                barcode = barcode,
                quantity = quantity,
                scanTime = TimeUtils.getCurrentTimeMillis(),
                isScanned = true
            )
        }

        /**
         * Keeps the list order. The clock is read once per item, so timestamps within one batch
         * can differ slightly.
         */
        fun List<InventoryProductUI>.toProductsRequest(): List<InventoryProductRequest> {
            return map { it.toProductRequest() }
        }

        /** Convert list of ProductValidationStatusResponse to list of ProductValidationStatusUI */
        fun List<ProductValidationStatusResponse>.toValidationListUI(): List<ProductValidationStatusUI> =
            map { it.toValidationUI() }

        /** Convert single ProductValidationStatusResponse to ProductValidationStatusUI */
        fun ProductValidationStatusResponse.toValidationUI(): ProductValidationStatusUI =
            ProductValidationStatusUI(
                code = code ?: ProductErrorStatus.UNKNOWN,
                reason = reason,
                solution = solution
            )

        /**
         * Builds an inventory row for a catalogue product that has not been scanned yet. The
         * caller supplies measureUnit to turn a string resource id into text, so the mapper needs
         * no Android context.
         */
        fun ProductDto.productDtoToProductUI(
            currency: String,
            measureUnit: (nameResId: Int) -> String
        ): InventoryProductUI {
            // product.measure may be null; the label and the quantity formatting below handle that
            // case separately.
            val measure = product.measure
            // When the measure is null, the label falls back to Measure.ALL's name resource, while
            // measureUnitCode stays null and formatQuantity treats the product as a piece item.
            val measureUnitResId = measure?.nameResId() ?: Measure.ALL.nameResId()
            // The stock is formatted with the product's own measure, so weight items show
            // weight-style stock text.
            val stockQuantityText = formatQuantity(stockQuantity, product.measure)
            // A null product id becomes -1. storeId and inventoryId are always -1, and
            // scanTimeStock mirrors stockQuantity because this row has no scan-time snapshot. A
            // null deleted flag counts as not deleted.
            return InventoryProductUI(
                id = product.id ?: -1L,
                storeId = -1L,
                inventoryId = -1L,
                title = product.name,
                barcode = product.barcode,
                delta = BigDecimal.valueOf(0),
                deltaFormatted = "0",
                measureUnit = measureUnit(measureUnitResId),
                measureUnitCode = product.measure,
                quantity = BigDecimal.valueOf(0),
                quantityFormatted = "",
                stockQuantity = stockQuantity,
                scanTime = 0L,
                scanTimeFormatted = "",
                status = null,
                isScanned = false,
                productScannedTextResId = R.string.empty,
                scanTimeStock = stockQuantity,
                scanTimeStockFormatted = stockQuantityText,
                arrivalCostFormatted = BigDecimalUtil.formatToPrice(productStorePrice.arrivalCost) + " " + currency,
                arrivalCostSumDeltaFormatted = BigDecimalUtil.formatToPrice(BigDecimal.valueOf(0)) + " " + currency,
                sellingPriceFormatted = BigDecimalUtil.formatToPrice(productStorePrice.sellingPrice) + " " + currency,
                sellingPriceSumDeltaFormatted = BigDecimalUtil.formatToPrice(BigDecimal.valueOf(0)) + " " + currency,
                arrivalCost = productStorePrice.arrivalCost,
                sellingCost = productStorePrice.sellingPrice,
                isDeleted = product.deleted ?: false
            )
        }

        /**
         * Builds an unscanned inventory row from a stock list entry. It sets the same placeholder
         * ids and zeroed counts as productDtoToProductUI but reads prices from productDetails.
         */
        fun StockProductResponse.stockProductToProductUI(
            currency: String,
            measureUnit: (nameResId: Int) -> String
        ): InventoryProductUI {
            // The label's measure is resolved from both the code and the textual measureUnit
            // through Measure.measureIfNull.
            val measureUnitCodeForQuantity = Measure.measureIfNull(measureUnitCode, this.measureUnit)
            val measureUnitResId = measureUnitCodeForQuantity.nameResId()
            // The stock text uses the raw measureUnitCode, not the resolved measure, so a null
            // code is formatted as a piece quantity even when the label shows a unit.
            val stockQuantityText = formatQuantity(stockQuantity, measureUnitCode)
            // When productDetails is missing, arrival cost and selling price both become zero and
            // are shown as formatted zero prices.
            val arrivalCost = productDetails?.arrivalCost ?: BigDecimal.ZERO
            val sellingPrice = productDetails?.sellingPrice ?: BigDecimal.ZERO
            // id is always -1 here, so a row built from this function carries no server id into
            // later delete requests.
            return InventoryProductUI(
                id = -1L,
                storeId = -1L,
                inventoryId = -1L,
                title = name,
                barcode = barcode,
                delta = BigDecimal.valueOf(0),
                deltaFormatted = "0",
                measureUnit = measureUnit(measureUnitResId),
                measureUnitCode = measureUnitCode,
                quantity = BigDecimal.valueOf(0),
                quantityFormatted = "",
                stockQuantity = stockQuantity,
                scanTime = 0L,
                scanTimeFormatted = "",
                status = null,
                isScanned = false,
                productScannedTextResId = R.string.empty,
                scanTimeStock = stockQuantity,
                scanTimeStockFormatted = stockQuantityText,
                arrivalCostFormatted = BigDecimalUtil.formatToPrice(arrivalCost) + " " + currency,
                arrivalCostSumDeltaFormatted = BigDecimalUtil.formatToPrice(BigDecimal.valueOf(0)) + " " + currency,
                sellingPriceFormatted = BigDecimalUtil.formatToPrice(sellingPrice) + " " + currency,
                sellingPriceSumDeltaFormatted = BigDecimalUtil.formatToPrice(BigDecimal.valueOf(0)) + " " + currency,
                arrivalCost = arrivalCost,
                sellingCost = sellingPrice,
                isDeleted = isDeleted
            )
        }

        /**
         * Each request pairs the model's id with its barcode, so rows built from catalogue or
         * stock data send an id of -1, or the catalogue product's id.
         */
        fun List<InventoryProductUI>.toInventoryDeleteRequest(): List<InventoryDeleteRequest> {
            return map { InventoryDeleteRequest(it.id, it.barcode) }
        }

        /**
         * Null measureUnit and supplierName become empty strings, and a null supplierId becomes
         * -1, so the display model has no nullable supplier fields.
         */
        fun StockProductResponse.toInventoryStockProductUI(): StockProductUI =
            StockProductUI(
                barcode = barcode,
                categoryId = categoryId,
                categoryName = categoryName,
                measureUnit = measureUnit ?: "",
                name = name,
                stockQuantity = stockQuantity,
                supplierId = supplierId ?: -1L,
                supplierName = supplierName ?: "",
                type = type
            )

        /**
         * Maps each element in order; an empty input gives an empty list.
         */
        fun List<StockProductResponse>.toListOfStockUI(): List<StockProductUI> =
            map { it.toInventoryStockProductUI() }

        /**
         * Registers a stock product in the inventory without counting it: the quantity is zero,
         * there is no scan time, and isScanned is false.
         */
        fun StockProductUI.toInventoryProductRequest(): InventoryProductRequest {
            return InventoryProductRequest(
                barcode = barcode,
                quantity = BigDecimal.ZERO,
                scanTime = null,
                isScanned = false
            )
        }

        /**
         * Keeps the input order, one request per stock product.
         */
        fun List<StockProductUI>.toListOfProductRequest(): List<InventoryProductRequest> {
            return map { it.toInventoryProductRequest() }
        }

        /**
         * Always returns exactly two items, arrival first and selling second, and that order is
         * the display order. The sums are the raw BigDecimal values, not the formatted strings
         * stored in the model.
         */
        fun ProductTotalSumUI.toListOfTotalSum(currency: String): List<TotalSumItem> {
            return listOf(
                TotalSumItem(
                    title = R.string.sales_by_product_arrival_sort,
                    sum = arrivalCostSumSubTotal,
                    currency = currency
                ),
                TotalSumItem(
                    title = R.string.sales_by_product_selling_sort,
                    sum = sellingPriceSumSubTotal,
                    currency = currency
                )
            )
        }
    }

    /**
     * Pairs a display name with a numeric id to meet the FieldCustom contract used by the list
     * adapter package.
     */
    data class InventoryCustomItem(
        override val customName: String,
        override val customId: Long
    ) : FieldCustom

}
