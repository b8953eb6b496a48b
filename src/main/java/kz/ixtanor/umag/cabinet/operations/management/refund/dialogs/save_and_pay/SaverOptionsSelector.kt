/*
 * Callback a host implements to receive the option picked in the save sheet.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.save_and_pay

import kz.ixtanor.umag.cabinet.operations.pojo.OptionsType

interface SaverOptionsSelector {

    fun selectedOption(type: OptionsType)

}
