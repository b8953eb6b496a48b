/*
 * Shared URL builder for the document download providers. Each subclass passes its path segment,
 * gets back a StringBuilder with the common query, and appends its own status and date parameters
 * before building a DownloadResource.
 */
package kz.ixtanor.umag.cabinet.operations.base.receiver

import java.net.URLEncoder
import kz.pelnera.android.umag.base.receiver.DownloadResourceProvide
import kz.pelnera.android.umag.base.receiver.FileType
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User

abstract class BaseDocumentResource : DownloadResourceProvide {
    /**
     * Builds the base export URL. For example, path debits, storeId 7 and barcode 123 give
     * .../debits/<urlPath>?first=0&pageSize=50000&storeId=7&subQuery=123. A filter value of
     * another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun builder(
            path: String,
            storeId: Long,
            type: FileType,
            filters: kotlin.collections.HashMap<String, Any>
    ): StringBuilder {
        val barcode = filters["barcode"] as Long?
        val comment = filters["note"] as String?
        val users = filters["userId"] as HashSet<User?>?
        return StringBuilder(
                "https://api.backend.example/rest/cabinet/opr/$path/${type.urlPath}" +
                        "?first=0&pageSize=50000" +
                        "&storeId=$storeId"
        ).let { stringBuilder ->
            barcode?.let { stringBuilder.append("&subQuery=$it") }
            // URL-encodes the note so that spaces and ampersands cannot break the query string.
            comment?.let { stringBuilder.append("&comment=${URLEncoder.encode(it, "UTF-8")}") }
            // Only the first selected user is sent
            users?.takeIf { it.isNotEmpty() }?.let { stringBuilder.append("&userId=${it.firstOrNull()?.id}") }
            // Parameters whose filter is absent are simply left out of the URL.
            stringBuilder
        }
    }
}
