/*
 * Converts a list of StockProductUI items into a list of O values.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common

import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI

interface StockProductToRequestMapper<O> {
    fun map(input: List<StockProductUI>): List<O>
}
