/*
 * Flow collector that, for each true value, resets the view model's redirect flag and opens
 * BlockAppActivity through the activity's result launcher; false values are ignored.
 */
package kz.ixtanor.umag.cabinet.ui.main

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kz.ixtanor.umag.cabinet.ui.main.fragments.BlockAppActivity

class RedirectToBlockedScreenCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // The flag is cleared before launching so one redirect request is consumed once.
            activity.model.redirectToBlockedScreen.value = false
            val intent = Intent(activity, BlockAppActivity::class.java)
            activity.startForResult.launch(intent)
        }
    }
}

internal fun redirectToBlockedScreenCollector(activity: MainActivity): FlowCollector<Boolean> =
    RedirectToBlockedScreenCollector(activity)
