/*
 * Extends CancelEvent with search, next, tab, item and comment callbacks. CommonEvents sends them
 * to analytics, while Default ignores them.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

interface CommonOperationEvent : CancelEvent {

    fun searchInTableClickedEvent(page: String)

    fun nextButtonClickedEvent(type: String)

    fun onTabClickedEvent(value: String, page: String)

    fun onItemClickedEvent(value: String)

    fun onCommentChangedEvent(value: String)

    fun onCommentDropDownClicked(value: String)

    /**
     * Every override is empty, so a caller handed Default records no analytics for any of these
     * actions.
     */
    class Default : CommonOperationEvent {
        override fun cancelButtonClickedEvent() {}

        override fun searchInTableClickedEvent(page: String) {}

        override fun nextButtonClickedEvent(type: String) {}

        override fun onTabClickedEvent(value: String, page: String) {}

        override fun onItemClickedEvent(value: String) {}

        override fun onCommentChangedEvent(value: String) {}

        override fun onCommentDropDownClicked(value: String) {}

    }
}
