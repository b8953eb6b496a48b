/*
 * Index-out-of-bounds exception type that carries only a message.
 */
package kz.pelnera.android.umag.extensions

class SupplyIndexOutOfBoundsException(
    message: String
) : IndexOutOfBoundsException(message)
