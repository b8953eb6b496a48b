/*
 * A vertically centred bar holding a checkbox and a title, inflated from select_all_bar_layout,
 * whose title text and checkbox enabled state can come from XML attributes. The init order
 * matters: the binding must exist before initAttrs, because setText and checkboxEnabled go through
 * it. setOnParentCheckedListener makes a click anywhere on the bar flip the checkbox, and the
 * checked-change listener fires the same way either way.
 */
package kz.pelnera.android.umag.base.view.customs.select_all_checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.SelectAllBarLayoutBinding
import kz.pelnera.android.umag.extensions.safeClickListener

class SelectAllBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var _binding: SelectAllBarLayoutBinding? = null
    /**
     * Throws if read before setupBinding runs; it is set once in init and never cleared.
     */
    private val binding get() = _binding!!

    init {
        setupStyle()
        setupBinding()
        initAttrs(attrs)
    }

    private fun setupStyle() {
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun setupBinding() {
        // Attaches the layout's views directly to this bar, so bind(this) can find them.
        LayoutInflater.from(context).inflate(R.layout.select_all_bar_layout, this, true)
        _binding = SelectAllBarLayoutBinding.bind(this)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.SelectAllBar).apply {

            // A missing or empty attribute leaves the title as the layout defines it.
            val text = getText(R.styleable.SelectAllBar_android_text) ?: ""
            if (text.isNotEmpty())
                setText(text)

            // The checkbox stays enabled unless the attribute sets it to false.
            val isEnabled = getBoolean(R.styleable.SelectAllBar_checkboxEnabled, true)
            checkboxEnabled(isEnabled)

            recycle()
        }
    }

    fun getCheckBox(): CheckBox = binding.checkbox

    fun getTvTitle(): TextView = binding.tvTitle

    var isChecked: Boolean
        get() = getCheckBox().isChecked
        set(isChecked) {
            binding.checkbox.isChecked = isChecked
        }

    fun isCheckBoxClickable(isClickable: Boolean) {
        getCheckBox().isClickable = isClickable
    }

    fun checkedListener(listener: (buttonView: View, isChecked: Boolean) -> Unit) {
        // Replaces any earlier checked-change listener, since a CheckBox holds only one.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.invoke(buttonView, isChecked)
        }
    }

    fun checkboxEnabled(isEnabled: Boolean) {
        getCheckBox().isEnabled = isEnabled
    }

    fun setText(text: String) {
        getTvTitle().text = text
    }

    fun setText(text: CharSequence) {
        getTvTitle().text = text
    }

    // The whole bar toggles the checkbox; the checkbox itself is not clickable.
    fun setOnParentCheckedListener(listener: (buttonView: View, isChecked: Boolean) -> Unit) {
        isCheckBoxClickable(false)

        binding.root.safeClickListener {
            // Bar clicks are ignored while the checkbox is disabled.
            if (getCheckBox().isEnabled)
                isChecked = !isChecked
        }
        checkedListener(listener)
    }
}
