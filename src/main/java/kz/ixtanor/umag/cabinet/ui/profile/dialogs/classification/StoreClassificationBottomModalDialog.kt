/*
 * Shows a bottom sheet listing a fixed set of store classes, each with a short label and a
 * localized name. onViewCreated applies setupDialogOptions and then builds the UI. The UI step
 * attaches a composite adapter with a single StoreClass delegate, submits five items written in
 * code, and makes the header's close button dismiss the sheet.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.classification

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixtanor.umag.cabinet.base.databinding.DialogStoreClassificationBinding
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.pelnera.android.umag.utils.adapter_delegate.CompositeListAdapter
import kz.ixtanor.umag.cabinet.pojo.profile.StoreClass
import kz.umag.android.R

class StoreClassificationBottomModalDialog :
    BottomSheetDialogFragment(R.layout.dialog_store_classification) {

    private val binding by viewBinding(DialogStoreClassificationBinding::bind)

    /**
     * Lazy means the adapter is built on first access and reused for the life of this fragment
     * instance.
     */
    private val classAdapter by lazy {
        CompositeListAdapter.Builder()
            .add(StoreClassAdapter())
            .build()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogOptions(view)
        setupUI()
    }

    private fun setupUI() {
        binding.rvStoreClassTypes.adapter = classAdapter

        // Items are listed in code in the order 1 to 5 and are rebuilt each time the view is
        // created.
        val items = listOf(
            StoreClass(1, "A:", R.string.store_class_chain),
            StoreClass(2, "B++:", R.string.store_class_supermarket),
            StoreClass(3, "B+:", R.string.store_class_minimarket),
            StoreClass(4, "B:", R.string.store_class_near_home),
            StoreClass(5, "C:", R.string.store_class_tand)
        )

        classAdapter.submitList(items)

        binding.headerDragLine.closeButtonClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments because the content is fixed.
         */
        fun newInstance(): StoreClassificationBottomModalDialog {
            return StoreClassificationBottomModalDialog()
        }
    }
}
