/*
 * Frame layout that inflates button_scan_layout into itself and lets callers react to taps on the
 * whole view. Every constructor runs setupBinding, so the binding is set before any method can use
 * it.
 */
package kz.pelnera.android.umag.base.view.customs.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ButtonScanLayoutBinding
import kz.pelnera.android.umag.extensions.safeClickListener

class ButtonScan : FrameLayout {

    private var _binding: ButtonScanLayoutBinding? = null
    private val binding get() = _binding!!
    
    constructor(context: Context) : super(context) {
        setupBinding()
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupBinding()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupBinding()
        
    }
    
    private fun setupBinding() {
        LayoutInflater.from(context).inflate(R.layout.button_scan_layout, this, true)
        _binding = ButtonScanLayoutBinding.bind(this)
    }
    
    /**
     * The listener is set on this view itself, not on a child from the binding. It is wrapped by
     * safeClickListener, so a later call registers again on the same view.
     */
    fun setOnScanClickListener(listener: () -> Unit) {
        safeClickListener { listener() }
    }
}
