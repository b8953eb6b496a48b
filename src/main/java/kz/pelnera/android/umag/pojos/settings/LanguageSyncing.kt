/*
 * Language sync progress stored as an integer status; byStatus(0) gives IN_PROCESS, byStatus(1)
 * gives SYNCED, and null, -1 or any other code gives INIT.
 */
package kz.pelnera.android.umag.pojos.settings

enum class LanguageSyncing(val status: Int) {

    INIT(-1), IN_PROCESS(0), SYNCED(1);

    fun inProcess() = this == IN_PROCESS

    companion object {

        fun byStatus(status: Int?): LanguageSyncing =
                when (status) {
                    IN_PROCESS.status -> IN_PROCESS
                    SYNCED.status -> SYNCED
                    else -> INIT
                }
    }
}
