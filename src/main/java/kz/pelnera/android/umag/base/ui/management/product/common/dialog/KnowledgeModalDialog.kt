/*
 * Bottom sheet with two buttons that open a web page and a video page, using addresses that
 * newInstance stores in the arguments. When the dialog attaches, a host context that implements
 * ResourceSelection becomes the listener; otherwise the no-op Default stays in place. Each button
 * looks up its address, opens it, notifies the listener and then dismisses.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.DialogKnowledgeBinding
import kz.pelnera.android.umag.extensions.openWebPage
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setupDialogOptions

class KnowledgeModalDialog : BottomSheetDialogFragment(R.layout.dialog_knowledge) {
    private val binding by viewBinding(DialogKnowledgeBinding::bind)
    private var resourceSelection: ResourceSelection = ResourceSelection.Default()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, so a parent fragment that implements
        // ResourceSelection is not picked up.
        if (context is ResourceSelection) {
            resourceSelection = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogOptions(view)
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            buttonWeb.safeClickListener {
                // The address is checked before anything is opened, so an empty one throws before
                // the listener is notified or the dialog is dismissed.
                requireContext().openWebPage(urlOrException(WEB_URL))
                resourceSelection.onWebSelected()
                dismiss()
            }
            buttonVideo.safeClickListener {
                requireContext().openWebPage(urlOrException(VIDEO_URL))
                resourceSelection.onVideoSelected()
                dismiss()
            }
        }
    }

    private fun urlOrException(key: String): String {
        // Missing arguments or a missing key make the cast throw, and an empty string throws
        // IllegalArgumentException, so only a non-empty address is returned; for example,
        // newInstance("", video) throws when the web button is pressed.
        return (arguments?.getString(key) as String).ifEmpty {
            throw IllegalArgumentException("Url can't be empty")
        }
    }

    interface ResourceSelection {
        fun onVideoSelected()

        fun onWebSelected()

        /**
         * A no-op implementation, so the click handlers can call resourceSelection without a null
         * check.
         */
        class Default : ResourceSelection {
            override fun onVideoSelected() {
            }

            override fun onWebSelected() {
            }
        }
    }

    companion object {
        private const val WEB_URL = "web_url"
        private const val VIDEO_URL = "video_url"

        /**
         * Neither address is checked here; an empty value is rejected only when its button is
         * clicked.
         */
        fun newInstance(webUrl: String, videoUrl: String): KnowledgeModalDialog {
            return KnowledgeModalDialog().apply {
                arguments = bundleOf(
                    WEB_URL to webUrl,
                    VIDEO_URL to videoUrl
                )
            }
        }
    }
}
