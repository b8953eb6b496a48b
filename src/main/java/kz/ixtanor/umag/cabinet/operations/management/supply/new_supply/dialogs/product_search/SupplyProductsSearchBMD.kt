/*
 * Bottom-sheet product search for a supply document. Typed text goes to the view model. Its
 * response flow is rendered by SupplyProductsResponseCollector into this dialog's progress bar and
 * adapter. A tapped item is passed to the host's OnProductClickListener and the dialog closes.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.dialogs.product_search

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.AbstractSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI

class SupplyProductsSearchBMD :
    AbstractSearchBottomModalDialog<SupplyProductUI, SupplySearchAdapter>() {

    private var itemClickListener: OnProductClickListener? = null

    /**
     * A null product still dismisses the dialog. The listener is called only for non-null items,
     * and only if the host set one in onAttach.
     */
    fun submitProduct(product: SupplyProductUI?) {
        product?.let {
            itemClickListener?.onProductSearchedClicked(product = it)
        }
        dismiss()
    }

    companion object {
        /**
         * The document id is stored under a fixed argument key; nothing in this class reads it
         * back.
         */
        fun newInstance(documentId: Long): SupplyProductsSearchBMD {
            return SupplyProductsSearchBMD().apply {
                arguments = bundleOf(
                    "searched_documents_product_id" to documentId
                )
            }
        }
    }

    val searchAdapter: SupplySearchAdapter by lazy {
        SupplySearchAdapter()
    }

    private val viewModel : SupplyProductSearchViewModel by viewModelByFactory()

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The listener is set only when the attaching context implements the interface; otherwise
        // item clicks just dismiss.
        if (context is OnProductClickListener) itemClickListener = context
    }

    override val recyclerViewAdapter: SupplySearchAdapter
        get() = searchAdapter

    /**
     * The UI is set up before collection starts, so the adapter and views are ready for the first
     * emission.
     */
    override fun onViewCreated() {
        setupData()
        setupCollectors()
    }

    private fun setupData() {

        binding.headerLayout.tvModalTitle.text = getString(R.string.product_search_in_table)
        setScannerNotVisible()
        binding.fabCreateProduct.visibility = View.GONE

        searchAdapter.setOnItemClickListener {
            submitProduct(it)
        }
    }

    interface OnProductClickListener {
        fun onProductSearchedClicked(product: SupplyProductUI)
    }

    /**
     * flowWithLifecycle uses STARTED by default, so collection pauses while the dialog is stopped.
     * The dialog is passed as both fragment and target.
     */
    private fun setupCollectors() {
        lifecycleScope.launch {
            viewModel.productsResponseFlow
                .flowWithLifecycle(lifecycle)
                .collect(SupplyProductsResponseCollector(this@SupplyProductsSearchBMD, this@SupplyProductsSearchBMD))
        }
    }

    /**
     * Every text change starts a new query; this class does no debouncing.
     */
    override fun textChanged(text: String) {
        viewModel.findProductByQuery(query = text)
    }
}
