/*
 * Declares the edit-screen actions that can be reported, from document delete, save and provide to
 * supplier and scanner taps.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

interface EditOperationEvent {

    fun documentDeleteClickedEvent()

    fun documentSaveClickedEvent()

    fun documentProvidedClickedEvent()

    fun withoutSyncEvent()

    fun supplierClickedEvent()

    fun scannerClickedEvent()

    /**
     * No-op fallback: every method has an empty body, so calling it sends nothing.
     */
    class Default : EditOperationEvent {
        override fun documentDeleteClickedEvent() {

        }

        override fun documentSaveClickedEvent() {

        }

        override fun documentProvidedClickedEvent() {

        }

        override fun withoutSyncEvent() {

        }

        override fun supplierClickedEvent() {

        }

        override fun scannerClickedEvent() {

        }

    }
}
