/*
 * Supplies shared view model state for document operations: a currency taken once at construction,
 * and a document id read from saved state.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kz.pelnera.android.umag.utils.ResourceManager

/**
 *  Uses [ResourceManager] in order to get the default currency
 * */
abstract class BaseOperationViewModel(
    state: SavedStateHandle,
    val resourceManager: ResourceManager
) : ViewModel() {

    val currency = resourceManager.currency()

    /**
     * Read lazily under the key "documentID", the same key OperationStatusActivity puts in its
     * result; the getter below throws if the key is absent.
     */
    private val _documentId: Long? by lazy { state["documentID"] }
    val documentId
        get() = _documentId!!

}
