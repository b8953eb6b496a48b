/*
 * A modal header bar with a title, an optional text button and a decoration view, inflated through
 * view binding when the object is created. XML attributes or setters fill in the title and the
 * button text. A non-empty button text keeps the decoration taking space but invisible, and an
 * empty one removes it from layout. Button clicks go through safeClickListener, and the button's
 * own visibility is controlled separately from the decoration.
 */
package kz.pelnera.android.umag.base.view.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding
import kz.pelnera.android.umag.extensions.safeClickListener

class HeaderDragLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Property initializers run before init, so the binding is ready when initAttrs uses it.
     */
    private val binding =
        ModalDialogHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.HeaderDragLine).apply {

            // getText keeps styled text, and it yields null when the attribute is absent.
            binding.tvModalTitle.text = getText(R.styleable.HeaderDragLine_android_text)

            val closeBtnTitle = getString(R.styleable.HeaderDragLine_closeButtonTitle).orEmpty()
            binding.tvReset.text = closeBtnTitle
            // A missing attribute becomes "", so the decoration ends up GONE.
            decorationVisibility(closeBtnTitle.isNotEmpty())

            recycle()
        }
    }

    fun closeButtonClickListener(listener: () -> Unit) {
        binding.tvReset.safeClickListener(listener)
    }

    fun setTitle(text: String) {
        binding.tvModalTitle.text = text
    }

    fun setDismissBtn(text: String) {
        binding.tvReset.text = text
        decorationVisibility(text.isNotEmpty())
    }

    /**
     * For control close btn visibility
     * use [View.VISIBLE], [View.INVISIBLE] or [View.GONE]
     * */
    fun dismissButtonVisibility(visibility: Int) {
        // Only the button changes here, and the decoration keeps whatever state
        // decorationVisibility last gave it.
        binding.tvReset.visibility = visibility
    }

    private fun decorationVisibility(isEnabled: Boolean) {
        // INVISIBLE keeps the decoration's space. For example, setDismissBtn("") gives GONE, and
        // setDismissBtn("OK") gives INVISIBLE.
        binding.decoration.visibility = if (isEnabled) View.INVISIBLE else View.GONE
    }
}
