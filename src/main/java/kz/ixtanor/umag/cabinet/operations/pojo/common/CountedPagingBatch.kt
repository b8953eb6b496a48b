package kz.ixtanor.umag.cabinet.operations.pojo.common

import kz.pelnera.android.umag.pojos.PagingBatch

/**
 * A page of a document list together with the server's total count of matching documents. The
 * list endpoints of debits, decommissions and transfers answer {list, count}; the base library's
 * PagingBatch carries only the list, so the suspending list calls read this subclass.
 */
class CountedPagingBatch<T> : PagingBatch<T>() {
    val count: Int = 0
}
