/*
 * Holds every legal type in a state flow, filled during construction so collectors never see the
 * empty initial list.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType

class LegalTypeViewModel : ViewModel() {
    val legalTypes: MutableStateFlow<List<LegalType>> = MutableStateFlow(emptyList())

    init {
        legalTypes.value = LegalType.values().toList()
    }
}
