/*
 * Shows a bottom sheet menu whose visible options depend on a boolean argument, and reports the
 * tapped option to the host. newInstance stores the flag in the arguments, and onViewCreated reads
 * it to show either only Delete or Execute and Save, leaving Cancel untouched. The host receives
 * the choice only if the context the dialog attaches to implements ModalMenuSelector. Every option
 * tap sends the matching MenuAction and then dismisses the sheet.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.extensions.setupDialogOptions
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.DialogModalMenuBinding

class MenuBottomModalDialog : BottomSheetDialogFragment(R.layout.dialog_modal_menu) {

    companion object {

        private const val DELETE_OPTION = "delete_option"

        fun newInstance(isDeletionMenu: Boolean = false) = MenuBottomModalDialog().apply {
            arguments = bundleOf(
                DELETE_OPTION to isDeletionMenu,
            )
        }
    }

    interface ModalMenuSelector {

        fun selectedAction(type: MenuAction)
    }

    private val binding: DialogModalMenuBinding by viewBinding()

    private var optionSelector: ModalMenuSelector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the attaching context does not implement the selector, taps still dismiss the sheet
        // but report nothing.
        if (context is ModalMenuSelector) {
            optionSelector = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogOptions(view)

        setupUI()
        setupListeners()
    }

    private fun setupUI() {
        // When arguments are absent nothing changes, so the layout's default visibilities apply,
        // and getBoolean yields false if the key is missing.
        arguments?.getBoolean(DELETE_OPTION)?.let {
            binding.tvActionDelete.visibility = if (it) View.VISIBLE else View.GONE
            binding.tvActionExecute.visibility = if (!it) View.VISIBLE else View.GONE
            binding.tvActionSave.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }

    private fun setupListeners() {
        binding.apply {
            tvActionExecute.setOnClickListener {
                optionSelector?.selectedAction(MenuAction.ACTION_EXECUTE)
                this@MenuBottomModalDialog.dismiss()
            }
            tvActionSave.setOnClickListener {
                optionSelector?.selectedAction(MenuAction.ACTION_SAVE)
                this@MenuBottomModalDialog.dismiss()
            }
            tvActionDelete.setOnClickListener {
                optionSelector?.selectedAction(MenuAction.ACTION_DELETE)
                this@MenuBottomModalDialog.dismiss()
            }
            tvCancel.setOnClickListener {
                optionSelector?.selectedAction(MenuAction.CANCEL)
                this@MenuBottomModalDialog.dismiss()
            }
        }
    }
}
