/*
 * Binds BaseOperationListEvents to an analytics event and page name without overriding any of its
 * behaviour.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

class OperationListEvents(
    analyticParamsEvent: AnalyticParamsEvent.Base, operationName: String
) : BaseOperationListEvents(analyticParamsEvent, operationName)
