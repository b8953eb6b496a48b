/*
 * Checked exception that wraps another exception as its cause.
 */
package kz.pelnera.android.umag.extensions

class TariffsException(
    e: Exception
) : Exception(e)
