/*
 * Compound button that inflates a text view and an icon from button_with_icon_layout into this
 * layout. Each constructor inflates first and then applies the rippled background, centering and
 * clickability. Only the XML constructors go on to read android:text and iconStart. That order is
 * required because initAttrs writes through the binding, whose getter throws until setupBinding
 * has assigned it.
 */
package kz.pelnera.android.umag.base.view.customs.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ButtonWithIconLayoutBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable

class ButtonWithIcon : LinearLayoutCompat {

    private var _binding: ButtonWithIconLayoutBinding? = null
    private val binding get() = _binding!!

    constructor(context: Context) : super(context) {
        setupBinding()
        initStyles()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupBinding()
        initStyles()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupBinding()
        initStyles()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        LayoutInflater.from(context).inflate(R.layout.button_with_icon_layout, this, true)
        _binding = ButtonWithIconLayoutBinding.bind(this)
    }

    private fun initStyles() {
        background = context.getCompatDrawable(R.drawable.bg_button_rippled)
        gravity = Gravity.CENTER
        isClickable = true
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithIcon)
        // A missing android:text becomes an empty string, and empty text is skipped, so the text
        // from the layout stays in place.
        val text = styledAttrs.getText(R.styleable.ButtonWithIcon_android_text) ?: ""
        if (text.isNotEmpty()) {
            binding.buttonText.text = text
        }
        // -1 stands for an absent iconStart; any real resource id replaces the icon from the
        // layout.
        val iconStartResId = styledAttrs.getResourceId(R.styleable.ButtonWithIcon_iconStart, -1)
        if (iconStartResId != -1) {
            binding.buttonIcon.setImageDrawable(context.getCompatDrawable(iconStartResId))
        }
        // Recycled only after both reads, because the TypedArray can't be used once it is
        // recycled.
        styledAttrs.recycle()
    }

    /**
     * Takes a string resource id, not literal text; an id that doesn't exist makes getString throw
     * Resources.NotFoundException.
     */
    fun setButtonText(textResId: Int) {
        binding.buttonText.text = context.getString(textResId)
    }
}
