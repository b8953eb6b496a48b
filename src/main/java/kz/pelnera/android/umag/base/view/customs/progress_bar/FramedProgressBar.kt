/*
 * A full-frame overlay that shows a progress layout with an optional title and hint and, in
 * blocking mode, dims the screen and takes the clicks behind it. Construction inflates and binds
 * the layout first, applies blocking styles, then reads XML attributes that may change the texts
 * and the blocking mode. Afterwards callers change the texts, whether each text shows, the
 * blocking mode, and fade the whole overlay in or out.
 */
package kz.pelnera.android.umag.base.view.customs.progress_bar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ProgressBarWithTextLayoutBinding
import kz.pelnera.android.umag.extensions.getCompatColor

class FramedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: ProgressBarWithTextLayoutBinding? = null
    /**
     * Throws if read before setupBinding has run; init runs it first, so every setter works from
     * then on.
     */
    private val binding get() = _binding!!

    init {
        setupBinding()

        // Blocking is the default and is kept when no XML attributes are given; initAttrs may
        // switch it off afterwards.
        initStyles()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        inflate(context, R.layout.progress_bar_with_text_layout, this)

        // bind looks up the views just inflated into this layout, so it must follow the inflate
        // call.
        _binding = ProgressBarWithTextLayoutBinding.bind(this)
    }

    private fun initStyles(isBlocking: Boolean = true) {
        setBackgroundColor(
            if (isBlocking) {
                context.getCompatColor(R.color.black_opacity_52)
            } else {
                Color.TRANSPARENT
            }
        )

        // A clickable, focusable overlay consumes touches so views underneath cannot be pressed;
        // non-blocking mode lets them through.
        isClickable = isBlocking
        isFocusable = isBlocking
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.FramedProgressBar).run {
            (getText(R.styleable.FramedProgressBar_android_text) ?: "").run {
                // A missing or blank text hides the title; the text is set either way.
                setTitleVisibility(this.isNotBlank())
                setTitle(this)
            }

            (getText(R.styleable.FramedProgressBar_android_hint) ?: "").run {
                setHintVisibility(this.isNotBlank())
                setHint(this)
            }

            initStyles(getBoolean(R.styleable.FramedProgressBar_blocking, true))

            this.recycle()
        }

    }

    fun isBlockingMode(isBlocking: Boolean) {
        initStyles(isBlocking)
    }

    fun setTitle(text: String) {
        binding.messageTitle.text = text
    }

    fun setTitle(text: CharSequence) {
        binding.messageTitle.text = text
    }

    fun setTitle(@StringRes textResId: Int) {
        binding.messageTitle.text = context.getString(textResId)
    }

    fun setHint(text: String) {
        binding.messageDetails.text = text
    }

    fun setHint(text: CharSequence) {
        binding.messageDetails.text = text
    }

    fun setHint(@StringRes textResId: Int) {
        binding.messageDetails.text = context.getString(textResId)
    }

    fun setTitleVisibility(isVisible: Boolean) {
        binding.messageTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setHintVisibility(isVisible: Boolean) {
        binding.messageDetails.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Reports the view's visibility only, so it changes when the fade ends, not when it starts.
     */
    fun isProgressVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

    /**
     * The target alpha depends on isVisible, not on the current visibility. The new visibility is
     * applied only when the 300 ms animation ends.
     */
    fun setProgressVisible(isVisible: Boolean) {
        val startValue = if (isVisible) 1f else 0f
        this.animate()
            .alpha(startValue)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@FramedProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            })
            .start()
    }
}
