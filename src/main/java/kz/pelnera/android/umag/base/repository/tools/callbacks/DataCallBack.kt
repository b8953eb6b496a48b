/*
 * Generic marker interface for data callbacks, with no members.
 */
package kz.pelnera.android.umag.base.repository.tools.callbacks

interface DataCallBack<T>
