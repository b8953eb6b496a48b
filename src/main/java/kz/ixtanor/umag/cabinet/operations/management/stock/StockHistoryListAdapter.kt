/*
 * Shows a read-only list of stock history entries in a RecyclerView. It is a ListAdapter, so it
 * computes diffs against DefaultDiffUtilCallBack when a new list is submitted. onCreateViewHolder
 * inflates one item layout per holder, and onBindViewHolder hands the item at that position to the
 * holder's bind, which writes the date, the operation name and the quantities into the views.
 */
package kz.ixtanor.umag.cabinet.operations.management.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox.DefaultDiffUtilCallBack
import kz.ixtanor.umag.cabinet.operations.databinding.ItemHistoryProductOverviewBinding
import kz.ixtanor.umag.cabinet.operations.pojo.stock.ProductHistoryChangesUI

class StockHistoryListAdapter :
    ListAdapter<ProductHistoryChangesUI, StockHistoryListAdapter.StockHistoryViewHolder>(
        DefaultDiffUtilCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockHistoryViewHolder {
        val binding = ItemHistoryProductOverviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StockHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockHistoryViewHolder, position: Int) {
        // When getItem yields null the holder is left as it is, so a recycled view keeps its
        // previous contents.
        holder.bind(getItem(position) ?: return)
    }

    class StockHistoryViewHolder(
        private val binding: ItemHistoryProductOverviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductHistoryChangesUI) {
            binding.tvEditDate.text = item.dateFormatted
            // operationName is a string resource id, resolved through the item view's context
            // rather than shown as text.
            binding.tvTypeName.text = binding.root.context.getString(item.operationName)
            binding.tvQuantityBefore.text = item.quantityBefore
            binding.tvQuantityNow.text = item.quantityAfter
            binding.tvQuantityDelta.text = item.quantityDiffer
        }
    }
}
