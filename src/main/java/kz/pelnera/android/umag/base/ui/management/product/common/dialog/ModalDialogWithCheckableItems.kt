/*
 * Shows a bottom sheet that lists FieldCustom entries, with one entry pre-checked and a search box
 * that narrows the list as the user types. The arguments written by newInstance feed both the
 * adapter (the checked id) and the view model. The view model is built in onAttach, so it already
 * exists when onViewCreated runs setupUI and then setupListeners. Tapping an entry reports it to
 * an ItemSelector and closes the sheet, while the header action only closes it. The text watcher
 * is registered in setupUI and removed in onDestroyView, and the binding is held until onDestroy.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.CheckableCustomListAdapter
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.view_model.CustomFieldViewModel
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory
import kz.pelnera.android.umag.databinding.LayoutCheckableItemsModalDialogBinding
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.textWatcher

/*
For representation and picking from Checkable List
 */
class ModalDialogWithCheckableItems : BottomSheetDialogFragment() {
    /**
     * Receiver of the picked entry. It is set either by newInstance or in onAttach when the host
     * context implements ItemSelector; onAttach runs later, so the context wins when both apply.
     * It may stay null, and then a tap just closes the sheet.
     */
    private var itemSelector: ItemSelector? = null
    private var textChangeWatcher: TextWatcher? = null
    private var _binding: LayoutCheckableItemsModalDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Created on first use in setupUI, after the arguments are set. getLong returns a primitive,
     * so -1L is used only when the fragment has no arguments at all.
     */
    private val itemAdapter: CheckableCustomListAdapter by lazy {
        CheckableCustomListAdapter(mutableListOf(arguments?.getLong("selected_custom_field") ?: -1L))
    }
    private lateinit var viewModel: CustomFieldViewModel

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemSelector)
            itemSelector = context
        // Created here rather than in onCreateView so that setupUI can read items and item
        // straight away. The factory receives the same arguments bundle that newInstance filled.
        viewModel = ViewModelProvider(
            this, BundledViewModelFactory(context.applicationContext as Application, arguments)
        )[CustomFieldViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutCheckableItemsModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        setupUI()
        setupListeners()
    }

    private fun setupUI() = binding.apply {
        rvItems.adapter = itemAdapter
        // The full list is shown first. Each filtering pass below starts again from
        // viewModel.items, never from the last filtered result.
        emptyLayoutVisibility(viewModel.items)
        itemAdapter.submitList(viewModel.items)

        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvModalTitle.text = viewModel.item?.customName
        // The first callback filters and the second restores the full list. Example: with names
        // "Milk" and "Bread", the query "mi" keeps only "Milk", hides the empty layout and shows
        // the list.
        textChangeWatcher = layoutSearchField.textWatcher({ query ->
            val items = mutableListOf<FieldCustom>()
            for (item in viewModel.items)
                if(item.customName.lowercase().contains(query))
                    items.add(item)

            emptyLayoutVisibility(items)
            itemAdapter.submitList(items)
        }, {
            emptyLayoutVisibility(viewModel.items)
            itemAdapter.submitList(viewModel.items)
        })
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener {
            dismiss()
        }

        itemAdapter.setOnItemClickListener {
            // Passes the header item's id, the tapped entry and the full unfiltered list, even
            // when a search has narrowed what was shown.
            itemSelector?.selectedItem(viewModel.item?.customId, it, viewModel.items)
            dismiss()
        }
    }

    private fun emptyLayoutVisibility(list: List<FieldCustom>) {
        binding.apply {
            // The empty layout and the list are always set to opposite states, so exactly one of
            // them is visible.
            emptyLayout.parentEmptyBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            rvItems.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Runs before super while the binding is still set, and detaches the watcher so it cannot
        // call back into a view that is gone.
        binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(textChangeWatcher)
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    companion object {
        fun newInstance(
            selectedItemId: Long?, item: FieldCustom?, list: List<FieldCustom>?,
            itemSelector: ItemSelector? = null
        ): ModalDialogWithCheckableItems {
            return ModalDialogWithCheckableItems().apply {
                itemSelector?.let {
                    this.itemSelector = it
                }
                // "selected_custom_field" is the key that itemAdapter reads back. bundleOf throws
                // IllegalArgumentException for values a Bundle cannot hold, so FieldCustom and the
                // list must be storable types.
                arguments = bundleOf(
                    "selected_custom_field" to selectedItemId,
                    "custom_field" to item,
                    "custom_fields" to list
                )
            }
        }
    }
}
