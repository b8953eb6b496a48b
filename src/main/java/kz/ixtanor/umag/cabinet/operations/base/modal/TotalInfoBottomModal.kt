/*
 * Shows a list of TotalSumItem rows in a bottom sheet with a close button. newInstance places the
 * list in the arguments. onViewCreated applies the shared dialog options and then hands the list
 * to a TotalItemsListAdapter attached to the RecyclerView, which diffs and binds each row.
 */
package kz.ixtanor.umag.cabinet.operations.base.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.RefundModalDialogBinding

class TotalInfoBottomModal : BottomSheetDialogFragment() {

    private var _binding: RefundModalDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Created on first use in setupUI and then kept for the life of the fragment instance.
     */
    private val totalItemAdapter by lazy { TotalItemsListAdapter() }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RefundModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)

        setupUI()
    }

    private fun setupUI() = with(binding) {
        // A missing argument yields an empty list, and the element type of the cast list is not
        // checked at runtime.
        val items = arguments?.get(LIST_OF_ITEMS) as List<TotalSumItem>? ?: emptyList()

        rvItems.adapter = totalItemAdapter
        totalItemAdapter.submitList(items)

        btnDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val LIST_OF_ITEMS = "list_of_items"

        fun newInstance(items: List<TotalSumItem>) : TotalInfoBottomModal {
            return TotalInfoBottomModal().apply {
                // bundleOf stores the list only if its runtime type is one a Bundle accepts, such
                // as a Serializable list; otherwise it throws.
                arguments = bundleOf(LIST_OF_ITEMS to items)
            }
        }
    }
}
