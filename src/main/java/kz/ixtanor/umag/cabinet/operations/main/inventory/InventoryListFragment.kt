/*
 * Shows the inventory document list, with date sections and multi-selection, by plugging
 * inventory-specific pieces into the shared join-document list screen. The fragment supplies its
 * view model, adapter, section decoration, permissions, filters and the activities that open a
 * document. Both the adapter and the section decoration read the view model's model.list, so they
 * show the same rows. After the base view setup runs, the fragment hands the view model a string
 * lookup so that status filter names can be localized.
 */
package kz.ixtanor.umag.cabinet.operations.main.inventory

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showInventoryKnowledgeDialog
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.InventoryPermissionsDelegateImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.main.join.JoinDocumentListFragment
import kz.ixtanor.umag.cabinet.operations.filters.by_document_status_v2.FilterByDocumentStatusV2Impl
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.inventory.details.InventoryDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.inventory.edit.EditInventoryActivity
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.response.InventoryResponse
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.InventoryUI

class InventoryListFragment : JoinDocumentListFragment<InventoryUI, InventoryResponse, InventoryListViewModel>() {

    override fun getTitleResId() = R.string.inventory

    @StringRes
    override fun createdDocumentMessage() = R.string.inventory_notification_success

    /**
     * Uses the same list instance as the adapter, so the date sections stay in step with the shown
     * rows.
     */
    override fun recyclerSectionCallBack() =
        InventoryListRVA.SectionCallback((viewModel as InventoryListViewModel).model.list)

    override fun permissionDelegate(): AppPermissionsDelegate =
        InventoryPermissionsDelegateImpl(requireActivity().application)

    /**
     * The key is the numeric INVENTORY operation id, widened to Long.
     */
    override fun operationKey() = OperationType.INVENTORY.id.toLong()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before the status names are built. In onViewCreated the fragment is
        // attached, so the getString lookup can resolve resources.
        super.onViewCreated(view, savedInstanceState)
        (viewModel as InventoryListViewModel).initInventoryStatusForFilters(this::getString)
    }

    /**
     * Scoped to this fragment, so ViewModelProvider hands back the same instance across
     * configuration changes. The injected factory supplies the store LiveData and other
     * dependencies.
     */
    override fun getViewModel(application: Application, storeLiveData: LiveData<Store>) =
        ViewModelProvider(
            this,
            Injection.injectInventoryStoreAwareVMFactory(application, storeLiveData)
        ).get(InventoryListViewModel::class.java)

    /**
     * The join text appears only when two or more items are selected. With zero or one selected,
     * the result is null.
     */
    override fun onMenuStatusDraftTextResId(items: Set<InventoryUI>) =
        if (items.size > 1) R.string.count_to_join else null

    /**
     * The selection state lives in the view model and is passed in, so the adapter does not own
     * it.
     */
    override fun multiSelectionAdapter() = InventoryListRVA(
        (viewModel as InventoryListViewModel).model.list,
        (viewModel as InventoryListViewModel?)!!.selectionState
    )

    /**
     * Editing and review both go through startActivityDocument with the document id. They differ
     * only in the target activity.
     */
    override fun startEditingDocument(id: Long) {
        startActivityDocument(id, EditInventoryActivity::class.java)
    }

    override fun startReviewDocument(id: Long) {
        startActivityDocument(id, InventoryDetailsActivity::class.java)
    }

    /**
     * Filters are returned in the order listed. The user filter picks one user, without user types.
     */
    override fun provideFilters(): List<FilterBaseApi> {
        // The filters cover date, user, document status, note and product.
        return listOf(
            FilterByDateViewImpl(),
            FilterByUserImpl(true, true),
            FilterByDocumentStatusV2Impl(),
            FilterByNoteImpl(),
            FilterByProductImpl()
        )
    }

    override fun onKnowledgeClicked() {
        showInventoryKnowledgeDialog()
    }

    companion object {
        /**
         * Takes no arguments, so a new instance is an ordinary construction.
         */
        fun newInstance(): InventoryListFragment {
            return InventoryListFragment()
        }
    }
}
