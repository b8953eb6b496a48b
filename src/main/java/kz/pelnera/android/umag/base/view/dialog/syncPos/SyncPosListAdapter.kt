/*
 * Lists PosSyncResponse entries in a RecyclerView, inflating one ItemPosSyncBinding per view
 * holder and letting SyncPosDiffUtils decide which rows change when a new list is submitted.
 * Binding only hands the item at that position to the holder, which does the formatting.
 */
package kz.pelnera.android.umag.base.view.dialog.syncPos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import kz.pelnera.android.umag.databinding.ItemPosSyncBinding
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse

class SyncPosListAdapter: ListAdapter<PosSyncResponse, SyncPosViewHolder>(SyncPosDiffUtils()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncPosViewHolder {
        val binding = ItemPosSyncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SyncPosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SyncPosViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
