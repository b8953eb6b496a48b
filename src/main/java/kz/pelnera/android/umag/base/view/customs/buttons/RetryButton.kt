/*
 * Vertical, horizontally centered panel inflated from error_layout_with_repeat_btn that switches
 * between a loading frame and an error title with a try-again button. Constructors inflate and
 * then set padding, gravity and orientation; the XML variants then read background and elevation.
 * Screens drive it with showProgressBar, showButton and hideRetryLoading. Each of these sets this
 * view's own visibility, and the first two also set the visibility of children.
 */
package kz.pelnera.android.umag.base.view.customs.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.setPadding
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ErrorLayoutWithRepeatBtnBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.px
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.toPx

class RetryButton : LinearLayoutCompat {
    private var _binding: ErrorLayoutWithRepeatBtnBinding? = null
    private val binding get() = _binding!!
    /**
     * Property initializers run before any secondary constructor body, so this value is ready when
     * initAttrs uses it as the elevation fallback.
     */
    private val defaultElevation = 2f.toPx

    constructor(context: Context) : super(context) {
        setupBinding()
        setupStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupBinding()
        setupStyle()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupBinding()
        setupStyle()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        LayoutInflater.from(context).inflate(R.layout.error_layout_with_repeat_btn, this, true)
        _binding = ErrorLayoutWithRepeatBtnBinding.bind(this)
    }

    private fun setupStyle() {
        setPadding(4.px)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RetryButton)
        // Without android:background in XML the rounded login drawable is used. A view built with
        // only a Context never reaches this and gets no background here.
        val backgroundRes = styledAttrs.getResourceId(R.styleable.RetryButton_android_background, R.drawable.background_login_rounded)
        background = getCompatDrawable(backgroundRes)
        elevation = styledAttrs.getDimension(R.styleable.RetryButton_android_elevation, defaultElevation)
        styledAttrs.recycle()
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        binding.tryAgainBtn.safeClickListener { listener() } 
    }

    /**
     * true shows this view with only the loading frame visible inside it. false sets this whole
     * view GONE, while the title and button are made visible and the loading frame is hidden,
     * ready for the view to be shown again.
     */
    fun showProgressBar(isLoading: Boolean) {
        visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.tvEmptyTitle.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding.tryAgainBtn.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding.loadingFrameLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Shows the view, the title and the button, but leaves loadingFrameLayout in whatever state it
     * had.
     */
    fun showButton() {
        visibility = View.VISIBLE
        binding.tvEmptyTitle.visibility = View.VISIBLE
        binding.tryAgainBtn.visibility = View.VISIBLE
    }

    fun hideRetryLoading() {
        visibility = View.GONE
    }
}
