/*
 * Details-screen event contract with one unprovided-document click; Default ignores it.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

interface DetailsOperationEvent {

    fun documentUnprovidedClickedEvent()

    class Default : DetailsOperationEvent {
        override fun documentUnprovidedClickedEvent() {

        }

    }
}
