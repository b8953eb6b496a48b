/*
 * Builds the download URL for decommission documents with status PRV, using the statuses parameter
 * rather than states. It adds ISO 8601 bounds from the fromTime and toTime filters and names the
 * file with the decommission string resource.
 */
package kz.ixtanor.umag.cabinet.operations.base.receiver

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.receiver.DownloadResource
import kz.pelnera.android.umag.base.receiver.FileType
import kz.pelnera.android.umag.extensions.toIso8601
import timber.log.Timber

class DecommissionDownloadResource : BaseDocumentResource() {
    @Suppress("UNCHECKED_CAST")
    override fun provide(
            storeId: Long,
            type: FileType,
            filters: kotlin.collections.HashMap<String, Any>)
            : DownloadResource {
        // If a bound is missing, it ends up in the URL as the text null, because the safe call
        // returns null.
        val startDate = filters["fromTime"] as Long?
        val endDate = filters["toTime"] as Long?
        val url = builder("decommissions", storeId, type, filters)
                .append("&dateFrom=${startDate?.toIso8601()}")
                .append("&dateTo=${endDate?.toIso8601()}")
                .append("&statuses=PRV").also { Timber.e("Decommission URL -> $it") }
                .toString()
        return DownloadResource(url = url, fileNameResId = R.string.decommission_documents_with_number)
    }
}
