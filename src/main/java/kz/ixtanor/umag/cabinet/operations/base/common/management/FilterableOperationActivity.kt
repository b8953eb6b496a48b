/*
 * Adds filtering to a paged operation screen by implementing FilterableDelegate over view model
 * state. The filter map and apply callback both come from the view model, so filter values are
 * held there rather than in the activity.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.util.HashMap
import android.os.Bundle
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.filters.delegates.FilterableDelegate
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

abstract class FilterableOperationActivity
<Product : DelegateAdapterItem, VM : FilterableOperationViewModel<Product>, VB : ViewBinding> :
    PagedOperationActivity<Product, VM, VB>(), FilterableDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the binding and view model already exist when the saved
        // filter state is restored.
        restoreFilterState(savedInstanceState)
    }

    override fun supportFragmentManager(): FragmentManager = supportFragmentManager

    override val filters: HashMap<String, Any>
        get() = viewModel.filters

    // The view model itself receives the apply event, because FilterableOperationViewModel
    // implements the delegate interface.
    override val filterApplyCallBack: OnApplyFiltersCallback
        get() = viewModel

    override fun applicationContext(): Application = application
}
