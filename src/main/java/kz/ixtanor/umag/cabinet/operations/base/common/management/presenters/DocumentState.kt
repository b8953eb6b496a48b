package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters

interface DocumentState {
    val isDeleted: Boolean
    val isCalculating: Boolean
    val isDraft: Boolean
    val isProvided: Boolean
    val isEditable: Boolean
    /**
     * Defaults to false, so implementations without a processing stage need not override it.
     */
    val isProcessing get() = false

    fun notDeleted(): Boolean
    fun notDraft(): Boolean
}
