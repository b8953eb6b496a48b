/*
 * Offers exactly two choices of recovery code method: SMS and EMAIL.
 */
package kz.pelnera.android.umag.pojos

enum class RecoveryCodeMethod {
    SMS,
    EMAIL;
}
