/*
 * Pairs a nullable count and a nullable list of T with a ReportTotalData sum that is always
 * required.
 */
package kz.pelnera.android.umag.pojos

data class ReportPagingBatch<T>(
        val count: Int?,
        val data: List<T>?,
        val sum: ReportTotalData)
