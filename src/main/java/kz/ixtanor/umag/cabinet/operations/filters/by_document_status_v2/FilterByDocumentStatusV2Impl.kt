/*
 * Drives the document status filter screen. initViewModel must run first because it stores the
 * fragment and view model that every later call reads through checkNotNull getters. getViewBinding
 * must then run before setObserversAndListeners. Tapping the status field opens a checklist dialog
 * preset with the current selection, and the dialog's result goes to the model. Collecting the
 * model's label flow keeps the field's text current.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_document_status_v2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterViewModelApi
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutDocumentStatusV2Binding
import kz.ixtanor.umag.cabinet.operations.dialogs.doc_status.DocStatusCheckedListBottomModalDialog

class FilterByDocumentStatusV2Impl : FilterBaseApi {

    private var _fragment: Fragment? = null
    /**
     * Throws IllegalStateException if read before initViewModel has stored the fragment.
     */
    private val fragment get() = checkNotNull(_fragment)

    private var _viewModel: FilterByDocStatusViewModel? = null
    private val viewModel get() = checkNotNull(_viewModel)

    private var _binding: FilterLayoutDocumentStatusV2Binding? = null
    internal val binding get() = checkNotNull(_binding)

    override fun filterTitle(): Int {
        return R.string.debit_decommissions_filter_hint
    }

    override fun initViewModel(fragment: Fragment, filters: HashMap<String, Any>) {
        _fragment = fragment
        val application = fragment.activity?.application
        val factory = FilterViewModelFactory(application, filters)
        _viewModel = ViewModelProvider(fragment, factory)[FilterByDocStatusViewModel::class.java]
        // Labels for the default statuses are resolved through the fragment's string resources.
        viewModel.model.initPrevSelection(filters) { fragment.getString(it) }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing true attaches the inflated view to container straight away.
        _binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_document_status_v2, container, true)
        return binding
    }

    override fun viewModel(): FilterViewModelApi {
        return viewModel
    }

    override fun onProvideUpdatedFilters(filters: HashMap<String, Any>) {
        // Re-seeds the selection when the host hands in new filters, falling back to the same
        // defaults when "statuses" is absent.
        viewModel.model.initPrevSelection(filters) { fragment.getString(it) }
    }

    override fun setObserversAndListeners(lifecycleOwner: LifecycleOwner?) {
        // Without an owner, no click listener or collector is installed.
        lifecycleOwner ?: return

        binding.layoutStatusField.root.setOnClickListener {
            val dialog = DocStatusCheckedListBottomModalDialog
                .newInstance(viewModel.model.selectedStatusesOrdinals) {
                    viewModel.model.setupValues(it)
                }
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }

        lifecycleOwner.lifecycleScope.launch {
            // Collection lasts as long as the owner's lifecycle scope. A null or empty list shows
            // the "all" label, one status shows just that label, and several are joined with ", ".
            viewModel.model.selectedStatuses.collect { list ->
                binding.layoutStatusField.setContentText(
                    if (list.isNullOrEmpty())
                        binding.root.resources.getString(R.string.all)
                    else if (list.size == 1)
                        list.iterator().next()
                    else list.joinToString()
                )
            }
        }
    }
}
