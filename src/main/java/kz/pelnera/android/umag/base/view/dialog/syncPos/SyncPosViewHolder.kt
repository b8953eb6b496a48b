/*
 * Fills one sync row with the item's name and its formatted last sync time.
 */
package kz.pelnera.android.umag.base.view.dialog.syncPos

import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ItemPosSyncBinding
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse
import kz.pelnera.android.umag.utils.time.DateFormats

class SyncPosViewHolder(val binding: ItemPosSyncBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PosSyncResponse?) {
        item?.let {
            binding.tvPosName.text = item.name
            // A null time and a null result from formatDate both fall back to the unknown status
            // string, and the result is then placed into the sync_time template.
            val date = if (item.lastSyncTime == null) unknown() else DateFormats.formatDate(
                item.lastSyncTime, "dd MMMM yyyy, HH:mm:ss"
            ) ?: unknown()
            binding.tvLastSyncTime.text = binding.root.context.getString(R.string.sync_time, date)
        }
    }

    private fun unknown() = binding.root.context.getString(R.string.document_status_unknown)
}
