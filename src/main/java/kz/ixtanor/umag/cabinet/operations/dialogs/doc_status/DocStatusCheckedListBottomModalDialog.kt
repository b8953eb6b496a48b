/*
 * Shows a bottom sheet of inventory document statuses with checkboxes and reports the chosen ones
 * through a callback. The view model builds the list and selection, the adapter gets the
 * preselected ids and the streamed list, each tap toggles a selection in the view model, and
 * accept hands the selected id-name pairs to the listener before dismissing.
 */
package kz.ixtanor.umag.cabinet.operations.dialogs.doc_status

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
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.operations.databinding.DialogModalFragmentCheckedListBinding

class DocStatusCheckedListBottomModalDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroy; the binding getter throws outside that
     * window.
     */
    private var _binding: DialogModalFragmentCheckedListBinding? = null
    private val binding get() = _binding!!
    private val viewModel: DocStatusCheckedListViewModel by viewModels()
    /**
     * Created on first access in setupUI, after initList, so stripArgument can replace the full
     * default selection with the statuses from the arguments.
     */
    private val itemAdapter: CheckableCustomListAdapter by lazy {
        CheckableCustomListAdapter(viewModel.stripArgument { getString(it) })
    }
    /**
     * Held on the instance, not in arguments, so it is set only through newInstance.
     */
    private var docStatusListener: ((List<Pair<Long, String>>) -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModalFragmentCheckedListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        // Must run before setupUI, because the lazy adapter calls stripArgument, which edits the
        // selection filled here.
        viewModel.initList { getString(it) }
        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.statusesFlow.collect {
                    itemAdapter.submitList(it)
                }
            }
        }
    }

    private fun setupUI() = binding.apply {
        rvItems.adapter = itemAdapter
        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvModalTitle.text =
            getString(R.string.debit_decommissions_filter_hint)
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener {
            dismiss()
        }
        itemAdapter.setOnItemClickListener {
            viewModel.selectedItem(it)
        }
        btnAccept.setOnClickListener {
            // With no listener nothing is delivered, but the dialog still closes.
            docStatusListener?.invoke(viewModel.prepareData())
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            statuses: List<String> = listOf(),
            listener: (List<Pair<Long, String>>) -> Unit
        ): DocStatusCheckedListBottomModalDialog {
            val instance = DocStatusCheckedListBottomModalDialog()
            instance.docStatusListener = listener
            // Stored under "statuses", the key the view model reads from its SavedStateHandle.
            instance.arguments = bundleOf(
                "statuses" to statuses
            )
            return instance
        }
    }

}
