/*
 * Lists product kinds, each carrying a label string resource, a text code, a numeric code and a
 * second string resource for editing messages. Gson reads the numeric codes "0" to "4" through
 * @SerializedName, while ALL, with code -1, has no such name and stands for any type. valueOf(Int)
 * turns a numeric code back into a constant, and products with productsTypeIds give the subset
 * FACTORY, WEIGHT and INNER.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import kz.ixtanor.umag.cabinet.nomenclature.R

enum class ProductType(@param:StringRes private val nameResId: Int,
                       private val stringValue: String,
                       private val intValue: Int,
                       @param:StringRes private val argResId: Int) {
    ALL(
        R.string.product_type_all,
        "all",
        -1,
        R.string.editing_inner_product_fix
    ),
    @SerializedName("0") FACTORY(
        R.string.product_type_factory,
        "normal",
        0,
        R.string.editing_inner_product_fix
    ),
    @SerializedName("1") WEIGHT(
        R.string.product_type_weight,
        "weight",
        1,
        R.string.editing_weight_product_fix
    ),
    @SerializedName("2") INNER(
        R.string.product_type_inner,
        "inner",
        2,
        R.string.editing_inner_product_fix
    ),
    @SerializedName("3") PACKAGE(
        R.string.product_type_package,
        "package",
        3,
        R.string.editing_packager_fix
    ),
    @SerializedName("4") SERVICE(
        R.string.product_type_service,
        "service",
        4,
        R.string.editing_service_fix
    );

    fun nameResId(): Int = nameResId

    fun stringValue(): String = stringValue

    fun intValue(): Int = intValue

    fun argResId(): Int = argResId

    companion object {
        @JvmStatic
        fun valueOf(typeInt: Int): ProductType {
            // Any code outside 0 to 4, such as -1 or 7, returns ALL instead of throwing.
            return when (typeInt) {
                0 -> FACTORY
                1 -> WEIGHT
                2 -> INNER
                3 -> PACKAGE
                4 -> SERVICE
                else -> ALL
            }
        }

        fun products(): List<ProductType> {
            return listOf(
                FACTORY,
                WEIGHT,
                INNER
            )
        }

        fun productsTypeIds(): List<Int> {
            // Yields [0, 1, 2], in the same order as products().
            return products().map { it.intValue }
        }
    }
}
