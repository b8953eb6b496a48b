/*
 * View model for the debit edit screen; every interactor is handed to OperationEditViewModel,
 * which carries the document and product editing, and calendar state comes from
 * CalendarDelegate.Base. The activity binds this instance as its calendar delegate, so the date
 * and time the user picks are held here. updateTime reads that state back through
 * assembleTimeStamp and saves it as a document edit through the inherited editDocument.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.edit

import androidx.lifecycle.SavedStateHandle
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.request.DebitRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

/**
 * The type arguments to OperationEditViewModel must match those the activity gives
 * OperationCommonUiForEditActivity, and the factory behind viewModelByFactory has to supply each
 * constructor argument.
 */
class DebitEditViewModel(
  state: SavedStateHandle,
  resourceManager: ResourceManager,
  dispatcherProvider: DispatcherProvider,
  editDocumentInteractor: EditDocumentInteractor<DebitUI, DebitResponse, DebitRequest>,
  productInteractor: CommonProductInteractor<DebitProductUI, DebitProductResponse>,
  productEditInteractor: EditProductInteractor<DebitProductUI, DebitProductResponse, DebitProductRequest, DebitEditProductRequest>,
  productQueryInteractor: QueryProductInteractor<DebitProductUI, DebitProductResponse>,
  editAnalyticInteractor: EditOperationAnalyticInteractor,
) : OperationEditViewModel<DebitUI, DebitResponse, DebitRequest, DebitProductUI, DebitProductResponse, DebitProductRequest, DebitEditProductRequest>(
  state = state,
  resourceManager = resourceManager,
  dispatcherProvider = dispatcherProvider,
  editDocumentInteractor = editDocumentInteractor,
  productInteractor = productInteractor,
  productEditInteractor = productEditInteractor,
  productQueryInteractor = productQueryInteractor,
  editAnalyticInteractor = editAnalyticInteractor,
),
  CalendarDelegate by CalendarDelegate.Base() {
  /**
   * assembleTimeStamp reads the calendar state set by the pickers, so this is meant to run after a
   * pick; the request sets only docTime, and every other DebitRequest field keeps its default.
   */
  fun updateTime() {
    editDocument(
      DebitRequest(
        docTime = assembleTimeStamp(),
      ),
    )
  }
}
