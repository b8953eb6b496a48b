/*
 * Shows the wholesale sales as a paged list in a main tab, with a filter bar on top,
 * pull-to-refresh, a totals modal and an add button that only appears when permissions allow it.
 * Filter-bar handling is delegated to TopBarFilterableFragmentImpl. The list data lives in
 * WholesaleListViewModel, whose model feeds the layout binding, the adapter and the section
 * headers. Tapping a row opens the sale's details, and the add button opens the sale editor.
 * Deletion is two-step: onDelete stores the sale in the model as itemToDelete and shows a
 * confirmation dialog, and onDeleteItem then deletes it, so onDelete must run first.
 */
package kz.ixtanor.umag.cabinet.operations.main.sale

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal

import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.DeleteDialog
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.constants.Keys
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragment
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableFragmentImpl
import kz.pelnera.android.umag.utils.delegates.filters.TopBarFilterableViewModel
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentWholesalesListBinding
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_sale_custom_field.FilterByCustomFieldImpl
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleActivity
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleActivity
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class WholesaleListFragment : MainPagingTabFragment<FragmentWholesalesListBinding,
    WholesaleListViewModel,
    SaleListRVA,
    CommonListFilterFragment>(),
    DeleteDialog.OnDeleteDialogCallback, SaleListRVA.OnDeleteWholesaleListener,
    TopBarFilterableFragment by TopBarFilterableFragmentImpl() {
    companion object {
        fun newInstance(): WholesaleListFragment {
            return WholesaleListFragment()
        }
    }

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWholesalesListBinding {
        val binding: FragmentWholesalesListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wholesales_list,
            container,
            false
        )
        // The binding is given the view model's model when it is inflated, so the view model must
        // already exist by now; otherwise the layout is bound to null.
        binding.model = viewModel?.model
        return binding
    }

    override fun getToolbar(viewBinding: FragmentWholesalesListBinding?): Toolbar? {
        return viewBinding?.toolbar
    }

    override fun getTitleResId(): Int {
        return R.string.wholesale
    }

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): WholesaleListViewModel {
        val viewModelFactory = StoreChangeAwareViewModelFactory(application, storeLiveData)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // each time the fragment asks for it while it lives.
        return ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            WholesaleListViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Listeners are attached before the filter bar is set up. The agent filter is limited to
        // customers, and the lambda opens the full filter screen from the bar.
        initTopBarFilter(
            this,
            viewBinding.layoutFilters,
            viewModel!! as TopBarFilterableViewModel,
            listOf(
                FilterByDateViewImpl(),
                FilterByAgentsImpl(Agent.AgentType.CUSTOMER),
                FilterByNoteImpl(),
                FilterByProductImpl(),
                FilterByCustomFieldImpl()
            ),
            {
                showFilters(viewBinding.root)
            }
        )
        setupUI()
    }

    private fun setListeners() {
        viewBinding.addItem.setOnClickListener {
            viewModel?.recordCreateEvent()
            startWholesaleEditActivity()
        }
        // Pull-to-refresh reloads the list using whatever filter is currently applied.
        viewBinding.swipeLayout.setOnRefreshListener { viewModel?.loadByFilter() }
        viewBinding.layoutTotalInfo.ivInfo.setOnClickListener {
            // The totals are computed by the view model each time the info icon is tapped, so the
            // modal reflects the list as currently loaded.
            val modal = TotalInfoBottomModal.newInstance(viewModel!!.setupTotalSums())
            modal.show(this@WholesaleListFragment.parentFragmentManager, modal.tag)
        }
    }

    private fun startWholesaleEditActivity() {
        val intent = Intent(context, EditSaleActivity::class.java)
        // The editor's result comes back under request code 224, which is separate from
        // CHANGE_DOCUMENT, used when opening sale details.
        startActivityForResult(intent, 224)
    }

    override fun getRecyclerViewAdapterInstance(): SaleListRVA {
        // Permissions are read once, when the adapter is built, and the click handler keeps using
        // that snapshot.
        val permissions = viewModel?.permissions
        val list = viewModel?.model?.list
        return SaleListRVA(list, this).apply {
            setOnClickListener { _, wholesaleListItem ->
                viewModel!!.viewClickedEvent()
                // Debt is compared with compareTo rather than equals, so a debt of 0.00 counts as
                // zero and the sale opens. Without the tariff, a debt of 500 makes the tap do
                // nothing beyond the recorded click event.
                val debt = wholesaleListItem.debt
                // Without the tariff feature only sales without debt can be opened
                if (permissions != null && permissions.enableByTariff() ||
                    debt == null || debt.compareTo(BigDecimal.ZERO) == 0
                ) {
                    startDetailsSaleActivity(wholesaleListItem)
                }
            }
        }
    }

    override fun getRecyclerView(viewBinding: FragmentWholesalesListBinding): RecyclerView {
        return viewBinding.recyclerView
    }

    private fun startDetailsSaleActivity(wholesaleListItem: Sale) {
        val intent = Intent(context, DetailsSaleActivity::class.java)
        // The sale id is passed under the "wholesaleId" extra, the same key onDocumentCreated
        // uses.
        intent.putExtra("wholesaleId", wholesaleListItem.id)
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
    }

    override fun getFilterFragment(filters: HashMap<String, Any>): CommonListFilterFragment {
        return filterApiFragment(filters)
    }

    override fun initRecyclerView(viewBinding: FragmentWholesalesListBinding?) {
        super.initRecyclerView(viewBinding)

        val context = context
        // The section headers read the same model list as the adapter, so they follow the loaded
        // data.
        var decoration = CustomSectionItemDecoration.Builder(
            context,
            true,
            SaleListRVA.SectionCallback(viewModel?.model?.list)
        )
            .build()
        viewBinding?.recyclerView?.addItemDecoration(decoration)
        val permissions = viewModel?.permissions
        // The add button hides while the list scrolls and reappears when scrolling stops. This
        // behaviour is added only when the user can create sales and the tariff allows it, which
        // matches the condition setupUI uses to show the button.
        if (viewModel!!.permissions.canCreateSale() &&
            permissions != null && permissions.enableByTariff() && viewBinding != null
        ) {
            viewBinding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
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

    override fun onDeleteItem() {
        // The sale stored by onDelete is deleted; if onDelete has not run, the !! throws.
        viewModel?.deleteItem(viewModel?.model?.itemToDelete!!)
    }

    override fun onDelete(wholesale: Sale) {
        viewModel?.model?.itemToDelete = wholesale
        confirmDeletion()
    }

    private fun confirmDeletion() {
        val dialog = DeleteDialog.newInstance()
        // This fragment is set as the dialog's target, and the dialog can be dismissed without
        // deleting.
        dialog.setTargetFragment(this as Fragment, 1)
        dialog.isCancelable = true
        dialog.show(this@WholesaleListFragment.parentFragmentManager, dialog.tag)
    }

    /**
     * A newly created sale opens straight into its details screen, using the same extra key and
     * request code as a tap on a row.
     */
    override fun onDocumentCreated(id: Long) {
        super.onDocumentCreated(id)
        val intent = Intent(requireContext(), DetailsSaleActivity::class.java)
        intent.putExtra("wholesaleId", id)
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT)
    }

    /**
     * Sets the add button's initial visibility; the scroll listener only toggles it afterwards.
     */
    private fun setupUI() {
        val permissions = viewModel?.permissions
        if (permissions != null && permissions.canCreateSale() &&
            permissions.enableByTariff()
        ) {
            viewBinding.addItem.show()
        } else {
            viewBinding.addItem.hide()
        }
    }
}
