/*
 * A horizontal, vertically centred row that inflates a layout holding a hint TextView and styles
 * it from XML attributes, so that it looks like an input box without accepting typing. The order
 * of the init block matters, because the binding must exist before initAttrs writes the hint's
 * text and appearance.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.decor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.FakeEditTextLayoutBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable

class FakeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var _binding: FakeEditTextLayoutBinding? = null
    /**
     * Throws if it is read before setupBinding; this class never clears _binding.
     */
    private val binding get() = _binding!!

    init {
        setupBinding()
        setupStyle()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        // attachToRoot=true adds the inflated children directly to this view, where bind(this)
        // then finds them.
        LayoutInflater.from(context).inflate(R.layout.fake_edit_text_layout, this, true)
        _binding = FakeEditTextLayoutBinding.bind(this)
    }

    private fun setupStyle() {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // When the view is built in code, the hint stays as inflated and no background is set
        // here.
        if (attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FakeEditText)

        // A missing android:text gives an empty hint rather than null.
        binding.tvHint.text = typedArray.getText(R.styleable.FakeEditText_android_text) ?: ""


        val textAppearance =
            typedArray.getResourceId(R.styleable.FakeEditText_android_textAppearance, 0)
        // A resource id of 0 means the attribute is absent, so the inflated appearance is kept.
        if (textAppearance != 0) {
            TextViewCompat.setTextAppearance(binding.tvHint, textAppearance)
        }


        // Falls back to the grey rounded rectangle when android:background is not given.
        val bgRes = typedArray.getResourceId(
            R.styleable.FakeEditText_android_background,
            R.drawable.bg_grey_rect_rounded
        )
        background = getCompatDrawable(bgRes)

        // Must come last, because the array cannot be read after it is recycled.
        typedArray.recycle()
    }

    fun setHint(text: String) {
        binding.tvHint.text = text
    }

}
