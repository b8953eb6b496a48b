/*
 * Shows a bottom sheet with two ways to change the profile photo: uploading one or picking a
 * preset avatar. An upload click tells the outer listener to open the photo picker and then closes
 * the sheet. An avatar click opens SelectAvatarModalDialog as a child of this sheet and passes
 * this sheet as its callback. When that callback reaches onAvatarChanged, the sheet forwards
 * onProfilePhotoChanged to the outer listener and closes.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.change_photo

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixtanor.umag.cabinet.base.databinding.DialogChangePhotoBinding
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar.SelectAvatarModalDialog
import kz.umag.android.R

class ChangePhotoModalDialog : BottomSheetDialogFragment(R.layout.dialog_change_photo),
    SelectAvatarModalDialog.AvatarChangedListener {

    /**
     * Only valid while the view exists, between onViewCreated and view destruction.
     */
    private val binding by viewBinding(DialogChangePhotoBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Only set through newInstance and kept in a plain field, not in fragment arguments; every
     * call uses ?. so it is skipped while the field is null.
     */
    private var profilePhotoChangedListener: ProfilePhotoChangedListener? = null

    companion object {
        fun newInstance(listener: ProfilePhotoChangedListener): ChangePhotoModalDialog {
            val dialog = ChangePhotoModalDialog()
            dialog.profilePhotoChangedListener = listener
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    private fun setupListeners() {

        // The listener is notified before dismiss, so the picker request still goes out when the
        // sheet closes.
        binding.buttonUploadPhoto.safeClickListener {
            profilePhotoChangedListener?.onPhotoPickerOn()
            dismiss()
        }

        binding.buttonPickAvatar.safeClickListener {
            // The child manager nests the avatar dialog inside this sheet, which stays open until
            // onAvatarChanged dismisses it.
            SelectAvatarModalDialog.newInstance(this).also {
                it.show(childFragmentManager, it.tag)
            }
        }
    }

    /**
     * Reached from the child avatar dialog once an avatar is chosen.
     */
    override fun onAvatarChanged() {
        profilePhotoChangedListener?.onProfilePhotoChanged()
        dismiss()
    }

    interface ProfilePhotoChangedListener {
        fun onPhotoPickerOn()

        fun onProfilePhotoChanged()
    }
}
