package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters

/**
 * Implementations load the document again; by default its products are reloaded with it.
 */
interface DocumentCall {
    fun requestDocument(withProducts: Boolean = true)
}
