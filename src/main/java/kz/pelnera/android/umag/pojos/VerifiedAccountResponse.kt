/*
 * An account verification reply with an integer status, where the message and the email mask may
 * both be null.
 */
package kz.pelnera.android.umag.pojos

data class VerifiedAccountResponse(val status: Int, val message: String?, val emailMask: String?)
