/*
 * Shows a paged, filterable list of customer refunds with date sections, multi-selection deletion
 * and links to detail, edit and related-document screens. It supplies its binding, view model,
 * recycler view, adapter and filter fragment through overridden hooks of the paging tab base
 * class, and wires buttons and the top-bar filter in onViewCreated. The view model owns both the
 * list model and a selection state, and the adapter is given that same selection state, so items
 * picked in the list are what confirmDeletion counts and what the view model deletes. Deletion
 * goes through a confirmation dialog that calls back into onDeleteItem, which clears the selection
 * once the view model reports completion.
 */
package kz.ixtanor.umag.cabinet.operations.main.refund

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteItemsDialog
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragment
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragmentImpl
import kz.pelnera.android.umag.utils.multi_selection_delegate.MultiSelectionBottomBarDelegate
import kz.pelnera.android.umag.utils.multi_selection_delegate.MultiSelectionBottomBarDelegateImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.BondedDocsBottomModal
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentRefundListBinding
import kz.ixtanor.umag.cabinet.operations.management.refund.details.DetailsRefundActivity
import kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundActivity
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentStatus
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

/**
 * Top-bar filtering and the multi-selection bottom bar are implemented by delegation to Impl
 * objects created with each fragment instance, so their state is per fragment.
 */
class RefundListFragment :
    MainPagingTabFragment<FragmentRefundListBinding, RefundListViewModel, RefundListRVA, CommonListFilterFragment>(),
    DeleteDialog.OnDeleteDialogCallback,
    TopBarFilterableFragment by TopBarFilterableFragmentImpl(),
    MultiSelectionBottomBarDelegate by MultiSelectionBottomBarDelegateImpl() {

    companion object {
        fun newInstance() = RefundListFragment()
    }

    override fun initRecyclerView(viewBinding: FragmentRefundListBinding?) {
        super.initRecyclerView(viewBinding)
        // The section decoration reads the view model's list directly; the non-null assertion
        // throws if the view model, its model or its list is missing when the recycler view is
        // initialised.
        val sectionItemDecoration = CustomSectionItemDecoration.Builder(
            context, true,
            RefundListRVA.SectionCallback(viewModel?.model?.list!!),
        ).build()
        viewBinding?.recyclerView?.addItemDecoration(sectionItemDecoration)

        val permissions = viewModel?.permissions

        // Uses the same condition as setupUI, so when creation is not allowed no listener is added
        // and the add button stays hidden during scrolling.
        if (permissions?.canCreateRefund() == true && permissions.enableByTariff()) {
            // The add button is shown only while the list is idle
            viewBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewBinding.addItem.show()
                    } else {
                        viewBinding.addItem.hide()
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
    }

    override fun getRecyclerViewAdapterInstance(): RefundListRVA {
        val permissions = viewModel?.permissions
        // The adapter and the view model share one selection state object, so no copying is needed
        // between them.
        val adapter =
            RefundListRVA(viewModel?.model?.list, viewModel?.selectionState!!)
        // Null permissions count as a disabled tariff here, because only an exact true enables
        // selection.
        adapter.enableMultiSelection(permissions?.enableByTariff() == true)
        adapter.setOnItemClickListener {
            viewModel?.recordOpenEvent()
            // With the tariff enabled every refund opens; without it only fully paid refunds open,
            // and clicks on others still record the open event but do nothing more.
            if (permissions?.enableByTariff() == true) {
                startDetailsRefundActivity(it)
            } else if (it.paymentStatus == PaymentStatus.FULL_PAYMENT) {
                startDetailsRefundActivity(it)
            }
        }
        adapter.setOnLinkClickListener {
            // The sale id is passed as a string argument to the modal that shows documents bonded
            // to the refund.
            val modal = BondedDocsBottomModal.newInstance(it.saleId.toString())
            modal.show(parentFragmentManager, modal.tag)
        }
        // The bottom bar receives the number of selected items, and the cancel label is visible
        // only while selection mode is on.
        adapter.setOnSelectionModeListener { isSelectionOn, items ->
            changeMultiSelectionBottomBarState(isSelectionOn, items.size, null)
            viewBinding.tvCancelMultipleSelection.visibility =
                if (isSelectionOn) View.VISIBLE else View.GONE
        }
        return adapter
    }


    private fun startDetailsRefundActivity(refundListItem: RefundByCheck) {
        val intent = Intent(context, DetailsRefundActivity::class.java)
        // Details are opened with a request code, so results come back to this fragment under
        // CHANGE_DOCUMENT.
        intent.putExtra("customerRefundId", refundListItem.id)
        intent.putExtra("refundAgentName", refundListItem.customerName)
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()

        // Four filters are shown in the top bar: date, user, customer agents and product; the
        // trailing lambda opens the full filter screen over the root view.
        initTopBarFilter(
            this, viewBinding.layoutFilters, viewModel!!,
            listOf(
                FilterByDateViewImpl(),
                FilterByUserImpl(true),
                FilterByAgentsImpl(Agent.AgentType.CUSTOMER),
                FilterByProductImpl(),
            )
        ) { showFilters(viewBinding.root) }
    }

    /**
     * Sets the initial state of the add button with the permission check the scroll listener also
     * uses.
     */
    private fun setupUI() {
        val permission = viewModel?.permissions
        if (permission?.canCreateRefund() == true && permission.enableByTariff()) {
            viewBinding.addItem.show()
        } else {
            viewBinding.addItem.hide()
        }

        setupMultiActionBottomBar()
    }

    private fun setupMultiActionBottomBar() {
        setMultiSelectionBottomBarBinding(viewBinding.layoutSelectionMenu)
        setOnEndIconClickListener { confirmDeletion() }
        // The end icon of the selection bar is the delete action that opens the confirmation
        // dialog.
        endIconVisibility(true)
    }

    private fun setListeners() {
        viewBinding.addItem.setOnClickListener {
            viewModel?.recordCreateEvent()
            startRefundEditActivity()
        }

        // Pull to refresh reloads the list with the filters currently applied in the view model.
        viewBinding.swipeLayout.setOnRefreshListener {
            viewModel?.loadByFilter()
        }

        viewBinding.ivInfo.setOnClickListener {
            // Totals are computed by the view model at click time, so they reflect the list loaded
            // at that moment.
            val modal = TotalInfoBottomModal.newInstance(viewModel!!.setupTotalSums())
            modal.show(parentFragmentManager, modal.tag)
        }

        // Cancelling clears the selected items, leaves selection mode, redraws every row and then
        // calls the selection listener so the bottom bar and this label update, the same steps
        // onDeleteItem runs after deletion.
        viewBinding.tvCancelMultipleSelection.setOnClickListener {
            adapter?.run {
                selectionState.selectedItems.clear()
                selectionState.selectionMode = false
                notifyDataSetChanged()
                onSelectionModeListener?.invoke(selectionState.selectionMode, selectionState.selectedItems)
            }
        }
    }

    private fun startRefundEditActivity() {
        val intent = Intent(context, EditRefundActivity::class.java)
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
    }

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): FragmentRefundListBinding = DataBindingUtil.inflate<FragmentRefundListBinding>(
        inflater, R.layout.fragment_refund_list, container, false
    ).apply { model = viewModel?.model }

    override fun getToolbar(viewBinding: FragmentRefundListBinding?) = viewBinding?.toolbar

    override fun getTitleResId() = R.string.label_customer_refunds

    override fun getRecyclerView(viewBinding: FragmentRefundListBinding) = viewBinding.recyclerView

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): RefundListViewModel {
        val factory = StoreChangeAwareViewModelFactory(application, storeLiveData)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's store exists, built by a factory that receives the store LiveData.
        return ViewModelProvider(this, factory)[RefundListViewModel::class.java]
    }

    override fun getFilterFragment(filters: HashMap<String, Any>) = filterApiFragment(filters)

    /**
     * Called by the delete dialog; the reset is passed to the view model as a completion callback,
     * so the selection is cleared only when deleteSelectedItems invokes it.
     */
    override fun onDeleteItem() {
        fun resetMultiSelectionState() {
            adapter?.run {
                selectionState.selectedItems.clear()
                selectionState.selectionMode = false
                notifyDataSetChanged()
                onSelectionModeListener?.invoke(selectionState.selectionMode, selectionState.selectedItems)
            }
        }
        viewModel?.deleteSelectedItems { resetMultiSelectionState() }
    }

    private fun confirmDeletion() {
        // The dialog shows the count of selected items, falling back to 0 when the view model or
        // its selection state is null.
        val size = viewModel?.selectionState?.selectedItems?.size ?: 0
        val dialog = DeleteItemsDialog.newInstance(size)
        // This fragment implements DeleteDialog.OnDeleteDialogCallback.
        dialog.setOnDeleteDialogCallback(this)
        dialog.isCancelable = true
        dialog.show(parentFragmentManager, dialog.tag)
    }

}
