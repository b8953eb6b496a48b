/*
 * Adds a "join drafts" action to a restorable document list. When the draft-status menu action
 * fires, a confirmation dialog opens. Confirming it asks the view model to join and clears the
 * adapter's multiple selection. Join results come back through the view model's joinResponseFlow,
 * which is collected for the view's lifetime and handled by JoinResponseCollector. Subclasses fix
 * the item, response and view model types.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.main.join

import android.os.Bundle
import android.view.View

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.base.list.adapter.MultipleSelectionRVA
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.base.common.main.restore.RestoreDocumentListFragment
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

abstract class JoinDocumentListFragment<
        Item : ProvideStatus<DocumentState>,
        DocResponse: ProvideStatus<DocumentState>,
        VM : JoinDocumentListViewModel<Item, DocResponse, *>> : RestoreDocumentListFragment<Item, DocResponse, VM>() {
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and is scoped to viewLifecycleOwner, so each new view starts
        // its own collection and the old one is cancelled with the old view.
        setupCollectors()
    }

    private fun setupCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle with its default STARTED state pauses collection while the view is
            // stopped. The same fragment is passed as the context source and as the owner of
            // viewModel.
            viewModel.joinResponseFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(JoinResponseCollector(this@JoinDocumentListFragment, this@JoinDocumentListFragment))
        }
    }
    
    /**
     * Overrides the base handler so the draft-status menu action asks for join confirmation.
     */
    override fun onMenuStatusDraft() {
        showJoinConfirmationDialog()
    }

    private fun showJoinConfirmationDialog() {
        ActionClosableDialog.newInstance(
            ActionClosableDialog.DialogSettings(
                title = getString(R.string.title_join_inventories_drafts),
                details = getString(R.string.confirm_draft_inventories_join),
                isIconCloseVisible = false,
                submitButtonColorResId = R.color.bgPositivePrimary,
                submitButtonText = getString(R.string.label_join_doc),
                cancelButtonText = getString(R.string.label_cancel)
            )
        ).apply {
            setCallBack {
                // The join is requested before the selection is reset. A null adapter skips the
                // reset through the nullable cast.
                viewModel.join()
                (adapter as MultipleSelectionRVA?)?.run {
                    selectionState.selectedItems.clear()
                    selectionState.selectionMode = false
                    notifyDataSetChanged()
                    // Tells the listener that selection mode is now false and the set is empty, so
                    // any selection-driven UI can update.
                    onSelectionModeListener?.invoke(selectionState.selectionMode, selectionState.selectedItems)
                }
            }
            // Shown on the parent fragment manager under this fragment's tag.
            show(this@JoinDocumentListFragment.parentFragmentManager, this@JoinDocumentListFragment.tag)
        }
    }
}
