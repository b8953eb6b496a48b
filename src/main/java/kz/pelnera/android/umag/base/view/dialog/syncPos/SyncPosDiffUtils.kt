package kz.pelnera.android.umag.base.view.dialog.syncPos

import androidx.recyclerview.widget.DiffUtil
import kz.pelnera.android.umag.pojos.pos.PosSyncResponse

/**
 * Rows match by the point-of-sale name and rebind when its sync time or status changes.
 */
class SyncPosDiffUtils : DiffUtil.ItemCallback<PosSyncResponse>() {
    override fun areItemsTheSame(oldItem: PosSyncResponse, newItem: PosSyncResponse): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: PosSyncResponse, newItem: PosSyncResponse): Boolean = oldItem == newItem
}
