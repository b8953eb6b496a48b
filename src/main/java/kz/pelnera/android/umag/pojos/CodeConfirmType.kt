/*
 * Enumerates the kinds of code confirmation; only the constant names are defined here.
 */
package kz.pelnera.android.umag.pojos

enum class CodeConfirmType {
    SHORT_CONFIRM,
    COMPANY_BLOCK,
    PASS_RESET,
    SIGN_CONTRACT,
    SIGN_REGULATIONS
}
