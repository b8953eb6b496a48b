/*
 * A bottom sheet that asks for a quick product group name, builds a QuickProductV2 from it through
 * QuickProductGroupViewModel and passes it to a listener registered by the caller. When the view
 * is created, the sheet is set to full height and made to follow the keyboard. It then fills in
 * the header texts and wires the add button. The listener lives only in a plain field, so the
 * caller must set it after newInstance and before the user presses add, or the result is dropped.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select.QuickProductGroupViewModel
import kz.ixtanor.umag.cabinet.nomenclature.databinding.DialogModalCreateQuickProductGroupBinding
import kz.ixtanor.umag.cabinet.nomenclature.injections.Injection
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2

class CreateQuickProductGroupBottomModalDialog :
    BottomSheetDialogFragment(R.layout.dialog_modal_create_quick_product_group) {

    private val binding by viewBinding(DialogModalCreateQuickProductGroupBinding::bind)

    /**
     * Lazily created on first access, which here happens only in the add click handler. The
     * factory gets the application, this fragment's arguments and the fragment itself.
     */
    private val viewModel by viewModels<QuickProductGroupViewModel> {
        Injection.injectAbstractVMFactory(requireActivity().application, arguments, this)
    }

    private var onSubmitNewQuickProductGroupListener: SubmitNewQuickProductGroupListener? = null

    interface SubmitNewQuickProductGroupListener {
        fun onSubmitGroup(quickProduct: QuickProductV2)
    }

    companion object {
        fun newInstance(): CreateQuickProductGroupBottomModalDialog =
            CreateQuickProductGroupBottomModalDialog()
    }

    fun setOnSubmitNewQuickProductGroupListener(listener: SubmitNewQuickProductGroupListener) {
        this.onSubmitNewQuickProductGroupListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)

        // Needs a dialog window at this point. The non-null assertion throws if the fragment has
        // none.
        binding.root.adjustToKeyboard(dialog?.window!!)

        setupUi()
        setupListeners()
    }

    private fun setupUi() {
        val headerLayout = binding.headerLayout

        headerLayout.tvModalTitle.text = getString(R.string.create_quick_product_group)
        // The header's reset slot is reused as a close label.
        headerLayout.tvReset.text = getString(R.string.close)
    }

    private fun setupListeners() {
        binding.addButton.setOnButtonClickListener {
            val groupName = binding.inputQuickProductGroup.getText()
            // Only an empty string is skipped. A name made of spaces still creates a group.
            if (groupName.isNotEmpty()) {
                onSubmitNewQuickProductGroupListener?.onSubmitGroup(viewModel.assembledQuickProductGroup(groupName))
            }
            // The sheet dismisses on every click, whether or not a group was submitted.
            dismiss()
        }
    }

}
