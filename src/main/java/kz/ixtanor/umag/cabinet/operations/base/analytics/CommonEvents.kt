/*
 * Implements the common operation-screen analytics for cancel, search, next, tab, item and comment
 * actions on the shared AnalyticParamsEvent.Base. Methods that take a page string send it instead
 * of operationName when it is non-empty, so one instance can label events from different screens.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent

class CommonEvents(
    private val operationEvent: AnalyticParamsEvent.Base,
    private val operationName: String
) : CommonOperationEvent {

    override fun cancelButtonClickedEvent() {
        operationEvent
            .addParam("page", operationName)
            .pushEvent("cancel_click")
    }

    /**
     * ifEmpty makes operationName the fallback. An empty page sends page = operationName, while
     * "list" sends "list".
     */
    override fun searchInTableClickedEvent(page: String) {
        operationEvent
            .addParam("page", page.ifEmpty { operationName })
            .pushEvent("search_click")
    }

    override fun nextButtonClickedEvent(type: String) {
        operationEvent
            .addParam("type", type)
            .addParam("page", operationName)
            .pushEvent("next_click")
    }

    override fun onTabClickedEvent(value: String, page: String) {
        operationEvent
            .addParam("tab", value)
            .addParam("page", page.ifEmpty { operationName })
            .pushEvent("tab_click")
    }

    /**
     * Here value goes into "page" as is, with no operationName fallback, so an empty value sends
     * an empty page; onCommentChangedEvent does the same.
     */
    override fun onItemClickedEvent(value: String) {
        operationEvent
            .addParam("page", value)
            .pushEvent("edit_product")
    }

    override fun onCommentChangedEvent(value: String) {
        operationEvent
            .addParam("page", value)
            .pushEvent("add_comment")
    }

    override fun onCommentDropDownClicked(value: String) {
        operationEvent
            .addParam("page", value.ifEmpty { operationName })
            .addParam("name", "comment")
            .pushEvent("view_click")
    }
}
