/*
 * Maps each arrow direction to the drawable resource id used to draw it.
 */
package kz.pelnera.android.umag.pojos

import kz.pelnera.android.umag.R

enum class ArrowIconType(val resId: Int) {
    RIGHT(R.drawable.ic_right_arrow_sharp),
    DOWN(R.drawable.ic_drop_down_arrow_sharp)
}
