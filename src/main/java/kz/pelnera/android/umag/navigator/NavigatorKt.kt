/*
 * Casts the fragment's activity to Navigator, throwing when detached or mismatched.
 */
@file:JvmName("NavigatorKt")

package kz.pelnera.android.umag.navigator

import androidx.fragment.app.Fragment

fun Fragment.navigator(): Navigator {
    return requireActivity() as Navigator
}
