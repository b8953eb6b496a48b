/*
 * A full-height bottom sheet base with a search field, a list of items and an optional scanner
 * icon. On view creation it sizes the dialog to the keyboard, runs the subclass hook, then
 * attaches the adapter, texts and text watcher, and wires the close button. Typed text reaches the
 * subclass through textChanged, while clearing the field empties the list and shows the empty box.
 * The close button notifies a host context that implements TableSearchCancelListener, then
 * dismisses, and the stored watcher is detached in onDestroyView.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.BaseCheckBoxAdapter
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.CameraScanner
import kz.pelnera.android.umag.databinding.DialogModalProductSearchBinding
import kz.pelnera.android.umag.extensions.adjustToKeyboard
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.textWatcher
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator

/**
 * The Base class for all [com.google.android.material.bottomsheet.BottomSheetDialogFragment]
 * that has simple search, list of items and potentially scanner implementation inside it.
 *
 * @param Item                 list models.
 * @param AdapterRV            Adapter that shows list of items.
 */
abstract class AbstractSearchBottomModalDialog<Item, AdapterRV: BaseCheckBoxAdapter<Item>> :
    BottomSheetDialogFragment(R.layout.dialog_modal_product_search),
    CameraScanner<Fragment> by CameraScanner.ForFragment() {

    /**
     * Set only when the attached context implements the listener, so with any other host the close
     * button just dismisses.
     */
    private var cancelListener: TableSearchCancelListener? = null
    private var textChangeWatcher: TextWatcher? = null
    val binding by viewBinding(DialogModalProductSearchBinding::bind)
    private val scanCameraActivityResult = initRegisterForActivityResult(listener = ::onScannedByCameraResult)
    /**
     * Read only by endIconVisibility, so clearing it hides the scanner icon from the next
     * visibility update on, not at once.
     */
    private var scannerVisible = true

    /**
     * Lazy so the subclass's abstract recyclerViewAdapter is read on first use, after
     * construction, when an overriding property's backing field is initialized.
     */
    private val productAdapter: AdapterRV by lazy { recyclerViewAdapter }


    override fun getTheme() = R.style.AppBottomSheetDialogTheme



    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TableSearchCancelListener){ cancelListener = context }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptionsWithFullHeight(view)
        this.dialog?.window?.let {
            binding.root.adjustToKeyboard(it)
        }
        // The subclass hook runs before setupUI, so at that point rvProducts has no adapter and
        // the search hint and titles are not yet set.
        onViewCreated()
        setupUI()
        setupListeners()
    }

    private fun setupUI() = binding.apply {
        val decorator = ItemDividerDecorator(context, 1)
        rvProducts.apply {
            adapter = productAdapter
            addItemDecoration(decorator)
        }
        layoutSearchField.editTextItemSearch.hint =
            getString(R.string.dialog_global_product_list_toolbar_hint)
        emptyLayout.tvEmptyDetails.text = emptyDetailsText()
        headerLayout.tvReset.text = getString(R.string.close)
        headerLayout.tvModalTitle.text = getString(R.string.products)
        // Kept so onDestroyView can remove the same watcher instance from the search field.
        textChangeWatcher = textWatcher()
    }

    abstract val recyclerViewAdapter: AdapterRV

    abstract fun onViewCreated()

    open fun textWatcher(): TextWatcher = binding.layoutSearchField.textWatcher(
        textChanged = ::onTextChanged,
        textEmpty = ::onTextEmptyBehavior
    )

    /**
     * Updates the icons first, then hands the text to the subclass.
     */
    private fun onTextChanged(text: String) {
        onTextChangedBehavior()
        textChanged(text)
    }

    open fun onTextChangedBehavior() {
        endIconVisibility(true)
    }

    abstract fun textChanged(text: String)

    /**
     * Clearing the field still calls textChanged with an empty string, then shows the empty box
     * based on the adapter's current list.
     */
    open fun onTextEmptyBehavior() {
        textChanged("")
        endIconVisibility(false)
        productAdapter.submitList(listOf())
        productAdapter.currentList.emptyLayoutVisibility()
    }

    open fun emptyDetailsText(): String = getString(R.string.empty_text_for_product)

    /**
     * For example, isActive true activates the end icon and hides the scanner; false with
     * scannerVisible true shows the scanner.
     */
    private fun endIconVisibility(isActive: Boolean)  = binding.apply {
        layoutSearchField.textInputLayout.setEndIconActivated(isActive)
        ivScanner.isVisible = !isActive && scannerVisible
    }

    private fun setupListeners() {
        binding.headerLayout.tvReset.setOnClickListener {
            cancelListener?.onTableSearchCanceled()
            dismiss()
        }
    }

    /**
     * An empty list shows the empty box and hides the recycler view, and a non-empty list does the
     * reverse.
     */
    fun <T> List<T>.emptyLayoutVisibility() {
        binding.emptyLayout.parentEmptyBox.isVisible = this.isEmpty()
        binding.rvProducts.isGone = this.isEmpty()
    }

    fun hideEmptyBox() {
        binding.emptyLayout.parentEmptyBox.isVisible = false
    }

    open fun onScannedByCameraResult(barcode: String) = Unit

    override fun onDestroyView() {
        // Removed before super.onDestroyView so the watcher does not outlive this view.
        textChangeWatcher?.let {
            binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(it)
        }
        super.onDestroyView()
    }

    fun loading(isLoading: Boolean) = binding.progressBar.setProgressVisible(isLoading)

    /**
     * use this inside your implementation to launch scanner
     *
     */
    protected fun launchScanner(){
        launchCameraScannerForResult()
    }

    /**
     * All dialog that extends Abstract Dialog has scanner inside it
     * if you use this function you can remove scanner from your dialog
     */
    fun setScannerNotVisible(){
        scannerVisible = false
    }

    fun interface TableSearchCancelListener {
        fun onTableSearchCanceled()
    }
}
