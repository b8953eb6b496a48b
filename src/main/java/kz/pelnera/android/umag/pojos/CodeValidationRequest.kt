/*
 * Pairs a login with an integer code in one immutable value.
 */
package kz.pelnera.android.umag.pojos

data class CodeValidationRequest(
	val login: String,
	val code: Int) {
}
