/*
 * Builds the download URL for transfer documents with state PRV, bounded by the fromTime and
 * toTime filters, and takes the file name from the move documents string resource.
 */
package kz.ixtanor.umag.cabinet.operations.base.receiver

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.receiver.DownloadResource
import kz.pelnera.android.umag.base.receiver.FileType

class ProductTransferDocuments : BaseDocumentResource() {
    @Suppress("UNCHECKED_CAST")
    override fun provide(
        storeId: Long,
        type: FileType,
        filters: kotlin.collections.HashMap<String, Any>
    ): DownloadResource {
        // Unlike the debit and decommission providers, bounds are sent unformatted, and a missing
        // bound becomes the text null.
        val startDate = filters["fromTime"] as Long?
        val endDate = filters["toTime"] as Long?
        val url = builder("transfers", storeId, type, filters)
            .append("&states=PRV")
            .append("&dateFrom=$startDate")
            .append("&dateTo=$endDate")
            .toString()

        return DownloadResource(url = url, fileNameResId = R.string.move_documents_with_number)
    }
}
