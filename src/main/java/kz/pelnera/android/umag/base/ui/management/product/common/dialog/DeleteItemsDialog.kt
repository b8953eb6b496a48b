/*
 * Asks the user to confirm deleting some selected items. The item count travels in the arguments,
 * and optional title and detail overrides sit in public properties. inflateView binds the layout,
 * fills the texts and wires both buttons in one pass, so titleContent and detailsContent must be
 * set before the view is created. Delete notifies the DeleteDialog callback and then closes;
 * cancel only closes.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment
import kz.pelnera.android.umag.databinding.DialogDeleteItemsBinding

class DeleteItemsDialog : BaseDialogNoFrameFragment() {
    private var _binding: DialogDeleteItemsBinding? = null
    private val binding get() = _binding!!

    private var callback: DeleteDialog.OnDeleteDialogCallback? = null

    var titleContent: String? = null
    var detailsContent: String? = null
    fun setOnDeleteDialogCallback(listener: DeleteDialog.OnDeleteDialogCallback) {
        this.callback = listener
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteItemsBinding.inflate(inflater, container, false)
        setupUI()
        setListeners()
        return binding.root
    }

    private fun setupUI() = with(binding) {
        // getInt yields 0 for an absent key; for example, newInstance(3) fills both resource
        // formats below with 3.
        val numberOfItems: Int? = arguments?.getInt(EXTRA_ITEMS_COUNT_TO_DELETE)
        // A non-null titleContent replaces the formatted string completely.
        tvTitle.text = titleContent ?: getString(R.string.delete_selected_docs, numberOfItems)
        tvDetails.text =
            detailsContent ?: getString(R.string.delete_selected_docs_confirmation, numberOfItems)
    }

    private fun setListeners() = with(binding) {
        cancel.setOnClickListener { dismiss() }
        delete.setOnClickListener {
            // The callback runs before the dismiss request.
            callback?.onDeleteItem()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until the view is inflated again.
        _binding = null
    }

    companion object {

        private const val EXTRA_ITEMS_COUNT_TO_DELETE = "items_count_to_delete"
        fun newInstance(count: Int = 0) = DeleteItemsDialog().apply {
            arguments = bundleOf(EXTRA_ITEMS_COUNT_TO_DELETE to count)
        }
    }
}
