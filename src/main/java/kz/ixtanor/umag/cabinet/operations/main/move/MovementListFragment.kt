/*
 * Supplies the transfer-specific parts of a generic list screen for restorable documents: the
 * title, the success message, the operation key, the view model, the permission delegate, the
 * adapter, the section decoration, the filters and the activities that open a document. The view
 * model comes from a ViewModelProvider scoped to this fragment, so it survives re-creation. The
 * adapter and the section callback both read the same viewModel.model.list, which keeps the date
 * headers in step with the rows. Once the view exists, status names are resolved through getString
 * and pushed into the view model's filter defaults.
 */
package kz.ixtanor.umag.cabinet.operations.main.move

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showProductTransferKnowledgeDialog
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.permissions.AppPermissionsDelegate
import kz.pelnera.android.umag.utils.delegates.permissions.MovedPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListFragment
import kz.ixtanor.umag.cabinet.operations.filters.by_movement_status.FilterByMovementStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.move.details.MoveProductDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditActivity
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.ui.TransferDocUI

class MovementListFragment :
    RestoreDocumentListFragment<TransferDocUI, TransferDocumentResponse, MovementListViewModel>() {

    override fun getTitleResId(): Int = R.string.move

    override fun createdDocumentMessage(): Int = R.string.movement_notification_success

    override fun onKnowledgeClicked() {
        showProductTransferKnowledgeDialog()
    }

    /**
     * The TRANSFER enum id is widened to Long to match the key type the base class expects.
     */
    override fun operationKey(): Long = OperationType.TRANSFER.id.toLong()

    override fun getViewModel(application: Application, storeLiveData: LiveData<Store>)
            : MovementListViewModel {
        // The factory receives the store LiveData, so the view model is created with the current
        // store source.
        val factory = Injection.injectMovedProductDeleteAwareStoreFactory(application, storeLiveData)
        // ViewModelProvider uses the factory only when no instance exists yet for this fragment;
        // on re-creation it returns the one already stored.
        return ViewModelProvider(this, factory)
            .get(MovementListViewModel::class.java)
    }

    override fun permissionDelegate(): AppPermissionsDelegate = MovedPermissionDelegateImpl(requireActivity().application)

    /**
     * The adapter wraps the model's observable list directly, so diff updates to that list reach
     * the rows without copying.
     */
    override fun multiSelectionAdapter(): MultipleSelectionRVA<TransferDocUI, out ViewDataBinding> {
        val list = viewModel.model.list
        return MovementUIListRVA(
            observableItemsList = list,
            selectionState = viewModel?.selectionState!!
        )
    }

    /**
     * This reads the same list as the adapter, so section boundaries are computed over exactly the
     * rows on screen.
     */
    override fun recyclerSectionCallBack():
            CustomSectionItemDecoration.SectionCallback = MovementUIListRVA.SectionCallback(viewModel.model.list)

    override fun startReviewDocument(id: Long) {
        startActivityDocument(id, MoveProductDetailsActivity::class.java)
    }

    override fun startEditingDocument(id: Long) {
        startActivityDocument(id, MoveProductEditActivity::class.java)
    }

    /**
     * Each call builds five new filter instances.
     */
    override fun provideFilters(): List<FilterBaseApi> = listOf(
        FilterByDateViewImpl(),
        FilterByUserImpl(true, true),
        FilterByMovementStatusImpl(),
        FilterByProductImpl(),
        FilterByNoteImpl()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing ::getString lets the view model turn status resource ids into text without
        // holding a Context; the call also re-applies the initial filter values each time the view
        // is created.
        viewModel.initMoveStatusForFilters(::getString)
    }

    companion object {
        fun newInstance() = MovementListFragment()
    }
}
