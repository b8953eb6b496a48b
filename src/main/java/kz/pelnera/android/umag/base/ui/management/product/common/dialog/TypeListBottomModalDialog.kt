/*
 * Shows a bottom sheet with a list of checkable items and reports one pick back to the caller. The
 * items, the preselected id and the display state travel in the fragment arguments. The pick and
 * cancel callbacks are held as plain fields. After the view is created, setupUI binds the adapter
 * and header texts from the state, and setupListeners sends the header close to the cancel
 * callback and an item click to the pick callback. Both paths then dismiss the sheet.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.CheckableCustomListAdapter
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.databinding.DialogModalFragmentPickItemBinding
import kz.pelnera.android.umag.extensions.setupDialogOptions

/** Bottom sheet dialog showing a list of checkable custom list items */
class TypeListBottomModalDialog : BottomSheetDialogFragment() {

    /**
     * Per-id hook handed to the list adapter; how the adapter reads the Boolean result is decided
     * there.
     */
    interface BlockButton {
        fun block(id: Long): Boolean

        class Default : BlockButton {
            /**
             * Returns true for every id.
             */
            override fun block(id: Long) = true
        }
    }

    companion object {
        const val CHECKBOX_VIEW_TYPE = 0
        const val BUTTON_VIEW_TYPE = 1

        /**
         * Only the items, selected id and state go into the Bundle; both callbacks are set
         * directly on the instance.
         */
        fun newInstance(
            items: List<FieldCustom> = emptyList(),
            selectedItemId: Long? = null,
            dialogStateUI: BottomModalStateUI,
            onCancel: () -> Unit = {},
            listener: (FieldCustom) -> Unit
        ) = TypeListBottomModalDialog().apply {
            selectedItemListener = listener
            onCancelListener = onCancel
            arguments = bundleOf(
                LIST_OF_ITEMS to items,
                SELECTED_ITEM_ID to selectedItemId,
                DIALOG_STATE to dialogStateUI
            )
        }

        private const val LIST_OF_ITEMS = "listOfItems"
        private const val SELECTED_ITEM_ID = "selectedItemId"
        private const val DIALOG_STATE = "dialog_state"
    }

    private var _binding: DialogModalFragmentPickItemBinding? = null
    private var selectedItemListener: ((value: FieldCustom) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var blockButton: BlockButton = BlockButton.Default()

    /**
     * Falls back to single bullet selection when no state argument is present.
     */
    private val dialogStateUI by lazy {
        arguments?.getSerializable(DIALOG_STATE) as BottomModalStateUI?
            ?: BottomModalStateUI.BulletSingleSelection()
    }
    private val selectedItemId by lazy {
        arguments?.getLong(SELECTED_ITEM_ID) ?: -1L
    }
    @Suppress("UNCHECKED_CAST")
    private val items by lazy {
        (arguments?.getSerializable(LIST_OF_ITEMS) as List<FieldCustom>?).orEmpty()
    }
    /**
     * Built on first access with the current blockButton. This means setBlockButtonListener has
     * effect only if called before onViewCreated runs setupUI. The selected id is wrapped in a
     * mutable list and handed to the adapter.
     */
    private val itemAdapter by lazy {
        CheckableCustomListAdapter(
            mutableListOf(selectedItemId),
            dialogStateUI.multiSelection(),
            dialogStateUI.viewType(),
            blockButton,
        )
    }

    fun setBlockButtonListener(listener: BlockButton) {
        blockButton = listener
    }

    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!
    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = DialogModalFragmentPickItemBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupUI()
        setupListeners()
    }

    private fun setupUI() = binding.run {
        rvItems.adapter = itemAdapter
        itemAdapter.submitList(items)

        headerLayout.run {
            // INVISIBLE rather than GONE keeps the button's space in the header layout.
            dismissButtonVisibility(
                if (dialogStateUI.dismissBtnVisible()) View.VISIBLE else View.INVISIBLE
            )
            setDismissBtn(getString(dialogStateUI.dismissBtnTitleResId()))
            setTitle(getString(dialogStateUI.titleResId()))
        }

        details.apply {
            text = getString(dialogStateUI.detailsResId())
            // A detail string that resolves to empty text hides the view entirely.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setupListeners() = binding.run {
        headerLayout.closeButtonClickListener {
            onCancelListener?.invoke()
            dismiss()
        }
        // Any item click reports the item and closes the sheet, so one pick ends the dialog.
        itemAdapter.setOnItemClickListener {
            selectedItemListener?.invoke(it)
            dismiss()
        }
    }

    override fun onDestroy() {
        // Releases the view binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
        super.onDestroy()
    }
}
