/*
 * Declares the analytics callbacks for list and report screens, each with an empty default body.
 * An implementer therefore overrides only the events it reports, and any other call does nothing.
 * BaseOperationListEvents overrides every one of them.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

import java.util.HashMap

interface CommonOperationListEvent {

    fun listViewClickEvent() {}

    fun createButtonClicked() {}

    fun restoreButtonClicked() {}

    fun viewClicked() {}

    fun viewEditClicked() {}

    fun searchClicked() {}

    fun filtersClickedEvent() {}

    fun applyFilterClickedEvent(filters: HashMap<String, Any>) {}

    fun dropFilterClickEvent() {}

    fun sortTypeFilterClickEvent(stockType: String) {}

    fun stockHistoryClickEvent() {}

    fun closeClick() {}

    fun showTotalInfoClickEvent() {}

    fun cameraClickEvent() {}

    fun settingsClickEvent() {}

    fun reportViewClickEvent() {}

    fun saveSettingsClickEvent() {}

    fun pageSelectedEvent(name: String) {}

    fun sortClickEvent() {}

    fun filtersClickedEvent(pageTitle: String) {}
}
