/*
 * One hook for requesting paging again at the current page size.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters

interface PagingCall {
    fun requestPagingWithCurrentSize()
}
