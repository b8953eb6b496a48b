/*
 * Runs the cashier filter screen: it binds the view model's model to the layout, opens a cashier
 * search dialog on tap, and writes the chosen cashier back into the model. A cashier with id -1
 * stands for all cashiers. It is shown when no cashier was stored, and setupSelectedCashier treats
 * it as clearing the choice.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_cashiers

import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.filters.FilterBaseInitApi
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.filters.FilterViewModelApi
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.databinding.FilterLayoutCashiersBinding
import kz.ixtanor.umag.cabinet.reports.dialogs.CashiersSearchModalDialog
import kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI

class FilterByCashiersImpl :
        FilterBaseInitApi<FilterLayoutCashiersBinding, FilterByCashiersViewModel>(),
        CashiersSearchModalDialog.CashierClickListener {

    /**
     * The view model is scoped to the fragment, so repeated calls for the same fragment return one
     * shared instance.
     */
    override fun provideViewModel(factory: FilterViewModelFactory): FilterByCashiersViewModel {
        return ViewModelProvider(fragment, factory).get(FilterByCashiersViewModel::class.java)
    }

    override fun viewModel(): FilterViewModelApi = viewModel

    override fun layout(): Int = R.layout.filter_layout_cashiers

    override fun onDataBindingInit() {
        binding.model = viewModel.model
        binding.layoutField.decorContentParent.safeClickListener {
            CashiersSearchModalDialog.newInstance().apply {
                setCashierClickListener(this@FilterByCashiersImpl)
                // Inside apply, javaClass is the dialog's class, so the dialog's own name becomes
                // the fragment tag.
                show(fragment.parentFragmentManager, javaClass.canonicalName)
            }
        }
        viewModel.model.defaultCashier.observe(fragment) {
            // The flag is reset right after use, so the all-cashiers entry is applied once per
            // request and not again on each re-emission.
            if (it) {
                viewModel.model.cashier.value = CashierUI(
                        -1L,
                        fragment.getString(R.string.label_all_cashiers)
                )
                viewModel.model.disableDefaultCashier()
            }
        }
    }

    override fun onCashierSelected(cashier: CashierUI) {
        viewModel.model.cashier.value = cashier
        viewModel.model.setupSelectedCashier(cashier)
    }
}
