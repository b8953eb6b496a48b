/*
 * Shows a dashboard tab with three lists (accounts, cash box syncs, last changes) and a line
 * chart, all fed from the view model's model object, which is also bound to the layout.
 * getViewModel runs first and caches that model, and onViewBound then sets the list adapters.
 * setListeners relies on those adapters already being in place. Tapping a recent change opens the
 * document's edit or details screen, first offering to switch the current store when the document
 * belongs to another one. Pull-to-refresh and certain results from the opened screens reload the
 * data.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.components.XAxis

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.DialogUtil
import kz.pelnera.android.umag.utils.constants.Keys
import kz.ixtanor.umag.cabinet.operations.management.debit.details.DebitDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditActivity
import kz.ixtanor.umag.cabinet.operations.management.decomission.details.DecomDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.decomission.edit.DecomEditActivity
import kz.ixtanor.umag.cabinet.operations.management.inventory.details.InventoryDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.details.DetailsSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.SupplyDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.edit.SupplyEditActivity
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentDashBoardBinding
import kz.ixtanor.umag.cabinet.reports.main.dash.adapter.CashBoxSyncsListRVA
import kz.ixtanor.umag.cabinet.reports.main.dash.adapter.DashBoardAccountsListRVA
import kz.ixtanor.umag.cabinet.reports.main.dash.adapter.DashBoardChangesListRVA
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListDialog
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.Document
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.DocumentStatus
import kz.ixtanor.umag.cabinet.reports.pojo.dash.doc.DocumentType

class DashBoardFragment : MainTabFragment<FragmentDashBoardBinding, DashBoardViewModel>() {

    companion object {
        fun newInstance(): DashBoardFragment = DashBoardFragment()
    }

    /**
     * Set only in getViewModel; reading model before that throws, because of the non-null
     * assertion.
     */
    private var _model: DashBoardModel? = null

    private val model get() = _model!!

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): DashBoardViewModel {

        // The factory hands the application and the store LiveData to the view model, so it can
        // follow store changes.
        val factory = StoreChangeAwareViewModelFactory(application, storeLiveData)

        // Scoped to this fragment, so the provider returns the same view model instance while the
        // fragment's scope lives.
        val dashBoardViewModel = ViewModelProvider(this, factory).get(DashBoardViewModel::class.java)

        _model = dashBoardViewModel.model

        return dashBoardViewModel
    }

    override fun viewBindingInstance(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDashBoardBinding {

        val viewBinding = DataBindingUtil.inflate<FragmentDashBoardBinding>(
            inflater,
            R.layout.fragment_dash_board,
            container,
            false
        )

        // Ties the layout's LiveData bindings to the view's lifecycle, so they update only while
        // the view exists.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding
    }

    override fun onViewBound(viewBinding: FragmentDashBoardBinding) {
        super.onViewBound(viewBinding)

        // Exposes the model to the layout's data-binding expressions.
        viewBinding.model = viewModel.model

        initRecyclerViews()
        initChart()
    }

    private fun initRecyclerViews() {

        viewBinding.accounts.apply {
            // Each adapter gets the model's list objects directly, and the accounts adapter also
            // gets the dashboard currency used for its amounts.
            adapter = DashBoardAccountsListRVA(viewModel.model.accounts, model.dashBoardCurrency)
            // Turns off nested scrolling on the list itself.
            isNestedScrollingEnabled = false
        }

        viewBinding.syncs.apply {
            adapter = CashBoxSyncsListRVA(viewModel.model.cashBoxes)
            isNestedScrollingEnabled = false
        }

        viewBinding.lastChanges.apply {
            adapter = DashBoardChangesListRVA(viewModel.model.lastChanges)
            isNestedScrollingEnabled = false
        }
    }

    private fun initChart() {
        viewBinding.lineChart.run {

            extraTopOffset = 0f;
            extraRightOffset = 0f

            legend.isEnabled = false

            noDataText = resources.getString(R.string.report_no_chart_data)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM

                // Tilts the bottom-axis labels by 60 degrees so long labels take less horizontal
                // space.
                labelRotationAngle = -60f
            }

            axisRight.isEnabled = false

            // With touch off, the chart cannot be panned, zoomed or highlighted and is
            // display-only.
            isTouchEnabled = false
            description.isEnabled = false

        }
    }

    override fun getToolbar(viewBinding: FragmentDashBoardBinding): Toolbar =
        viewBinding.toolbar

    override fun getTitleResId(): Int = R.string.title_dash_board

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    override fun provideMenuResId(): Int? = R.menu.dash_board_menu

    /**
     * Only the stores-list item is handled; any other item id is ignored.
     */
    override fun onMenuItemClicked(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.show_stores_list -> showStoresList()
        }
    }

    /**
     * The cast below expects initRecyclerViews to have set a DashBoardChangesListRVA on
     * lastChanges already, otherwise it fails.
     */
    private fun setListeners() {

        (viewBinding.lastChanges.adapter as DashBoardChangesListRVA).setOnClickListener { _, document ->
            tryOpenDocument(document)
        }

        // Pull-to-refresh uses the same reload as the document-result path in
        // onActivityResultEvent.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.tryLoadDashBoardData() }

    }

    private fun tryOpenDocument(document: Document) {

        // Throws if the store LiveData holds no value yet. The match with the document's store is
        // made by name only.
        val currentStore = viewModel.model.storeLiveData.value!!

        if (document.store == currentStore.name) {
            openDocument(document)
        } else {

            // On Continue, the current store is changed to the document's store and the document
            // is then opened; Cancel leaves everything unchanged.
            AlertDialog
                .Builder(requireContext())
                .setTitle(R.string.title_document_belongs_to_other_store)
                .setMessage(R.string.message_ask_change_current_store)
                .setPositiveButton(R.string.label_continue) { _, _ ->

                    viewModel.changeCurrentStore(document.store)

                    openDocument(document)
                }
                .setNegativeButton(R.string.cancel, DialogUtil.DO_NOTHING)
                .create()
                .show()
        }

    }

    private fun showStoresList() {

        // The shallow copy lets the dialog change its own set without touching the LiveData's set.
        // If the value is null or is not a HashSet, the dialog receives null.
        val selectedStores = viewModel.model.selectedStores.value?.clone() as? HashSet<Store>

        // The dialog returns the chosen stores and currency, which are forwarded together; a null
        // store set from the dialog throws at the assertion.
        StoresListDialog.newInstance(selectedStores).apply {
            setOnSubmitSelectedStoresCallback { selectedStores, dashBoardCurrency ->
                this@DashBoardFragment.viewModel.submitSelectedStoresAndCurrency(selectedStores!!, dashBoardCurrency)
            }
        }.let { it.show(childFragmentManager, it.javaClass.canonicalName) }
    }

    private fun openDocument(document: Document) {

        // Drafts open an edit screen and other statuses a details screen, except inventory, which
        // splits on DONE instead. Types not listed here do nothing.
        when (document.type) {

            // Supply has both a new and an old screen, and the user's two supply permissions
            // decide which of them are launched.
            DocumentType.SUPPLY -> {
                if (document.status == DocumentStatus.DRAFT) {
                    openNewOrOldOperation(
                        document.id!!,
                        SupplyEditActivity::class.java,
                        EditSupplyActivity::class.java,
                        "supplyId",
                        viewModel.permissions.canObserveSupply(),
                        viewModel.permissions.canObserveNewSupply()
                    )
                } else {
                    openNewOrOldOperation(
                        document.id!!,
                        SupplyDetailsActivity::class.java,
                        DetailsSupplyActivity::class.java,
                        "supplyId",
                        viewModel.permissions.canObserveSupply(),
                        viewModel.permissions.canObserveNewSupply()
                    )
                }
            }

            DocumentType.DEBIT -> {
                if (document.status == DocumentStatus.DRAFT) {
                    // Debit and decommission have one screen each, always given the id as a long
                    // under "documentID".
                    openOperationActivity(document.id!!, DebitEditActivity::class.java)
                } else {
                    openOperationActivity(document.id!!, DebitDetailsActivity::class.java)
                }
            }

            DocumentType.DECOMMISSION -> {
                if (document.status == DocumentStatus.DRAFT) {
                    openOperationActivity(document.id!!, DecomEditActivity::class.java)
                } else {
                    openOperationActivity(document.id!!, DecomDetailsActivity::class.java)
                }
            }

            DocumentType.INVENTORY -> {
                openInventory(document.id!!, document.status)
            }

            else -> doNothing()

        }
    }

    // The old screen takes the id as an int under the given key, the new one as a long "documentID".
    private fun openNewOrOldOperation(
        documentId: Long,
        newClazz: Class<*>,
        oldClazz: Class<*>?,
        key: String,
        canObserveOld: Boolean,
        canObserveNew: Boolean
    ) {

        // Both checks are independent, so with both permissions true the old screen and then the
        // new one are launched. With only canObserveNew true, only the new screen opens, and with
        // neither nothing opens.
        if (canObserveOld && oldClazz != null) {
            Intent(context, oldClazz).let { intent ->
                intent.putExtra(key, documentId.toInt())

                registerActivityResult.launch(intent)
            }
        }

        if (canObserveNew) {
            openOperationActivity(documentId, newClazz)
        }
    }

    /**
     * Every screen is started through registerActivityResult, so its result comes back to
     * onActivityResultEvent.
     */
    private fun openOperationActivity(documentId: Long, clazz: Class<*>) {
        Intent(context, clazz).let { intent ->
            intent.putExtra("documentID", documentId)
            registerActivityResult.launch(intent)
        }
    }

    private fun openInventory(documentId: Long, status: DocumentStatus?) {
        // Only DONE opens the read-only details; any other status, including null, opens the edit
        // screen.
        val intent = if (status == DocumentStatus.DONE) {
            Intent(context, InventoryDetailsActivity::class.java)
        } else {
            Intent(activity, EditInventoryActivity::class.java)
        }
        intent.putExtra("documentID", documentId)
        registerActivityResult.launch(intent)
    }

    override fun onActivityResultEvent(result: ActivityResult) {
        // Only these two result codes reload the dashboard; any other code leaves the shown
        // data as it is.
        if (result.resultCode == Keys.ResultCodes.DOCUMENT_CHANGED || result.resultCode == Keys.ResultCodes.DOCUMENT_EDIT) {
            // Reloads through the view model, exactly as a pull-to-refresh does.
            viewModel.tryLoadDashBoardData()
        }
    }

}
