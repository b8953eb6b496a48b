/*
 * Holds one point-of-sale sync report and derives its error and warning flags by mapping the
 * status text to PosSyncStatus.
 */
package kz.pelnera.android.umag.pojos.pos

data class PosSyncResponse(

        val name: String,
        val lastSyncTime: Long?,
        val status: String
) {

    fun isError() = statusFromText(status).isError()

    fun isWarning() = statusFromText(status).isWarning()

    /**
     * Exact, case-sensitive match: unknown text such as "Error" counts as OK, so neither flag is
     * set.
     */
    fun statusFromText(status: String) =
            when (status) {
                "warning" -> PosSyncStatus.WARNING
                "error" -> PosSyncStatus.ERROR
                "ok" -> PosSyncStatus.OK
                else -> PosSyncStatus.OK
            }

}
