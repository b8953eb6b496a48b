/*
 * Exception subclass that carries only a message.
 */
package kz.pelnera.android.umag.extensions

class IllegalBigDecimalArgumentException(message: String) : Exception(message)
