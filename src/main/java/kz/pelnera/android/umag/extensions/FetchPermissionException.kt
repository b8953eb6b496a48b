/*
 * Exception with a fixed message for a failed permission fetch.
 */
package kz.pelnera.android.umag.extensions

class FetchPermissionException : Exception("Failed to fetch permissions from server.")
