/*
 * Merges two lists into one; the only implementation joins subscription and tariff transactions
 * for display.
 */
package kz.ixtanor.umag.cabinet.finances.utils

import kz.ixtanor.umag.cabinet.finances.pojo.billing.TransactionUI

interface ListMapper <in F,in  S , out R>{
    fun mapTwo(first: List<F>, second: List<S>): List<R>

    class CombineSubscriptionsWithTariffs : ListMapper<TransactionUI, TransactionUI, TransactionUI> {
        override fun mapTwo(
            first: List<TransactionUI>, second: List<TransactionUI>
        ): List<TransactionUI> {
            if (first.isEmpty()) return second
            // keep only entries of the second list whose date is not already in the first one
            val uniqueListOfTransaction =  second.toMutableList()
            // Entries are matched by createDate only. For example, first dates [A, B] and second
            // [B, C, C] give [A, B, C, C], so duplicates inside second survive.
            uniqueListOfTransaction.removeAll { uiSecond ->
                first.any { uiFirst ->
                    uiFirst.createDate == uiSecond.createDate
                }
            }
            return first + uniqueListOfTransaction
        }
    }
}
