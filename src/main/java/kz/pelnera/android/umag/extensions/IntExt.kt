/*
 * Conversions between dp and px using the system display density. The Int results truncate toward
 * zero.
 */
package kz.pelnera.android.umag.extensions

import android.content.res.Resources

/**
 * Divides by density, so with density 2.5, 100.dp gives 40.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Int.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
