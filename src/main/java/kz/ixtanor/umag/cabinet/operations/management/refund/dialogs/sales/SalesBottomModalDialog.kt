/*
 * Shows the agent's sales in a full-height bottom sheet, lets the user narrow them by account name
 * and hands a tapped sale back to a SaleSelector. The view model supplies the sales in two ways:
 * as agentSales, which the search callbacks filter, and as the agentSalesResponse flow, whose
 * emissions SalesResponseCollector turns into progress, list and toast updates through binding,
 * saleAdapter and emptyLayoutVisibility. onViewCreated sets up the UI, then listeners, then
 * collectors, so the adapter is attached to the list before any collected sale reaches it.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.extensions.setupDialogOptionsWithFullHeight
import kz.pelnera.android.umag.extensions.textWatcher
import kz.ixtanor.umag.cabinet.operations.R as OperationsR
import kz.ixtanor.umag.cabinet.operations.databinding.DialogModalFragmentSaleBinding
import kz.ixtanor.umag.cabinet.operations.injections.viewModelByFactory
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import kz.ixtanor.umag.cabinet.operations.usecase.SaleUseCase

/**
 * The layout is given to the constructor, so the fragment inflates it itself and binding binds to
 * that inflated view.
 */
class SalesBottomModalDialog : BottomSheetDialogFragment(OperationsR.layout.dialog_modal_fragment_sale) {

    internal val binding by viewBinding(DialogModalFragmentSaleBinding::bind)

    private val viewModel: SaleSearchViewModel by viewModelByFactory()

    /**
     * Built on first use, when arguments are already set; Bundle.getLong gives 0 when the sale id
     * was stored as null, and the adapter gets null only when there are no arguments at all.
     */
    internal val saleAdapter: SaleSearchListAdapter by lazy {
        SaleSearchListAdapter(arguments?.getLong(CUSTOMER_SALE), SaleUseCase())
    }

    private var saleSelector: SaleSelector? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A selector passed to newInstance is kept; otherwise, as after re-creation, the parent
        // fragment is tried before the host activity, and the field stays null when neither
        // implements SaleSelector.
        if (saleSelector == null) {
            saleSelector = parentFragment as? SaleSelector ?: activity as? SaleSelector
        }
    }

    private var textChangeWatcher: TextWatcher? = null

    companion object {
        private const val AGENT_ID = "agentId"
        private const val CUSTOMER_SALE = "customer_sale"
        private const val AGENT_SALES = "customer_sales"

        fun newInstance(
            agentId: Long,
            saleSelector: SaleSelector?,
            sale: Sale?,
            agentSales: List<Sale>?
        ): SalesBottomModalDialog =
            SalesBottomModalDialog().apply {
                // The selector is held only by this instance (after re-creation it is taken from
                // the parent fragment or activity). The arguments carry only the agent id, the
                // sale id and the sales list.
                this.saleSelector = saleSelector
                arguments = bundleOf(
                    AGENT_ID to agentId,
                    CUSTOMER_SALE to sale?.id,
                    AGENT_SALES to agentSales
                )
            }
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDialogOptionsWithFullHeight(view)

        setupUI()
        setupListeners()
        setupCollectors()
    }

    private fun setupUI() = binding.apply {
        rvCustomers.adapter = saleAdapter
        emptyLayout.tvEmptyDetails.text = getString(R.string.empty_text_for_sales)
        headerLayout.apply {
            tvReset.text = getString(R.string.close)
            tvModalTitle.text = getString(R.string.connection_with_sale)
        }

        // The returned watcher is kept so onDestroyView can detach it from the search field.
        textChangeWatcher = binding.layoutSearchField.textWatcher(
            { text ->
                // Filters the agent's sales by account name
                viewModel.agentSales.filter { sale ->
                    sale.accountName.lowercase(Locale.ROOT).contains(text)
                }.also { filteredList ->
                    emptyLayoutVisibility(filteredList)
                    // The empty layout is set before submitting, so a query that matches no
                    // lower-cased account name shows the empty box instead of a blank list; a
                    // query "ab" matches "Abc Shop" because the name becomes "abc shop".
                    saleAdapter.submitList(filteredList)
                }
            },
            {
                // The second callback restores the whole unfiltered list and resets the empty
                // state from it.
                viewModel.agentSales.also { list ->
                    emptyLayoutVisibility(list)
                    saleAdapter.submitList(list)
                }
            })
    }

    private fun setupListeners() = binding.apply {
        headerLayout.tvReset.setOnClickListener {
            dismiss()
        }

        // The selector gets the tapped sale together with the full agentSales list even when the
        // sale is null; the sheet closes only for a non-null sale, so a null click leaves it open.
        saleAdapter.setOnItemClickListener { sale ->
            saleSelector?.selectedSale(sale, viewModel.agentSales)

            if (sale != null) dismiss()
        }
    }

    private fun setupCollectors() {
        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // on return, so the collector does not update views while the sheet is stopped.
        lifecycleScope.launch {
            viewModel.agentSalesResponse
                .flowWithLifecycle(lifecycle)
                .collect(SalesResponseCollector(this@SalesBottomModalDialog))
        }
    }

    /**
     * The empty box and the list are always shown opposite each other: an empty list hides
     * rvCustomers, a non-empty one hides the box.
     */
    internal fun emptyLayoutVisibility(list: List<Sale>) {
        binding.emptyLayout.parentEmptyBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvCustomers.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        // Detached before the view is torn down, so later text events cannot reach the released
        // binding.
        binding.layoutSearchField.editTextItemSearch.removeTextChangedListener(textChangeWatcher)
        super.onDestroyView()
    }
}
