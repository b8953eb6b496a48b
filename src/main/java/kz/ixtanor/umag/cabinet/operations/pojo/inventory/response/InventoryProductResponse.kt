/*
 * Holds one product row of an inventory response, decoded from JSON by Gson, with its quantities,
 * scan state and cost and price amounts.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.inventory.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.enums.OperationProductStatus

/**
 * Gson fills scanTimeStock from either the scanTimeStock or the endTimeStock key and writes it
 * back under scanTimeStock; every other property maps to a key of the same name.
 */
data class InventoryProductResponse(
    val id: Long,
    val storeId: Long,
    val inventoryId: Long,
    val title: String,
    val barcode: Long,
    val delta: BigDecimal,
    val measureUnit: String,
    val measureUnitCode: Measure?,
    val quantity: BigDecimal,
    val stockQuantity: BigDecimal,
    val scanTime: Long?,
    val status: OperationProductStatus?,
    val isScanned: Boolean,
    @SerializedName(value = "scanTimeStock", alternate = ["endTimeStock"])
    val scanTimeStock: BigDecimal?,
    val arrivalCost: BigDecimal,
    val arrivalCostSumDelta: BigDecimal,
    val sellingPrice: BigDecimal,
    val sellingPriceSumDelta: BigDecimal,
)
