/*
 * Shows the list of debit documents by supplying the debit-specific hooks that
 * RestoreDocumentListFragment calls. The view model comes from a ViewModelProvider scoped to this
 * fragment and built by the Injection factory from the application and the store LiveData. The
 * section decoration and the multi-selection adapter both read viewModel.model.list, so they
 * always show the same items. Once the base view setup has run, the view model gets getString so
 * it can build the status filter names.
 */
package kz.ixtanor.umag.cabinet.operations.main.debit

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.showDebitKnowledgeDialog
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.utils.delegates.permissions.DebitPermissionDelegateImpl
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListFragment
import kz.ixtanor.umag.cabinet.operations.filters.by_decommission_status.FilterByDebitDecommissionStatusImpl
import kz.ixtanor.umag.cabinet.operations.filters.by_note.FilterByNoteImpl
import kz.ixtanor.umag.cabinet.operations.injections.Injection
import kz.ixtanor.umag.cabinet.operations.management.debit.details.DebitDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditActivity
import kz.ixtanor.umag.cabinet.operations.pojo.OperationType
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI

class DebitListFragment : RestoreDocumentListFragment<DebitUI, DebitResponse, DebitListViewModel>() {


    override fun getTitleResId() = R.string.debit_type

    /**
     * OperationType.DEBIT.id is widened to Long before it is returned.
     */
    override fun operationKey() = OperationType.DEBIT.id.toLong()

    override fun createdDocumentMessage() = R.string.debit_notification_success

    override fun recyclerSectionCallBack() = DebitUIListRVA.SectionCallback(viewModel.model.list)

    override fun permissionDelegate() = DebitPermissionDelegateImpl(requireActivity().application)

    override fun onKnowledgeClicked() {
        showDebitKnowledgeDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base setup is finished before the status names are built, and
        // getString needs the fragment attached, which is true by the time onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
        viewModel.initDocStatusForFilters(::getString)
    }

    /**
     * Because the provider is scoped to this fragment, it returns the existing DebitListViewModel
     * for this fragment if there is one and builds a new one otherwise.
     */
    override fun getViewModel(application: Application, storeLiveData: LiveData<Store>): DebitListViewModel =
            ViewModelProvider(
                    this,
                    Injection.injectDebitRestoreStoreAwareVMFactory(application, storeLiveData)
            ).get(DebitListViewModel::class.java)

    /**
     * The !! throws if the view model has no selection state yet, so this must only be called
     * after selectionState is set.
     */
    override fun multiSelectionAdapter(): MultipleSelectionRVA<DebitUI, *> =
            DebitUIListRVA(viewModel.model.list, viewModel.selectionState!!)

    override fun startEditingDocument(id: Long) {
        startActivityDocument(id, DebitEditActivity::class.java)
    }

    override fun startReviewDocument(id: Long) {
        startActivityDocument(id, DebitDetailsActivity::class.java)
    }

    /**
     * Each call builds a new list of filter instances, in this order.
     */
    override fun provideFilters(): List<FilterBaseApi> = listOf(
            FilterByDateViewImpl(),
            FilterByDebitDecommissionStatusImpl(),
            FilterByUserImpl(true, true),
            FilterByProductImpl(),
            FilterByNoteImpl()
    )

    companion object {

        fun newInstance() = DebitListFragment()

    }

}
