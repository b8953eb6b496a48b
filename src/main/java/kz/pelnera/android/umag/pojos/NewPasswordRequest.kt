/*
 * Holds a login, an integer code and a password together as one immutable value.
 */
package kz.pelnera.android.umag.pojos

data class NewPasswordRequest(
	val login: String,
	val code: Int,
	val password: String) {
}
