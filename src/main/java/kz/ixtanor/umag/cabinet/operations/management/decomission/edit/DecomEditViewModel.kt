/*
 * Adapts the generic edit view model to decommission documents and acts as the calendar for the
 * edit screen. All constructor arguments go unchanged to OperationEditViewModel, which does the
 * document and product editing. Each CalendarDelegate member forwards to a private
 * CalendarDelegate.Base, so the calendar state lives in this object. The activity's calendar view
 * writes the picked date and time here through updateEditDate and updateEditTime. updateTime then
 * reads the assembled timestamp and saves it as the document time.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.edit

import androidx.lifecycle.SavedStateHandle
import java.util.Date
import kz.pelnera.android.umag.utils.ResourceManager
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.pelnera.android.umag.utils.delegates.calendar.CalendarDelegate
import kz.ixtanor.umag.cabinet.operations.base.analytics.EditOperationAnalyticInteractor
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit.OperationEditViewModel
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomEditProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecomProductRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecommissionResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecommissionUI
import kz.ixtanor.umag.cabinet.operations.repository.common.CommonProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditDocumentInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.EditProductInteractor
import kz.ixtanor.umag.cabinet.operations.repository.common.QueryProductInteractor

/**
 * Adds no editing logic of its own; the interactors and saved state are handed to the base class
 * by name.
 */
class DecomEditViewModel(
    state: SavedStateHandle,
    resourceManager: ResourceManager,
    dispatcherProvider: DispatcherProvider,
    editDocumentInteractor: EditDocumentInteractor<DecommissionUI, DecommissionResponse, DecommissionRequest>,
    productInteractor: CommonProductInteractor<DecomProductUI, DecomProductResponse>,
    productEditInteractor: EditProductInteractor<DecomProductUI, DecomProductResponse, DecomProductRequest, DecomEditProductRequest>,
    productQueryInteractor: QueryProductInteractor<DecomProductUI, DecomProductResponse>,
    editAnalyticInteractor: EditOperationAnalyticInteractor
) : OperationEditViewModel<DecommissionUI, DecommissionResponse, DecommissionRequest, DecomProductUI, DecomProductResponse, DecomProductRequest, DecomEditProductRequest>(
    state = state,
    resourceManager = resourceManager,
    dispatcherProvider = dispatcherProvider,
    editDocumentInteractor = editDocumentInteractor,
    productInteractor = productInteractor,
    productEditInteractor = productEditInteractor,
    productQueryInteractor = productQueryInteractor,
    editAnalyticInteractor = editAnalyticInteractor
), CalendarDelegate {

    /**
     * CALENDAR DELEGATE
     */
    private val delegate = CalendarDelegate.Base()

    /**
     * Sends a request with only docTime set. The timestamp comes from the delegate's current
     * calendar, so it has to run after updateEditDate or updateEditTime for the picked value to be
     * saved.
     */
    fun updateTime() {
        editDocument(
            DecommissionRequest(
                docTime = assembleTimeStamp()
            )
        )
    }

    /**
     * The no-argument overload is the one updateTime uses.
     */
    override fun assembleTimeStamp(): String = delegate.assembleTimeStamp()

    /**
     * The nullable time is passed to the delegate as is; this class adds no handling for null.
     */
    override fun assembleTimeStamp(time: Long?): String = delegate.assembleTimeStamp(time)

    override fun assembleTime(pattern: String): String = delegate.assembleTime(pattern)

    /**
     * Returns the delegate's calendar, the same state that updateTime reads.
     */
    override fun calendar() = delegate.calendar()

    /**
     * Resets only the delegate's calendar; no request is sent until updateTime runs.
     */
    override fun resetCalendar() {
        delegate.resetCalendar()
    }

    /**
     * Both updateCalendar overloads replace the delegate's calendar value, one from a millisecond
     * time and one from a Date.
     */
    override fun updateCalendar(time: Long) {
        delegate.updateCalendar(time)
    }

    override fun updateCalendar(date: Date) {
        delegate.updateCalendar(date)
    }

    /**
     * Receives the values picked in the date dialog from the activity's calendar view.
     */
    override fun updateEditDate(year: Int, month: Int, dayOfMonth: Int) {
        delegate.updateEditDate(year, month, dayOfMonth)
    }

    /**
     * Receives the picked hour and minute; the activity's onCalendarChanged then triggers
     * updateTime.
     */
    override fun updateEditTime(hour: Int, minute: Int) {
        delegate.updateEditTime(hour, minute)
    }
}
