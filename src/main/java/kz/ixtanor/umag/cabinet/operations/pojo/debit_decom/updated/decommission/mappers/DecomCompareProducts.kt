/*
 * Decides whether two decommission product UI items are the same entry by comparing only their id;
 * quantity, price and every other field are ignored.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.mappers

import kz.pelnera.android.umag.base.repository.tools.mapper.Compare
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

class DecomCompareProducts : Compare<DecomProductUI, DecomProductUI> {

    override fun compare(first: DecomProductUI, second: DecomProductUI): Boolean = (first.id == second.id)
}
