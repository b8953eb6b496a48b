package kz.ixtanor.umag.cabinet.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal fun MainActivity.restartIfAccountChanged(previousId: String, newId: String) {
    // An empty newId never triggers a restart, even if previousId differs.
    if (newId.isNotEmpty() && newId != previousId) {
        this.restartApp()
    }
}

internal fun userIdChangedCollector(previousId: String, activity: MainActivity) =
    FlowCollector<String> { activity.restartIfAccountChanged(previousId, it) }
