/*
 * Lets delegates ask their adapter for the item count and request a rebind from a position onward.
 */
package kz.pelnera.android.umag.utils.adapter_delegate

interface ParamsProvide {
    fun itemCount(): Int
    fun notifyItemRangeChangedInAdapter(startPosition: Int)
}
