/*
 * Routes one RecyclerView list to several delegates, each handling items of one runtime class. The
 * Builder numbers delegates in registration order, and that number is the view type.
 * getItemViewType maps an item to the key of the delegate whose modelClass equals its class, and
 * onCreateViewHolder looks the delegate up by that key. Each bind hands the delegate the current
 * list before it binds, and the adapter also serves as every delegate's ParamsProvide.
 */
package kz.pelnera.android.umag.utils.adapter_delegate

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CompositeListAdapter(
    private val delegates: SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>
) : ListAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>(DelegateAdapterItemDiffCallback()),
    ParamsProvide {

    override fun itemCount(): Int = getItemCount()

    override fun notifyItemRangeChangedInAdapter(startPosition: Int) {
        notifyItemRangeChanged(startPosition, getItemCount())
    }

    /**
     * Matches the item's exact class, so a subclass of a registered model finds no delegate; with
     * duplicate registrations the lowest key wins because SparseArray keys iterate in ascending
     * order.
     */
    override fun getItemViewType(position: Int): Int {
        for (i in 0 until delegates.size()) {
            val adapter = delegates[i]
            val model = getItem(position)
            if (adapter.modelClass == model.javaClass) return delegates.keyAt(i)
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    /**
     * Wires this adapter into the delegate before creating the holder, so the delegate can later
     * read the item count or request a rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType]
            .apply { setOnParamsProvideListener(this@CompositeListAdapter) }
            .createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val adapter = delegates[getItemViewType(position)]
            ?: throw NullPointerException("can not find adapter for position $position")
        // Refreshed on every bind, so the delegate's currentList mirrors this adapter's list at
        // bind time.
        adapter.currentList(currentList)
        adapter.bindViewHolder(
            model = getItem(position),
            viewHolder = holder,
            payloads = payloads.map { it as DelegateAdapterItem.Payloadable }
        )
    }

    class Builder {

        private var count = 0
        private val delegates = SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>()

        /**
         * Stores each delegate under the next index, so the first added gets view type 0, the
         * second 1, and so on; the unchecked cast lets delegates of different item types share one
         * map.
         */
        @Suppress("UNCHECKED_CAST")
        fun add(delegateAdapter: DelegateAdapter<out DelegateAdapterItem, out RecyclerView.ViewHolder>): Builder {
            this.delegates.put(
                count++,
                delegateAdapter as DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>
            )
            return this
        }

        fun build(): CompositeListAdapter {
            // Building with no delegates throws IllegalArgumentException.
            require(count != 0) { "Register at least one adapter" }
            return CompositeListAdapter(delegates)
        }

    }
}
