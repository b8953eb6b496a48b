/*
 * Fetches one page of debit documents for the current store. It reads optional filters from a
 * string-keyed map and converts the time bounds and barcode into the forms the service takes. It
 * then hands the service call, with the caller's callback, to cancelableCall. enableLoading runs
 * before the request is built.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import android.app.Application

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.extensions.formatDateToXXXorZZZ
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitResponse
import kz.ixtanor.umag.cabinet.operations.repository.common.OperationListRepo
import kz.ixtanor.umag.cabinet.operations.services.rest.debit.DebitService
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository

/**
 *    Репозиторий вызова списка списаний
 *    DebitService, это интерфейс с методом по апи
 *    callback - результат работы
 */
class DebitListRepository(
    application: Application,
    private val service: DebitService
) : StoreProviderRepository(application), OperationListRepo<DebitResponse> {

    /**
     * Выставляем лоадер
     * Получаем из фильтров нужные фильтры
     * userId - берём первого пользователя из набора
     * note примечание
     * barcode штрих код
     * fromDate и toDate - дата от неё - до неё
     */
    override fun documents(
        pageSize: Int,
        first: Int,
        filters: HashMap<String, Any>,
        callback: RepoCallback<PagingBatch<DebitResponse>>
    ) {
        // Runs first, before any filter is read or the request is started.
        enableLoading()
        // A missing key yields null, and that null reaches the service unchanged; a value of a
        // different class from the cast throws ClassCastException. Only the first user in the
        // set's iteration order is sent, so any other selected users are ignored.
        val users = filters["userId"] as HashSet<User>?
        val fromTime = filters["fromTime"] as Long?
        val toTime = filters["toTime"] as Long?
        val statuses = filters["STATUSES"] as List<Nothing>?
        val barcode = filters["barcode"] as Long?
        val note = filters["note"] as String?

        val fromDate = fromTime?.formatDateToXXXorZZZ()
        // Each bound is formatted on its own; a missing bound stays null rather than getting a
        // default.
        val toDate = toTime?.formatDateToXXXorZZZ()
        // The request is built inside the lambda passed to cancelableCall together with the
        // callback, not directly here.
        cancelableCall(callback) {
            // first and pageSize pass through unchanged as the paging window; a barcode of
            // 4870001L goes into subQuery as "4870001", and note is sent as comment.
            service.documents(
                storeId = storeId(),
                userId = users?.firstOrNull()?.id,
                from = fromDate,
                to = toDate,
                states = statuses,
                subQuery = barcode?.toString(),
                comment = note,
                first = first,
                pageSize = pageSize
            )
        }
    }
}
