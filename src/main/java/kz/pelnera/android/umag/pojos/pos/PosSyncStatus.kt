/*
 * Three sync states, with predicates for spotting error and warning reports.
 */
package kz.pelnera.android.umag.pojos.pos

enum class PosSyncStatus {
    WARNING, ERROR, OK;

    fun isError() = this == ERROR
    fun isWarning() = this == WARNING
}
