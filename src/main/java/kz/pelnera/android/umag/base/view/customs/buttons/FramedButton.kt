/*
 * White frame around a single action button inflated from framed_button_layout; callers reach that
 * inner button only through the public methods. Constructors inflate, then paint the white
 * background. The XML variants then read android:text and android:elevation, which needs the
 * binding to be set already.
 */
package kz.pelnera.android.umag.base.view.customs.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.FramedButtonLayoutBinding
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.safeClickListener

class FramedButton : FrameLayout {

    private var _binding: FramedButtonLayoutBinding? = null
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
        LayoutInflater.from(context).inflate(R.layout.framed_button_layout, this, true)
        _binding = FramedButtonLayoutBinding.bind(this)
    }

    private fun initStyles() {
        setBackgroundColor(context.getCompatColor(R.color.white))
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FramedButton)
        val text = styledAttrs.getText(R.styleable.FramedButton_android_text) ?: ""
        if (text.isNotEmpty()) {
            binding.actionButton.text = text
        }
        // getDimension returns pixels. When the attribute is absent, the fallback 14 is applied as
        // 14 raw pixels, so every view built from XML gets some elevation.
        elevation = styledAttrs.getDimension(R.styleable.FramedButton_android_elevation, 14F)
        styledAttrs.recycle()
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        // Clicks are taken from the inner action button, not from this frame, and go through
        // safeClickListener.
        binding.actionButton.safeClickListener { listener() }
    }

    fun setText(text: String) {
        binding.actionButton.text = text
    }

    /**
     * A disabled button is dimmed to half opacity and also stops responding through isEnabled;
     * true restores full opacity.
     */
    fun buttonEnabled(enabled: Boolean) {
        binding.actionButton.alpha = if (enabled) 1f else 0.5f
        binding.actionButton.isEnabled = enabled
    }
}
