/*
 * Declares one cancel-click callback, which CommonOperationEvent inherits and CommonEvents
 * implements.
 */
package kz.ixtanor.umag.cabinet.operations.base.analytics

interface CancelEvent {

    fun cancelButtonClickedEvent()
}
