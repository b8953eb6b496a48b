/*
 * Shows a frameless dialog with a title, a details text and one submit button, all configured from
 * a parcelable settings object kept in the fragment arguments. newInstance puts the settings into
 * the arguments bundle and stores the optional callback on the instance. inflateView then creates
 * the binding, applies the settings and wires the button. Pressing the button runs the callback
 * and closes the dialog, and onDestroy releases the binding.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment
import kz.pelnera.android.umag.databinding.DialogInformationBinding
import kz.pelnera.android.umag.extensions.getCompatColor

class InformationDialog : BaseDialogNoFrameFragment() {

    private var _binding: DialogInformationBinding? = null
    /**
     * Throws IllegalStateException if read before inflateView sets _binding or after onDestroy
     * clears it.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Kept only in this field and not in the arguments bundle, so newInstance is the only place it
     * gets set.
     */
    private var submitCallBack: (() -> Unit)? = null

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInformationBinding.inflate(inflater, container, false)
        setupUI()
        setupListeners()
        return binding.root
    }

    private fun setupUI() {
        // If the arguments or the key are missing, default settings are used: empty title and
        // details, with the button left as the layout defines it.
        val settings = arguments?.getParcelable<DialogSettings>(SETTINGS) ?: DialogSettings()
        binding.tvTitle.text = settings.title
        binding.tvDetails.text = settings.details

        // Zero is the "not set" value, so the layout's own background stays unless a color
        // resource was passed.
        if (settings.submitButtonColorResId != 0) {
            binding.submitButton.setBackgroundColor(getCompatColor(settings.submitButtonColorResId))
        }

        // An empty string keeps the layout's button label.
        if (settings.submitButtonText.isNotEmpty()) {
            binding.submitButton.text = settings.submitButtonText
        }

        if (settings.submitButtonTextColor != 0) {
            binding.submitButton.setTextColor(
                getCompatColor(
                    settings.submitButtonTextColor
                )
            )
        }
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener {
            // The callback runs before dismiss; with no callback the button only closes the
            // dialog.
            submitCallBack?.invoke()
            dismiss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    data class DialogSettings(
        val title: String = "",
        val details: String = "",
        @ColorRes val submitButtonColorResId: Int = 0,
        val submitButtonText: String = "",
        @ColorRes val submitButtonTextColor: Int = 0
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them, and turns null strings
         * into ""; changing the order on one side alone would mix up the fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(details)
            parcel.writeInt(submitButtonColorResId)
            parcel.writeString(submitButtonText)
            parcel.writeInt(submitButtonTextColor)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<DialogSettings> {
            override fun createFromParcel(parcel: Parcel): DialogSettings = DialogSettings(parcel)

            override fun newArray(size: Int): Array<DialogSettings?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val SETTINGS = "settings"
        /**
         * For example, newInstance(DialogSettings(title = "Saved")) shows "Saved", no details and
         * the layout's button, and the button only dismisses.
         */
        fun newInstance(settings: DialogSettings, submitCallBack: (() -> Unit)? = null): InformationDialog {
            return InformationDialog().apply {
                this.submitCallBack = submitCallBack
                arguments = bundleOf(SETTINGS to settings)
            }
        }
    }
}
