/*
 * Reads the keyboard and navigation bar heights, in pixels, from the bottom edge of window insets.
 */
package kz.pelnera.android.umag.extensions

import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.imeHeight() = getInsets(WindowInsetsCompat.Type.ime()).bottom

fun WindowInsetsCompat.navigationBarHeight() =
    getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
