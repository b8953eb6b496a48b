/*
 * Base for a delegate that creates and binds holders for one model class; it also keeps the
 * adapter's list and a paging total, and holds the ParamsProvide that the composite adapter sets.
 */
package kz.pelnera.android.umag.utils.adapter_delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DelegateAdapter<M, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {

    protected var paramsProvideListener: ParamsProvide? = null
    var currentList: List<M> = emptyList()
        private set

    private var totalPagingCount: Int = 0

    fun setOnParamsProvideListener(paramsProvide: ParamsProvide) {
        paramsProvideListener = paramsProvide
    }

    fun currentList(list: List<out M>) {
        currentList = list
    }

    fun submitCount(total: Int) {
        totalPagingCount = total
    }

    /**
     * Numbers rows counting down from the total: with a total of 50, position 0 gives "50" and
     * position 49 gives "1".
     */
    fun calculatePositionNumber(position: Int): String = (totalPagingCount - position).toString()

    abstract fun bindViewHolder(
        model: M,
        viewHolder: VH,
        payloads: List<DelegateAdapterItem.Payloadable>
    )
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
