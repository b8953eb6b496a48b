/*
 * Shows an informational bottom sheet with a title, a details text and one accept button that
 * closes it. newInstance stores both strings under fixed keys in the arguments. onViewCreated
 * first sets up the sheet behaviour, then copies whichever strings are present into the layout,
 * and a null string keeps the layout's own text. The binding is held from onCreateView until
 * onDestroy.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.DialogBottomModalInfoBinding

/**
 * Peek height in dp, converted to pixels with the screen density.
 */
private const val COLLAPSED_HEIGHT = 228

class InfoBottomModalDialog : BottomSheetDialogFragment() {
    private var _binding: DialogBottomModalInfoBinding? = null
    private val binding get() = _binding!!
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogBottomModalInfoBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupUI()
    }

    private fun setupDialogOptions(view: View) {
        // Skipped when no dialog exists, since the parent lookup below relies on the sheet
        // container.
        if (dialog != null) {
            val density = requireContext().resources.displayMetrics.density
            val bottomSheet = view.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // For example, a density of 2.75 gives 228 × 2.75 = 627 px.
            behavior.peekHeight = (COLLAPSED_HEIGHT * density).toInt()
            // The sheet opens fully expanded; the peek height applies only when it collapses.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupUI() = with(binding) {
        val title = arguments?.getString("info_title")
        title?.let { tvTitle.text = it }
        val text = arguments?.getString("info_details")
        text?.let { tvDetails.text = it }
        btnAccept.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            title: String? = null,
            details: String? = null
        ) = InfoBottomModalDialog().apply {
            // Null arguments are stored as null entries, so the getString calls in setupUI return
            // null and leave the layout text as it is.
            this@apply.arguments = bundleOf("info_title" to title, "info_details" to details)
        }
    }
}
