/*
 * Holds the payment-type filter state and builds its option list from PaymentType.defaultValues.
 * At construction, the incoming filters are passed to the model's initPrevPaymentType so that an
 * earlier choice is restored.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_payment_type

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentType

class FilterByPaymentTypeViewModel(application: Application, filters: HashMap<String, Any>) :
    BaseFilterViewModel<FilterByPaymentTypeModel>(application, filters) {

    init {
        model.initPrevPaymentType(filters)
    }

    override fun getModelInstance(): FilterByPaymentTypeModel =
        FilterByPaymentTypeModel()

    override fun getModel(): FilterModelApi {
        return model as FilterModelApi
    }

    fun setPaymentType(paymentType: PaymentType) {
        // Returns early when the choice equals the current value, so selecting the same type again
        // leads to no write.
        if (paymentType == model.paymentType.value) return
        model.paymentType.value = paymentType
    }

    /**
     * Only PaymentType.defaultValues() become options. Each option is labelled through
     * execute(nameResId) and carries its ordinal as the id.
     */
    fun assembleList(execute: (Int) -> String): List<FieldCustom> {
        return PaymentType.defaultValues().map {
            TypeField(
                customName = execute(it.nameResId),
                customId = it.ordinal.toLong()
            )
        }
    }

    /**
     * Because this is a data class, two options are equal exactly when both their name and their
     * id match.
     */
    data class TypeField(override val customName: String, override val customId: Long) :
        FieldCustom
}
