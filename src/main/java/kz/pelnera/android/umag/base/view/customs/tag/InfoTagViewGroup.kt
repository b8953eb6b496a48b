/*
 * A non-clickable horizontal tag row inflated from info_tag_view_group, with a rippled background
 * and its title text taken from the android:text attribute.
 */
package kz.pelnera.android.umag.base.view.customs.tag

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.InfoTagViewGroupBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable

class InfoTagViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var _binding: InfoTagViewGroupBinding? = null
    private val binding get() = _binding!!

    init {
        setupBinding()
        initStyles()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        LayoutInflater.from(context).inflate(R.layout.info_tag_view_group, this, true)
        _binding = InfoTagViewGroupBinding.bind(this)
    }

    private fun initStyles() {
        background = context.getCompatDrawable(R.drawable.bg_button_rippled)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        isClickable = false
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Views created without attributes, for example in code, keep the layout's defaults.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.InfoTagViewGroup).apply {

            // Unlike SelectAllBar, a missing attribute sets the title to null, which clears any
            // text the layout gave it.
            val text = getText(R.styleable.InfoTagViewGroup_android_text)
            binding.titleText.text = text

            // recycle returns the TypedArray to the shared pool, so it must not be read after
            // this.
            recycle()
        }
    }
}
