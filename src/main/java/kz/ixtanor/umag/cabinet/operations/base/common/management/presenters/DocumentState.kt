/*
 * Status predicates for a document; only isProcessing has a default body, and it returns false
 * unless overridden.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters

interface DocumentState {
    fun isDeleted(): Boolean
    fun isCalculating(): Boolean
    fun isDraft(): Boolean
    fun isProvided(): Boolean
    fun isEditable(): Boolean
    fun isProcessing() = false

    fun notDeleted(): Boolean
    fun notDraft(): Boolean
}
