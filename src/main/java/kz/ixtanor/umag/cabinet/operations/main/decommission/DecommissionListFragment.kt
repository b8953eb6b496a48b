/*
 * Shows the store's decommission documents as a filterable list with multi-selection, restore and
 * date sections by plugging decommission types into the restore-capable document list screen. The
 * fragment builds its view model through the injection factory using the application and store
 * LiveData. It hands the view model's item list and selection state to the row adapter, and the
 * same list to the section decoration. After the view is created it asks the view model to fill
 * the status filter names from string resources. Taps open the edit or details activity for the
 * document id.
 */
package kz.ixtanor.umag.cabinet.operations.main.decommission

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showDecomKnowledgeDialog
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.permissions.DecommissionPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListFragment
import kz.ixtanor.umag.cabinet.operations.filters.by_decommission_status.FilterByDebitDecommissionStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.decomission.details.DecomDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.decomission.edit.DecomEditActivity
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI

/**
 * Every override here is a hook of the restore list base, returning decommission-specific screens,
 * texts, filters and adapters.
 */
class DecommissionListFragment: RestoreDocumentListFragment<DecommissionUI, DecommissionResponse, DecommissionListViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the fragment's getString so the view model can turn status string resource ids
        // into display names for the status filter.
        viewModel.initDocStatusForFilters(this::getString)
    }

    /**
     * The factory is keyed to this fragment, so the provider returns the same view model instance
     * for as long as the fragment's ViewModelStore lives.
     */
    override fun getViewModel(
        application: Application,
        storeLiveData: LiveData<Store>
    ): DecommissionListViewModel =
        ViewModelProvider(this, Injection.injectDecomDeleteStoreAwareVMFactory(
            application = application,
            storeLiveData = storeLiveData
        )).get(DecommissionListViewModel::class.java)

    /**
     * The adapter observes the model's list directly and shares the view model's selection state,
     * so selections made in rows are the ones the view model sees.
     */
    override fun multiSelectionAdapter() =
        DecommissionUIListRVA(viewModel.model.list, viewModel?.selectionState!!)

    override fun permissionDelegate() = DecommissionPermissionDelegateImpl(requireActivity().application)

    override fun getTitleResId() = R.string.decommission_type

    /**
     * The decommission operation id is widened to Long to identify which operation type this list
     * shows.
     */
    override fun operationKey() = OperationType.DECOMMISSION.id.toLong()

    override fun createdDocumentMessage() = R.string.decommission_notification_success

    /**
     * Editing opens DecomEditActivity for the document id.
     */
    override fun startEditingDocument(id: Long) {
        startActivityDocument(id, DecomEditActivity::class.java)
    }

    /**
     * Builds new filter instances on every call: date, decommission status, user (both flags
     * true), product and note.
     */
    override fun provideFilters(): List<FilterBaseApi> = listOf(
        FilterByDateViewImpl(),
        FilterByDebitDecommissionStatusImpl(),
        FilterByUserImpl(true, true),
        FilterByProductImpl(),
        FilterByNoteImpl()
    )

    override fun onKnowledgeClicked() {
        showDecomKnowledgeDialog()
    }

    /**
     * Reviewing opens the read-only details activity for the same id.
     */
    override fun startReviewDocument(id: Long) {
        startActivityDocument(id, DecomDetailsActivity::class.java)
    }

    /**
     * Uses the same list object as the adapter, so section headers are computed from the rows
     * actually shown.
     */
    override fun recyclerSectionCallBack() = DecommissionUIListRVA.SectionCallback(viewModel.model.list)

    companion object {
        fun newInstance() =
            DecommissionListFragment()
    }

}
