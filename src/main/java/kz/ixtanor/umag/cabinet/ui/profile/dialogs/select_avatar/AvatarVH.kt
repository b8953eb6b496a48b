/*
 * Keeps the generated binding of one avatar choice, so binding code reaches its views without
 * lookups.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar

import androidx.recyclerview.widget.RecyclerView
import ixtanor.umag.cabinet.base.databinding.ItemProfileAvatarBinding

class AvatarVH(val binding: ItemProfileAvatarBinding) : RecyclerView.ViewHolder(binding.root)
