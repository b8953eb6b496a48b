/*
 * Reports the un-provide click on an operation's details screen as "unprovider_click", with
 * operationName as the page parameter.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

class DetailsCommonOperationEvent(
    private val operationEvent: AnalyticParamsEvent.Base,
    private val operationName: String
) : DetailsOperationEvent {

    override fun documentUnprovidedClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("unprovider_click")
    }
}
