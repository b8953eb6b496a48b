/*
 * Connects a selectable filter's UI to its model. A click on the view the subclass supplies opens
 * a checked-list bottom dialog, filled with the view model's items and with the model's current
 * ordinals preselected. The dialog's result is written back through the model. The model's
 * selectedNames flow is collected and turned into one display string for onSelectedItems, so the
 * shown text changes only through that flow. Subclasses supply the clickable view, the dialog
 * title and the text for an empty selection.
 */
package kz.ixtanor.umag.cabinet.operations.filters

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.filters.FilterBaseInitApi
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.filters.FilterViewModelApi
import kz.ixtanor.umag.cabinet.operations.dialogs.title_list.TitlesCheckedListBottomModalDialog

abstract class BaseSelectableFilter<DB : ViewDataBinding, VM : BaseSelectableViewModel>(
  private val isMultiSelection: Boolean = true,
) : FilterBaseInitApi<DB, VM>() {

  private val dialogTitle get() = provideFieldCustomDialogApi().title
  private val titleAllSelected get() = selectedItemsToShow().titleAllSelected

  override fun viewModel(): FilterViewModelApi = viewModel

  override fun setObserversAndListeners(lifecycleOwner: LifecycleOwner?) {
    // Without a lifecycle owner neither the click listener nor the collector is set up.
    if (lifecycleOwner == null) return

    clickableViewToOpenDialog().setOnClickListener {
      val dialog = TitlesCheckedListBottomModalDialog.newInstance(
        items = viewModel.mappedItems { id -> fragment.getString(id) },
        selectedItems = viewModel.model.selectedTypesOrdinals,
        dialogTitle,
        isMultiSelection,
      ) {
        // onSelect runs before setupValues, so an override still sees the previous selection in
        // the model.
        onSelect(it)
        viewModel.model.setupValues(it)
      }
      dialog.show(fragment.childFragmentManager, dialog.tag)
    }

    lifecycleOwner.lifecycleScope.launch {
      viewModel.model.selectedNames.collect {
        // Null or empty names show titleAllSelected and a single name is shown as is. Several
        // names are joined with the default comma separator, so ["A", "B"] gives "A, B".
        onSelectedItems(
          if (it.isNullOrEmpty()) titleAllSelected
          else {
            if (it.size == 1) it.first()
            else it.joinToString()
          },
          it,
        )
      }
    }
  }

  open fun onSelect(items: List<FieldCustom>) {}

  abstract fun onSelectedItems(text: String, names: List<String>?)

  abstract fun clickableViewToOpenDialog(): View

  //region provide necessary model elements
  abstract fun provideFieldCustomDialogApi(): FieldCustomDialogApi
  interface FieldCustomDialogApi {
    val title: String
  }

  abstract fun selectedItemsToShow(): SelectedItemsToShow
  interface SelectedItemsToShow {
    val titleAllSelected: String
  }
  //endregion
}
