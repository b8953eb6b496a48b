/*
 * A callback that a host implements to receive the legal type the user picked.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.dialog

import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType

interface LegalTypeSelector {
    fun selectedLegalType(legalType: LegalType)
}
