/*
 * Groups check transactions by calendar day and stores each day's total on every transaction of
 * that day. Each item first gets the store currency symbol and a formatted day label. Consecutive
 * items are then compared by year and day of year to find where one day ends.
 */
package kz.ixtanor.umag.cabinet.operations.usecase

import android.app.Application
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kz.pelnera.android.umag.extensions.selectedStoreCurrencySymbol
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.operations.pojo.transaction.TransactionByCheck

suspend fun <T : TransactionByCheck> calculateTotalAmountPerPeriod(
    list: List<T>?,
    application: Application,
    scope: CoroutineScope
) {
    var sum = BigDecimal.ZERO
    val map = linkedMapOf<String, BigDecimal>()
    // setupTransaction runs before the boundary check so the previous item's formattedDate is
    // already set when it is used as the key. Items of one day must be adjacent, since a day that
    // reappears later overwrites its earlier total.
    list?.forEachIndexed { index: Int, transactionByCheck: TransactionByCheck ->
        setupTransaction(application, transactionByCheck, scope)
        if (index != 0 && hasDifferentDateWithPreviousItem(list[index - 1], transactionByCheck)) {
            // дата сменилась: накопленная сумма сохраняется под датой предыдущего дня
            map[list[index - 1].formattedDate] = sum
            sum = transactionByCheck.amount
        } else {
            sum = sum.add(transactionByCheck.amount)
        }
        // записывается сумма для последнего элемента
        if (index == list.size - 1) {
            map[transactionByCheck.formattedDate] = sum
        }
    }

    // Example: amounts 10 and 5 on one day, then 7 on the next, give totals 15 and 7, copied to
    // every transaction whose label matches.
    map.forEach { entry: Map.Entry<String, BigDecimal> ->
        list?.forEach { transaction: TransactionByCheck ->
            if (entry.key == transaction.formattedDate) {
                transaction.amountForPeriod = entry.value
            }
        }
    }
}

suspend fun setupTransaction(
    application: Application,
    transaction: TransactionByCheck,
    scope: CoroutineScope
) {
    transaction.currency = application.selectedStoreCurrencySymbol(scope)
    transaction.formattedDate = DateFormats.withFormat("EEEE, d MMMM yyyy")
        .format(transaction.time)
}

fun hasDifferentDateWithPreviousItem(
    prevItem: TransactionByCheck,
    currentItem: TransactionByCheck
): Boolean {
    val calendar = Calendar.getInstance()
    prevItem.let {
        calendar.time = it.time
    }
    // Year times 1000 plus day of year is unique per day because day of year never exceeds 366;
    // year 1, day 45 gives 1045.
    val prevItemDay = calendar[Calendar.YEAR] * 1000 + calendar[Calendar.DAY_OF_YEAR]
    currentItem.let {
        calendar.time = it.time
    }
    val currentItemDay = calendar[Calendar.YEAR] * 1000 + calendar[Calendar.DAY_OF_YEAR]
    return prevItemDay != currentItemDay
}
