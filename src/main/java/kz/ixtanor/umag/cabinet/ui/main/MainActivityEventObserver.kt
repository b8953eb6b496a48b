/*
 * Passes each PolicyUpdate that an Event delivers as unhandled content straight to the activity's
 * handlePolicyUpdate, adding no logic of its own.
 */
package kz.ixtanor.umag.cabinet.ui.main

import kz.pelnera.android.umag.base.tools.Event
import kz.ixtanor.umag.cabinet.ui.main.dialog.PolicyUpdate

class MainActivityEventObserver(private val activity: MainActivity) : Event.EventObserver<PolicyUpdate> {
    override fun onEventUnhandledContent(content: PolicyUpdate) {
        activity.handlePolicyUpdate(content)
    }
}
