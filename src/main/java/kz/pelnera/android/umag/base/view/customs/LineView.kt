package kz.pelnera.android.umag.base.view.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A plain divider line; its colour and thickness come from the layout (background, height).
 */
class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
