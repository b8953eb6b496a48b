/*
 * Sets up the shared document-list screen for supplies. It provides the title, the success
 * message, the filters, the permission delegate and a view model built through Injection. It then
 * plugs in a multi-selection adapter and a date section decoration, and both of them read
 * viewModel.model.list. Opening a row first records an event on the view model, then starts either
 * the edit activity or the details activity for that document id.
 */
package kz.ixtanor.umag.cabinet.operations.main.supply.updated

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showSupplyKnowledgeDialog
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.permissions.SupplyPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.main.create.CreateDocumentFragment
import kz.ixtanor.umag.cabinet.operations.filters.by_payment_type.FilterByPaymentTypeImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_supply_status.FilterBySupplyStatusImpl
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.details.SupplyDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.supply.new_supply.edit.SupplyEditActivity
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyDetailsResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyUI
import kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentsImpl
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class SupplyListFragment :
    CreateDocumentFragment<SupplyUI, SupplyDetailsResponse, SupplyListViewModel>() {

    override fun getTitleResId(): Int = R.string.supply

    override fun createdDocumentMessage(): Int = R.string.supply_notification_success

    /**
     * The decoration is built over the same list the adapter shows, so its sections are computed
     * from the rows on screen.
     */
    override fun recyclerSectionCallBack(): SupplyListRVA.SectionCallback =
        SupplyListRVA.SectionCallback(viewModel.model.list)

    /**
     * requireActivity throws if the fragment is not attached to an activity, so this may only be
     * called while it is.
     */
    override fun permissionDelegate(): SupplyPermissionDelegateImpl =
        SupplyPermissionDelegateImpl(requireActivity().application)

    override fun onKnowledgeClicked() = showSupplyKnowledgeDialog()

    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): SupplyListViewModel {
        // ViewModelProvider scoped to this fragment reuses a stored SupplyListViewModel if one
        // exists, so the factory and its storeLiveData only take effect when the first instance is
        // created.
        val factory = Injection.injectSupplyStoreAwareVMFactory(application, storeLiveData)
        return ViewModelProvider(this, factory)[SupplyListViewModel::class.java]
    }

    /**
     * The !! throws if selectionState is null, so the view model must have it ready before the
     * adapter is requested.
     */
    override fun multiSelectionAdapter(): SupplyListRVA =
        SupplyListRVA(viewModel.model.list, viewModel?.selectionState!!)

    override fun startEditingDocument(id: Long) {
        // The event is recorded on the view model before the edit activity is launched for this
        // id.
        viewModel.viewEditClickedEvent()
        startActivityDocument(id, SupplyEditActivity::class.java)
    }

    override fun startReviewDocument(id: Long) {
        viewModel.viewClickedEvent()
        startActivityDocument(id, SupplyDetailsActivity::class.java)
    }

    /**
     * Returns fresh filter instances on each call; the agents filter is limited to
     * Agent.AgentType.SUPPLIER.
     */
    override fun provideFilters(): List<FilterBaseApi> =
        listOf(
            FilterByDateViewImpl(),
            FilterBySupplyStatusImpl(),
            FilterByPaymentTypeImpl(),
            FilterByAgentsImpl(
                Agent.AgentType.SUPPLIER
            ),
            FilterByProductImpl(),
            FilterByUserImpl(true)
        )

    override fun isDownloadMenuVisible(): Boolean = false

    companion object {
        fun newInstance(): SupplyListFragment = SupplyListFragment()
    }

}
