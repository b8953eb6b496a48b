/*
 * A status badge: a text label on a bg_status background whose tint can be changed, built by
 * inflating its own layout. XML attributes set the text, the text colour (black when absent) and
 * the background tint. The setters change the same things at runtime from resource ids or strings.
 * The nullable-id setters treat null differently: null text hides the whole badge, a null
 * background clears the tint, and a null text colour leaves the colour unchanged.
 */
package kz.pelnera.android.umag.base.view.customs

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.CustomStatusViewBinding
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.getCompatColorStateList
import kz.pelnera.android.umag.extensions.getCompatDrawable

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: CustomStatusViewBinding? = null
    /**
     * The non-null assertion holds only after setupBinding. init runs it before initAttrs needs
     * the binding.
     */
    private val binding get() = _binding!!

    init {
        setupBinding()
        initStyle()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        LayoutInflater.from(context).inflate(R.layout.custom_status_view, this, true)
        _binding = CustomStatusViewBinding.bind(this)
    }

    private fun initStyle() {
        // This is the base drawable, which backgroundTintList later colours.
        background = context.getCompatDrawable(R.drawable.bg_status)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.StatusView).apply {

            val text = getString(R.styleable.StatusView_android_text).orEmpty()
            if (text.isNotEmpty()) {
                // This resolves to the String overload, which sets the text without touching
                // visibility.
                setText(text)
            }

            // When the attribute is absent, the black colour resource is used.
            val textColor =
                getColor(
                    R.styleable.StatusView_android_textColor,
                    context.getCompatColor(R.color.black)
                )
            binding.tvStatusName.setTextColor(textColor)

            val background = getColorStateList(R.styleable.StatusView_android_backgroundTint)
            // The tint is only replaced when the attribute is present. Otherwise the drawable
            // keeps its own colours.
            if (background != null) {
                backgroundTintList = background
            }

            recycle()
        }
    }

    @SuppressLint("ResourceAsColor")
    fun setStateBackgroundColor(@ColorRes bgResId: Int?) {
        // Clearing the tint shows bg_status in its own colours.
        if (bgResId == null) {
            backgroundTintList = null
            return
        }
        backgroundTintList = context.getCompatColorStateList(bgResId)
    }

    fun setText(@StringRes textResId: Int?) {
        // This is the only overload that changes visibility. null hides the badge, and any id
        // shows it again.
        if (textResId == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding.tvStatusName.setText(textResId)
    }

    /**
     * Neither this nor the String overload touches visibility, so a badge hidden by setText(null)
     * stays gone.
     */
    fun setText(text: CharSequence) {
        binding.tvStatusName.text = text
    }

    fun setText(text: String) {
        binding.tvStatusName.text = text
    }

    fun setTextColor(@ColorRes textColorResId: Int?) {
        // null leaves the current colour in place.
        textColorResId ?: return
        binding.tvStatusName.setTextColor(context.getCompatColorStateList(textColorResId))
    }

    fun setDrawableEnd(@DrawableRes iconResId: Int) {
        val drawable = ContextCompat.getDrawable(context, iconResId)
        // The start, top and bottom drawables are set to null, so only the end icon remains, drawn
        // at its intrinsic size.
        binding.tvStatusName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
