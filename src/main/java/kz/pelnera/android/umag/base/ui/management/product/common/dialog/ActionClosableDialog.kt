/*
 * A dialog fragment with a title, a details text, a close icon, an action button and a cancel
 * button, built from a DialogSettings object. newInstance puts the settings into the fragment
 * arguments. inflateView inflates the binding and then calls setupUI and setupListeners, which
 * both read the binding. setupUI copies the settings onto the views, keeping layout or fallback
 * values wherever a setting is empty or 0. setupListeners routes clicks to the optional lambdas
 * and the host callback, and every button dismisses the dialog.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment
import kz.pelnera.android.umag.databinding.DialogDeleteClosableBinding
import kz.pelnera.android.umag.extensions.getCompatColor

class ActionClosableDialog : BaseDialogNoFrameFragment() {
    /**
     * Notified with onDeleteItem when the action button is pressed. It can come from setCallBack
     * or from onAttach, and onAttach replaces an earlier listener only when the context implements
     * the interface.
     */
    private var callback: DeleteDialog.OnDeleteDialogCallback? = null
    private var actionCallBack: (() -> Unit)? = null
    private var cancelCallBack: (() -> Unit)? = null

    private var _binding: DialogDeleteClosableBinding? = null
    /**
     * Only non-null from inflateView until onDestroy, so any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeleteDialog.OnDeleteDialogCallback) {
            callback = context
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteClosableBinding.inflate(inflater, container, false)
        // These must run after the inflate, because both dereference binding.
        setupUI()
        setupListeners()
        return binding.root
    }

    /**
     * Missing arguments fall back to DialogSettings(), where every string is empty and every id is
     * 0. With those values, title and details get the supply_delete strings and the buttons keep
     * their layout look.
     */
    private fun setupUI() {
        (arguments?.getParcelable<DialogSettings>(SETTINGS) ?: DialogSettings()).let { settings ->
            binding.tvTitle.text = settings.title.ifEmpty() {
                getString(R.string.supply_delete_ask)
            }
            binding.tvDetails.text = settings.details.ifEmpty {
                getString(R.string.supply_delete_message)
            }
            // INVISIBLE still reserves the icon's space, so the layout does not shift when the
            // icon is hidden.
            binding.icClose.visibility = if (settings.isIconCloseVisible) View.VISIBLE else View.INVISIBLE
            // A resource id of 0 means "not set", so getCompatColor is only called for real ids
            // and the layout background stays otherwise.
            if (settings.submitButtonColorResId != 0) {
                binding.actionBtn.setBackgroundColor(getCompatColor(settings.submitButtonColorResId))
            }
            if (settings.submitButtonText.isNotEmpty()) {
                binding.actionBtn.text = settings.submitButtonText
            }
            if (settings.cancelButtonColorResId != 0) {
                binding.cancelBtn.setBackgroundColor(getCompatColor(settings.cancelButtonColorResId))
            }
            if (settings.cancelButtonText.isNotEmpty()) {
                binding.cancelBtn.text = settings.cancelButtonText
            }
            if (settings.cancelButtonTextColorResId != 0) {
                binding.cancelBtn.setTextColor(getCompatColor(settings.cancelButtonTextColorResId))
            }
        }
    }

    private fun setupListeners() {
        // Closing through the icon skips both the cancel lambda and the host callback.
        binding.icClose.setOnClickListener { dismiss() }
        binding.cancelBtn.setOnClickListener {
            cancelCallBack?.invoke()
            dismiss()
        }
        // The action lambda runs first, then the host callback, then dismiss, so both see the
        // dialog still attached.
        binding.actionBtn.setOnClickListener {
            actionCallBack?.invoke()
            callback?.onDeleteItem()
            dismiss()
        }
    }


    fun setCallBack(listener: DeleteDialog.OnDeleteDialogCallback) {
        this.callback = listener
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        this.actionCallBack = listener
    }

    fun setOnCancelClickListener(listener: () -> Unit) {
        this.cancelCallBack = listener
    }

    override fun onDestroy() {
        // Clearing here ends the window in which binding can be read.
        _binding = null
        super.onDestroy()
    }

    /**
     * Appearance options for the dialog. An empty string or a 0 id means "keep the default", for
     * example cancelButtonText "" leaves the layout's cancel label.
     */
    data class DialogSettings(
        val title: String = "",
        val details: String = "",
        val isIconCloseVisible: Boolean = false,
        val submitButtonColorResId: Int = 0,
        val submitButtonText: String = "",
        val cancelButtonColorResId: Int = 0,
        val cancelButtonText: String = "",
        val cancelButtonTextColorResId: Int = 0
    ) : Parcelable {

        /**
         * Same as the primary constructor called with only title and details, with everything else
         * left at its default.
         */
        constructor(title: String, details: String) : this(
            title = title,
            details = details,
            isIconCloseVisible = false,
            submitButtonColorResId = 0,
            submitButtonText = "",
            cancelButtonColorResId = 0,
            cancelButtonText = "",
            cancelButtonTextColorResId = 0
        )

        /**
         * Reads the fields in exactly the order writeToParcel writes them. A null string becomes
         * "" and any nonzero byte becomes true.
         */
        constructor(parcel: Parcel) : this(
            title = parcel.readString().orEmpty(),
            details = parcel.readString().orEmpty(),
            isIconCloseVisible = parcel.readByte() != 0.toByte(),
            submitButtonColorResId = parcel.readInt(),
            submitButtonText = parcel.readString().orEmpty(),
            cancelButtonColorResId = parcel.readInt(),
            cancelButtonText = parcel.readString().orEmpty(),
            cancelButtonTextColorResId = parcel.readInt()
        )

        /**
         * The write order must match the Parcel constructor, so changing one means changing the
         * other.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(details)
            parcel.writeByte(if (isIconCloseVisible) 1 else 0)
            parcel.writeInt(submitButtonColorResId)
            parcel.writeString(submitButtonText)
            parcel.writeInt(cancelButtonColorResId)
            parcel.writeString(cancelButtonText)
            parcel.writeInt(cancelButtonTextColorResId)
        }

        override fun describeContents(): Int = 0

        /**
         * Because the companion is named CREATOR, the class gets the static CREATOR field that
         * Android looks for when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<DialogSettings> {
            override fun createFromParcel(parcel: Parcel): DialogSettings {
                return DialogSettings(parcel)
            }

            override fun newArray(size: Int): Array<DialogSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val SETTINGS: String = "settings"

        /**
         * Only the settings travel in the arguments bundle. The lambdas and callback are set
         * afterwards through the setters.
         */
        fun newInstance(settings: DialogSettings): ActionClosableDialog {
            val fragment = ActionClosableDialog()
            fragment.arguments = bundleOf(SETTINGS to settings)
            return fragment
        }
    }
}
