/*
 * Styled button that scrolls the RecyclerView named by app:recyclerId back to position 0 when
 * clicked. Constructors apply the look first, then the XML variants read recyclerId and text. Each
 * attach to a window looks the list up and installs the click handler. Attaching with recyclerId
 * still 0 throws IllegalArgumentException, and a button built with only a Context always has 0.
 */
package kz.pelnera.android.umag.base.view.customs.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.px
import kz.pelnera.android.umag.extensions.safeClickListener

class ScrollUpButton : AppCompatButton {
    private var recyclerId = 0

    /**
     * Passing 0 as defStyleAttr skips the theme's default button style, so setupStyle supplies the
     * background and text look.
     */
    constructor(context: Context) : super(context, null, 0) {
        setupStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setupStyle()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupStyle()
        initAttrs(attrs)
    }

    private fun setupStyle() {
        background = context.getCompatDrawable(R.drawable.background_button_blue)
        TextViewCompat.setTextAppearance(this, R.style.SingleLineAccentMediumText_16sp)
        // Called after setTextAppearance so this color replaces the one from the appearance.
        setTextColor(context.getCompatColor(R.color.newBlue))
        setPadding(16.px, 10.px, 16.px, 10.px)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ScrollUpButton)
        recyclerId = styledAttrs.getResourceId(R.styleable.ScrollUpButton_recyclerId, 0)
        val buttonText = styledAttrs.getString(R.styleable.ScrollUpButton_android_text)
        // A missing or empty android:text falls back to the to_the_top_of_the_list string.
        text = if (buttonText.isNullOrEmpty()) context.getString(R.string.to_the_top_of_the_list) else buttonText
        styledAttrs.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollRecyclerWhenClicked(recyclerId)
    }

    private fun scrollRecyclerWhenClicked(recyclerId: Int) {
        require(recyclerId != 0) { "Perhaps you forgot to add RecyclerView id. Add attr app:recyclerId=\"@id/your_recycler_view_id\" to your ScrollUpButton" }
        val root = rootView as ViewGroup
        // The search starts from the window's root view, so the list need not be a sibling. If no
        // view has that id the result is null and clicks do nothing.
        val recyclerView = root.findViewById<RecyclerView>(recyclerId)
        safeClickListener { recyclerView?.smoothScrollToPosition(0) }
    }
}
