/*
 * Uses the base paging behaviour unchanged, so added items go to the end.
 */
package kz.pelnera.android.umag.base.paging

class PagingDelegateImpl<T> : BasePagingDelegate<T>()
