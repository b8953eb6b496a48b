/*
 * Wraps any Exception as the cause of a separately catchable type.
 */
package kz.pelnera.android.umag.extensions

class OperationPermissionException(e: Exception) : Exception(e)
