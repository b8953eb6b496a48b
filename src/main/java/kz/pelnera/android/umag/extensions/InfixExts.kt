/*
 * Runs the lambda and returns the fallback o if it throws an Exception.
 */
package kz.pelnera.android.umag.extensions

infix fun <T, F : () -> T> F.tryOr(o: T): T = try {
    invoke()
} catch (e: Exception) {
    o
}
