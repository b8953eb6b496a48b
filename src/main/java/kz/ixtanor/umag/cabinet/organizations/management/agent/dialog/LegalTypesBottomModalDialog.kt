/*
 * Shows the legal types in a bottom sheet and reports the tapped one to the host. newInstance
 * stores the preselected id in the arguments, which the lazily built adapter reads. The view
 * model's flow feeds the adapter once the views exist. An item click calls the host's selector, if
 * there is one, and then dismisses the sheet.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog

import android.content.Context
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
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.organizations.databinding.DialogModalLegalTypeBinding

class LegalTypesBottomModalDialog : BottomSheetDialogFragment() {

    private var _binding: DialogModalLegalTypeBinding? = null
    private var legalTypeSelector: LegalTypeSelector? = null

    internal val viewModel: LegalTypeViewModel by viewModels()
    /**
     * Built on first use. Bundle.getInt yields 0 when the key is absent, so the id is null only
     * when there are no arguments at all.
     */
    internal val legalTypeAdapter: LegalTypeSearchListAdapter by lazy {
        LegalTypeSearchListAdapter(arguments?.getInt(SELECTED_TYPE))
    }
    /**
     * Throws if read before onCreateView or after _binding is cleared in onDestroy.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements the interface receives picks; otherwise taps just
        // close the sheet.
        if (context is LegalTypeSelector) {
            legalTypeSelector = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogModalLegalTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        // setupUI attaches the adapter before the collector starts submitting lists to it.
        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupCollectors() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.legalTypes.collect { legalTypes ->
                    legalTypeAdapter.submitList(legalTypes)
                }
            }
        }
    }

    private fun setupUI() = binding.apply {
        rvLegalTypes.adapter = legalTypeAdapter
        // The header's reset view is relabelled and reused as the close button.
        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvModalTitle.text = getString(R.string.label_contragent_type)
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener { dismiss() }
        legalTypeAdapter.setOnItemClickListener {
            // A null item skips the callback but still dismisses the sheet.
            if (it != null) {
                legalTypeSelector?.selectedLegalType(it)
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {

        private const val SELECTED_TYPE = "selectedLegalTypeId"

        fun newInstance(selectedLegalTypeId: Int) = LegalTypesBottomModalDialog().apply {
            arguments = bundleOf(SELECTED_TYPE to selectedLegalTypeId)
        }
    }
}
