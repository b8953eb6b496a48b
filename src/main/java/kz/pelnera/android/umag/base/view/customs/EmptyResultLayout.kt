/*
 * A vertically centred empty-state block that inflates its own layout into itself and, if XML
 * attributes are given, fills in a title and a details line. isParentVisible switches the whole
 * view between visible and gone.
 */
package kz.pelnera.android.umag.base.view.customs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.EmptyLayoutViewBindingBinding

class EmptyResultLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var _binding: EmptyLayoutViewBindingBinding? = null
    /**
     * The non-null assertion holds only after setupBinding has run in init. Before that, reading
     * this throws.
     */
    private val binding get() = _binding!!

    /**
     * The binding has to exist before initAttrs writes to the text views, so this order must be
     * kept.
     */
    init {
        setupBinding()
        setupStyle()
        initAttrs(attrs)
    }

    private fun setupBinding() {
        // attachToRoot is true, so the layout's children are added to this view, and bind(this)
        // then finds them inside it.
        LayoutInflater.from(context).inflate(R.layout.empty_layout_view_binding, this, true)
        _binding = EmptyLayoutViewBindingBinding.bind(this)
    }

    private fun setupStyle() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.EmptyResultLayout).apply {

            val title = getString(R.styleable.EmptyResultLayout_android_text).orEmpty()
            // If the attribute is missing or empty, the text from the layout file stays as it is.
            if (title.isNotEmpty()) {
                binding.tvEmptyTitle.text = title
            }

            val details = getString(R.styleable.EmptyResultLayout_details).orEmpty()
            if (details.isNotEmpty()) {
                binding.tvEmptyDetails.text = details
            }

            recycle()
        }
    }

    fun isParentVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
