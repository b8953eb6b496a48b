/*
 * Implements a filter over sale custom fields. initViewModel must run first, because it creates
 * the view model and starts loading fields, and the other methods reach it through a non-null
 * accessor. Once loading reports true, the adapter is attached and each row opens a checkable
 * dialog. A choice comes back through selectedItem, which updates the shared selection map and
 * rewrites the customFieldItemIds filter entry.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.list.adapter.CustomFieldListAdapter
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ItemSelector
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ModalDialogWithCheckableItems
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterViewModelApi
import kz.ixtanor.umag.cabinet.finances.repository.FinancesRepository
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutCustomFieldBinding

class FilterByCustomFieldImpl : FilterBaseApi, ItemSelector {

    private var fragment: Fragment? = null
    private var _viewModel: FilterByCustomFieldViewModel? = null
    private var _binding: FilterLayoutCustomFieldBinding? = null
    /**
     * Throws if read before getViewBinding has inflated the layout; vm below likewise throws
     * before initViewModel.
     */
    private val binding get() = _binding!!
    private val customFieldAdapter: CustomFieldListAdapter by lazy { CustomFieldListAdapter() }
    private val vm get() = _viewModel!!

    override fun initViewModel(fragment: Fragment, filters: HashMap<String, Any>) {
        this.fragment = fragment
        val application = fragment.activity!!.application
        val factory = FilterViewModelFactory(application, filters, FinancesRepository(application))
        _viewModel = ViewModelProvider(fragment, factory)[FilterByCustomFieldViewModel::class.java]
        vm.loadCustomField()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        _binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_custom_field, container,
                true)
        binding.model = vm.model
        return binding
    }




    override fun viewModel(): FilterViewModelApi {
        return vm
    }

    /**
     * Writes the chosen item onto the matching field entry, then rebuilds the id list from every
     * entry, skipping null and -1; for example, entries holding 5, -1 and null yield [5].
     */
    private fun addToFilters(customFieldId: Long?, customFieldItemId: Long?) {
        // If either id is missing, the filter map is left untouched.
        if (customFieldId == null || customFieldItemId == null) return

        val ids = mutableListOf<Long>()
        vm.model.customFieldItemIds.forEach {
            if (it.customFieldId == customFieldId)
                it.customFieldItemId = customFieldItemId
            // -1 marks a field without a selected item
            if (it.customFieldItemId != null && it.customFieldItemId!! != -1L)
                ids.add(it.customFieldItemId!!)
        }
        // The whole list is replaced, so ids from earlier choices that no longer apply drop out.
        vm.model.filters.remove("customFieldItemIds")
        vm.model.filters["customFieldItemIds"] = ids
    }

    override fun selectedItem(parentItemId: Long?, item: FieldCustom, items: List<FieldCustom>) {
        if (item == null) return

        // The map is changed in place and then assigned back to the LiveData so that observers
        // fire and the adapter redraws with the new choice.
        val selectedMap = vm.model.selectedCustomFields.value
        selectedMap?.put(parentItemId, item)
        vm.model.selectedCustomFields.value = selectedMap

        addToFilters(parentItemId, item.customId)
    }

    override fun setObserversAndListeners(lifecycleOwner: LifecycleOwner) {
        // The adapter and its click listener are set only after loading reports true.
        vm.model.isCustomFieldsLoaded.observe(lifecycleOwner, BooleanLiveData.BoolObserver { loaded ->
            if (loaded) initAdapter()
        })
        vm.model.selectedCustomFields.observe(lifecycleOwner, Observer {
            customFieldAdapter.details(it!!)
            customFieldAdapter.notifyDataSetChanged()
        })

        vm.model.customFields.observe(lifecycleOwner, Observer {
            customFieldAdapter.submitList(it)
        })
    }

    private fun initAdapter() {
        binding.customFieldRecyclerView.adapter = customFieldAdapter
        // The dialog is seeded with the current choice and the loaded items for the clicked field,
        // both looked up by its customId, and it reports back to this object as ItemSelector.
        customFieldAdapter.setItemClickListener { clickedItem ->
            val modalDialog = ModalDialogWithCheckableItems.newInstance(
                vm.model.selectedCustomFields.value?.get(clickedItem.customId)?.customId,
                clickedItem,
                vm.model.allCustomFieldItems.value?.get(clickedItem.customId),
                this
            )
            // fragment is set in initViewModel, and the dialog is shown through that fragment's
            // parent fragment manager.
            modalDialog.show(fragment!!.parentFragmentManager, modalDialog.tag)
        }
    }
}
