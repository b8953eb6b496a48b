/*
 * Shows each ProfileAvatar as an image row inside the delegate-based list and reports a tap on a
 * row to the onItemClicked callback given to the constructor.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import ixtanor.umag.cabinet.base.databinding.ItemProfileAvatarBinding
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapter
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileAvatar

class AvatarListAdapter(
    private val onItemClicked: (ProfileAvatar) -> Unit
) : DelegateAdapter<ProfileAvatar, AvatarVH>(ProfileAvatar::class.java) {

    override fun createViewHolder(parent: ViewGroup): AvatarVH {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemProfileAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarVH(binding)
    }

    override fun bindViewHolder(
        model: ProfileAvatar,
        viewHolder: AvatarVH,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        with(viewHolder) {
            binding.icAvatar.loadImage(model.path)
            // The listener is set again on every bind, so a recycled holder reports the model it
            // is showing now rather than one it showed earlier.
            binding.root.safeClickListener {
                onItemClicked(model)
            }
        }
    }
}
