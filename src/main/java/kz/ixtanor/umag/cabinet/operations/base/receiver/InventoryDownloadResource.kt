/*
 * Builds the download URL for inventory documents with status PRV, bounded by the fromTime and
 * toTime filters, and names the file with the inventory string resource.
 */
package kz.ixtanor.umag.cabinet.operations.base.receiver

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.receiver.DownloadResource
import kz.pelnera.android.umag.base.receiver.FileType

class InventoryDownloadResource : BaseDocumentResource() {
    @Suppress("UNCHECKED_CAST")
    override fun provide(
        storeId: Long,
        type: FileType,
        filters: kotlin.collections.HashMap<String, Any>
    )
            : DownloadResource {
        // Bounds are appended as raw Long values, not ISO 8601 text, and a missing bound becomes
        // the text null.
        val startDate = filters["fromTime"] as Long?
        val endDate = filters["toTime"] as Long?
        val url = builder("inventories", storeId, type, filters)
            .append("&statuses=PRV")
            .append("&dateFrom=$startDate")
            .append("&dateTo=$endDate")
            .toString()
        return DownloadResource(url = url, fileNameResId = R.string.inventory_documents_with_number)
    }
}
