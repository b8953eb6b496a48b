/*
 * Converts supply-related network responses into UI models: supply list pages, single supplies,
 * supply line items, catalog or stock products being added as new supply lines, and payment
 * history entries. Nullable response fields are replaced with fixed defaults (zero amounts, the
 * current time, empty strings, -1 ids), so the UI models can hold non-null values. Money and
 * quantity fields are also rendered as display text with the caller's currency appended. Each list
 * mapper passes every element through the single-item mapper with the same arguments. The
 * functions hold no state, so they can be called in any order.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.mapper

import java.math.BigDecimal
import java.util.Date
import kz.pelnera.android.umag.extensions.toDateFormat
import kz.pelnera.android.umag.extensions.toPrice
import kz.pelnera.android.umag.utils.BigDecimalUtil
import kz.pelnera.android.umag.utils.ProductUtil
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.measureOrElse
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentHistoryUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyType
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.SupplyProductType
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyBodyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyBodyUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI

/**
 * Missing totals become zero, and a missing time window becomes the moment of mapping. The nested
 * supplies are mapped with the same currency, so the whole page shares one currency suffix.
 */
fun SupplyBodyResponse.toUI(currency: String = "") = SupplyBodyUI(
    fetchedCount = this.fetchedCount,
    totalCount = this.totalCount,
    amount = this.amount ?: BigDecimal.ZERO,
    paymentAmount = this.paymentAmount ?: BigDecimal.ZERO,
    paymentRefundAmount = this.paymentRefundAmount ?: BigDecimal.ZERO,
    arrivalCost = this.arrivalCost ?: BigDecimal.ZERO,
    sellingCost = this.sellingCost ?: BigDecimal.ZERO,
    debt = this.debt ?: BigDecimal.ZERO,
    startTime = this.startTime ?: Date(),
    endTime = this.endTime ?: Date(),
    list = this.list.toSuppliesUI(currency)
)

fun List<SupplyResponse>.toSuppliesUI(currency: String = "") = map {
    it.toSupplyUI(currency)
}

/**
 * Status is taken from paymentType and defaults to NEW, and an unknown supplier gets id -1. A
 * missing docTime becomes the current Date, while docTimeFormatted becomes "". The two fields
 * therefore disagree for such rows. amountFormatted and debtFormatted are given the raw nullable
 * value rather than the zero default, so what a missing amount or debt shows depends on toPrice.
 */
fun SupplyResponse.toSupplyUI(currency: String = "") = SupplyUI(
    id = this.id,
    type = this.type ?: SupplyType.NORMAL,
    docTime = this.docTime ?: Date(),
    docTimeFormatted = this.docTime?.time?.toDateFormat("HH:mm") ?: "",
    editTime = this.editTime ?: Date(),
    status = this.paymentType ?: SupplyStatus.NEW,
    amount = this.amount ?: BigDecimal.ZERO,
    amountFormatted = this.amount.toPrice(currency),
    comment = this.comment ?: "",
    userFirstName = this.userFirstName ?: "",
    supplierId = this.supplierId ?: -1L,
    supplierName = this.supplierName ?: "",
    supplierLegalName = this.supplierLegalName ?: "",
    arrivalCost = this.arrivalCost ?: BigDecimal.ZERO,
    sellingCost = this.sellingCost ?: BigDecimal.ZERO,
    paymentAmount = this.paymentAmount ?: BigDecimal.ZERO,
    paymentRefundAmount = this.paymentRefundAmount ?: BigDecimal.ZERO,
    account = this.account ?: "",
    debt = this.debt ?: BigDecimal.ZERO,
    debtFormatted = this.debt.toPrice(currency)
)

/**
 * The measure is resolved from the unit code, falling back to the unit name, and only decides
 * whether quantities are formatted as weights. The unit suffix is added only when
 * shouldShowMeasure is true. When it is false, the text still ends with a trailing space, e.g. "3
 * " instead of "3 kg". Markup is computed from arrival cost and selling price, with 2 passed as
 * the last argument. isDeleted is always false for lines that already belong to a supply.
 */
fun SupplyProductResponse.toProductUI(shouldShowMeasure: Boolean = true, currency: String = ""): SupplyProductUI {
    val measure = productDetails.measureUnitCode.measureOrElse(productDetails.measureUnit)
    return SupplyProductUI(
        id = this.id,
        supplyId = this.supplyId,
        storeId = this.storeId,
        barcode = this.barcode,
        quantity = this.quantity,
        quantityFormatted = "${BigDecimalUtil.formatByQuantity(this.quantity, measure.isWeight())} ${if (shouldShowMeasure) productDetails.measureUnit else ""}",
        discount = this.discount,
        price = this.price,
        priceFormatted = "${BigDecimalUtil.formatToPrice(this.price)} $currency",
        amount = this.amount,
        amountFormatted = "${BigDecimalUtil.formatToPrice(this.amount)} $currency",
        priceBefore = this.priceBefore,
        arrivalCost = this.arrivalCost,
        arrivalCostFormatted = "${BigDecimalUtil.formatToPrice(this.arrivalCost)} $currency",
        sellingPrice = this.sellingPrice,
        sellingPriceFormatted = "${BigDecimalUtil.formatToPrice(this.sellingPrice)} $currency",
        markup = ProductUtil.calculateMarkup(this.arrivalCost, this.sellingPrice, 2),
        supplyProductType = this.type,
        title = productDetails.title,
        measureUnit = productDetails.measureUnit,
        measureUnitCode = measure,
        categoryId = productDetails.categoryId,
        categoryName = productDetails.categoryName,
        stockQuantity = productDetails.stockQuantity,
        stockQuantityFormatted = BigDecimalUtil.formatByQuantity(productDetails.stockQuantity, measure.isWeight()),
        isDeleted = false
    )
}

/**
 * Maps every line with the same measure flag and currency, keeping the input order.
 */
fun List<SupplyProductResponse>.toProductListUI(shouldShowMeasure: Boolean = true, currency: String = "") = map {
    it.toProductUI(shouldShowMeasure, currency)
}

/**
 * Builds a blank line for a catalog product not yet in a supply. supplyId and storeId are -1, the
 * quantity is zero with the text "0", and markup is zero. The id is -1 when the product has none.
 * price takes the store selling price, while amount and arrivalCost take the arrival cost.
 * categoryName is the name of the first category whose id matches the product's categoryId, or ""
 * when the list is null or has no match. The weight check resolves the measure from
 * product.measure, falling back to the measure string.
 */
fun ProductDto.toSupplyProductUI(measure: String = "", currency: String = "") =
    SupplyProductUI(
        id = this.product.id ?: -1,
        supplyId = -1L,
        storeId = -1L,
        barcode = this.product.barcode,
        quantity = BigDecimal.ZERO,
        quantityFormatted = "0",
        discount = BigDecimal.ZERO,
        price = this.productStorePrice.sellingPrice,
        priceFormatted = "${BigDecimalUtil.formatToPrice(this.productStorePrice.sellingPrice)} $currency",
        amount = this.productStorePrice.arrivalCost,
        amountFormatted = "${BigDecimalUtil.formatToPrice(this.productStorePrice.arrivalCost)} $currency",
        priceBefore = BigDecimal.ZERO,
        arrivalCost = this.productStorePrice.arrivalCost,
        arrivalCostFormatted = "${BigDecimalUtil.formatToPrice(this.productStorePrice.arrivalCost)} $currency",
        sellingPrice = this.productStorePrice.sellingPrice,
        sellingPriceFormatted = "${BigDecimalUtil.formatToPrice(this.productStorePrice.sellingPrice)} $currency",
        markup = BigDecimal.ZERO,
        supplyProductType = SupplyProductType.PRODUCT,
        title = this.product.name,
        measureUnit = measure,
        measureUnitCode = this.product.measure,
        categoryId = this.product.categoryId,
        categoryName = this.categories?.find { it?.id == this.product.categoryId }?.name ?: "",
        stockQuantity = this.stockQuantity,
        stockQuantityFormatted = BigDecimalUtil.formatByQuantity(this.stockQuantity, Measure.measureIfNull(this.product.measure, measure).isWeight()),
        isDeleted = this.product.deleted ?: false
    )

/**
 * Builds a blank line from a stock entry, and here all three ids are -1. Unlike the catalog path,
 * price, amount and arrivalCost all take the arrival cost, and a missing productDetails turns
 * every price into zero. measureUnitCode falls back to measureUnit, but the weight check uses
 * measureUnitCode alone and treats null as not weight.
 */
fun StockProductResponse.toSupplyProductUI(measure: String = "", currency: String = "") =
    SupplyProductUI(
        id = -1L,
        supplyId = -1L,
        storeId = -1L,
        barcode = this.barcode,
        quantity = BigDecimal.ZERO,
        quantityFormatted = "0",
        discount = BigDecimal.ZERO,
        price = this.productDetails?.arrivalCost ?: BigDecimal.ZERO,
        priceFormatted = "${BigDecimalUtil.formatToPrice(this.productDetails?.arrivalCost ?: BigDecimal.ZERO)} $currency",
        amount = this.productDetails?.arrivalCost ?: BigDecimal.ZERO,
        amountFormatted = "${BigDecimalUtil.formatToPrice(this.productDetails?.arrivalCost ?: BigDecimal.ZERO)} $currency",
        priceBefore = BigDecimal.ZERO,
        arrivalCost = this.productDetails?.arrivalCost ?: BigDecimal.ZERO,
        arrivalCostFormatted = "${BigDecimalUtil.formatToPrice(this.productDetails?.arrivalCost ?: BigDecimal.ZERO)} $currency",
        sellingPrice = this.productDetails?.sellingPrice ?: BigDecimal.ZERO,
        sellingPriceFormatted = "${BigDecimalUtil.formatToPrice(this.productDetails?.sellingPrice ?: BigDecimal.ZERO)} $currency",
        markup = BigDecimal.ZERO,
        supplyProductType = SupplyProductType.PRODUCT,
        title = this.name,
        measureUnit = measure,
        measureUnitCode = Measure.measureIfNull(this.measureUnitCode, this.measureUnit),
        categoryId = this.categoryId,
        categoryName = this.categoryName,
        stockQuantity = this.stockQuantity,
        stockQuantityFormatted = BigDecimalUtil.formatByQuantity(this.stockQuantity, this.measureUnitCode?.isWeight() ?: false),
        isDeleted = this.isDeleted
    )

/**
 * Only note gets a default. Other fields are copied as they are, and docTime must be non-null,
 * since it is formatted as "dd.MM.yyyy HH:mm". The amount text comes from
 * formatToPriceWithCurrency rather than the "price currency" concatenation used elsewhere.
 */
fun PaymentHistoryResponse.toHistoryUI(currency: String) =
    PaymentHistoryUI(
        id = this.id,
        userId = this.userId,
        userName = this.userName,
        accountId = this.accountId,
        accountName = this.accountName,
        supplierName = this.supplierName,
        amount = this.amount,
        amountFormatted = BigDecimalUtil.formatToPriceWithCurrency(this.amount, currency),
        docTime = this.docTime,
        dateFormatted = this.docTime.time.toDateFormat("dd.MM.yyyy HH:mm"),
        note = this.note ?: ""
    )

/**
 * Maps each payment entry with the same currency, keeping the input order.
 */
fun List<PaymentHistoryResponse>.toListOfHistoryUI(currency: String) = map {
    it.toHistoryUI(currency)
}
