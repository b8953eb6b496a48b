/*
 * Builds the fiscalization filter screen. It binds the view model's model to the layout. Clicking
 * the field opens a single-selection bottom sheet that lists each FiscFilterType, and the picked
 * item is passed back to the model. An observer on the selected type then refreshes the displayed
 * name, so the label follows every change, including the initial value.
 */
package kz.ixtanor.umag.cabinet.reports.filters.by_fiscalization

import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.filters.FilterBaseInitApi
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.filters.FilterViewModelApi
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.databinding.FilterLayoutFiscalizationBinding

class FilterByFiscalizationImpl :
    FilterBaseInitApi<FilterLayoutFiscalizationBinding, FilterByFiscalizationViewModel>() {

    override fun provideViewModel(
        factory: FilterViewModelFactory
    ) = ViewModelProvider(fragment, factory)[FilterByFiscalizationViewModel::class.java]

    override fun viewModel(): FilterViewModelApi = viewModel

    override fun layout(): Int = R.layout.filter_layout_fiscalization

    override fun onDataBindingInit() {
        binding.model = viewModel.model

        binding.layoutField.decorContentParent.safeClickListener {
            // The preselected id is the current type's ordinal, which matches the customId given
            // by toFieldCustom, so the current choice is marked; e.g. NOT_SENT preselects id 2.
            val dialog = TypeListBottomModalDialog.newInstance(
                items = FiscFilterType.toFieldCustom(fragment::getString),
                selectedItemId = viewModel.model.fiscType.value?.ordinal?.toLong(),
                dialogStateUI = BottomModalStateUI.BulletSingleSelection(
                    titleResId = R.string.sent_to_fiscalization, dismissBtnResId = R.string.close
                ),
            ) { field ->
                viewModel.model.setupSelectedType(field)
            }
            dialog.show(fragment.parentFragmentManager, dialog.javaClass.canonicalName)
        }

        // LiveData sends its current value when observed, so fiscName is set right away, not only
        // after a selection.
        viewModel.model.fiscType.observe(fragment) {
            viewModel.model.fiscName.value = fragment.getString(it.titleRes)
        }
    }

}
