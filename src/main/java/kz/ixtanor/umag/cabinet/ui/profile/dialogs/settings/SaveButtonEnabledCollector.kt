/*
 * Copies each Boolean from the save-enabled flow onto the dialog's save button's enabled state.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SaveButtonEnabledCollector(private val dialog: StoreGroupSettingsModalDialog) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        dialog.binding.buttonSave.isEnabled = value
    }

}
