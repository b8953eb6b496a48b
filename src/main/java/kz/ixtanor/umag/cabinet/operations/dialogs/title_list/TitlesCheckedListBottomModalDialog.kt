/*
 * Shows a bottom sheet with a checkable list. The items, preselected ids, title and selection mode
 * are passed from newInstance through the fragment arguments, and the view model reads them back
 * from its SavedStateHandle. Items reach the adapter through the view model's flow, and clicks go
 * to the view model. Confirming hands the view model's selectedItems to the caller's listener and
 * closes the sheet. In single selection mode the accept button is hidden and each click confirms
 * at once.
 */
package kz.ixtanor.umag.cabinet.operations.dialogs.title_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.CheckableCustomListAdapter
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.operations.databinding.DialogModalFragmentTitleCheckedListBinding

class TitlesCheckedListBottomModalDialog : BottomSheetDialogFragment() {
    private val viewModel: TitleCheckedListViewModel by viewModels()
    /**
     * Lazy so that the view model, and with it the preselected ids and mode, is touched only when
     * the view is being set up. The adapter receives the view model's id list itself.
     */
    private val itemAdapter by lazy {
        CheckableCustomListAdapter(
            viewModel.stripArgument(),
            viewModel.isMultipleSelection
        )
    }

    private var _binding: DialogModalFragmentTitleCheckedListBinding? = null
    /**
     * Usable only while _binding is set, from onCreateView until it is cleared. Any access outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Held only in this field and not in the arguments, so newInstance is the only place it gets
     * set.
     */
    private var docStatusListener: ((List<FieldCustom>) -> Unit)? = null

    companion object {
        private const val FILTER_TITLE = "FILTER_TITLE"

        /**
         * The items go into the arguments bundle, so they must be storable there. The keys used
         * here are the ones the view model reads from its saved state.
         */
        fun newInstance(
            items: List<FieldCustom>,
            selectedItems: List<Int>,
            title: String,
            isMultiSelection: Boolean = true,
            listener: (List<FieldCustom>) -> Unit
        ): TitlesCheckedListBottomModalDialog {
            return TitlesCheckedListBottomModalDialog().also { dialog ->
                dialog.docStatusListener = listener
                dialog.arguments = bundleOf(
                    "itemsToShow" to items,
                    "itemsSelected" to selectedItems,
                    FILTER_TITLE to title,
                    "multiSelection" to isMultiSelection
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModalFragmentTitleCheckedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and restarts if the lifecycle
            // falls below that state and comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.itemsFlow.collect {
                    itemAdapter.submitList(it)
                }
            }
        }
    }

    private fun setupUI() = binding.apply {
        rvItems.adapter = itemAdapter
        headerLayout.tvReset.text = getString(R.string.close)
        // Uses the generic filter title when the title argument is missing or empty.
        headerLayout.tvModalTitle.text = arguments?.getString(FILTER_TITLE).orEmpty().ifEmpty {
            getString(R.string.filter_title)
        }
        btnAccept.visibility =
            if (viewModel.isMultipleSelection) View.VISIBLE else View.GONE
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener { dismiss() }
        itemAdapter.setOnItemClickListener {
            viewModel.selectedItem(it)
            // In single selection mode a click confirms the choice right away
            if (!viewModel.isMultipleSelection) {
                // Reuses the accept handler, so the listener receives the single item just chosen
                // and the sheet closes.
                btnAccept.performClick()
            }
        }

        btnAccept.setOnClickListener {
            docStatusListener?.invoke(viewModel.selectedItems)
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
