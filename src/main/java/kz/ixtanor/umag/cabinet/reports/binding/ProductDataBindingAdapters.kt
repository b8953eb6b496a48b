/*
 * Data binding adapters that write a SalesCommon quantity into a TextView. One shows the quantity
 * with its measure. The other adds the whole-number cost and the current currency's short name.
 * Both pick the measure the same way and leave the text unchanged when quantity is null.
 */
package kz.ixtanor.umag.cabinet.reports.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon

@BindingAdapter("android:quantityWithPrice")
fun setupQuantityWithPrice(textView: TextView, salesCommon: SalesCommon) {
    // An explicit measure string wins, then the localized name of measureType, else an empty
    // string, so the format string never receives null.
    val measure = salesCommon.measure
        ?: salesCommon.measureType?.let { textView.context.getString(it.nameResId()) }
        ?: ""
    // Conversion truncates the fraction, so a cost of 1499.9 is shown as 1499.
    val cost = salesCommon.cost.toInt()
    val quantity = salesCommon.quantity ?: return
    val currency = CurrencyLiveData.getInstance().shortName
    val quantityWithPrice = textView.context.getString(
        R.string.sales_quantity_and_price,
        quantity.toDouble().toString(),
        measure,
        cost,
        currency
    )
    textView.text = quantityWithPrice
}

@BindingAdapter("android:quantity")
fun setupQuantity(textView: TextView, salesCommon: SalesCommon) {
    val quantity = salesCommon.quantity ?: return
    val quantityWithPrice = textView.context.getString(
        R.string.two_values,
        quantity.toPlainString(),
        salesCommon.measure
            ?: salesCommon.measureType?.let { textView.context.getString(it.nameResId()) }
            ?: ""
    )
    textView.text = quantityWithPrice
}
