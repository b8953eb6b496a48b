/*
 * Keeps the generated binding of one store classification row, so binding code reaches its views
 * directly.
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.classification

import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.databinding.ItemStoreClassificationBinding

class StoreClassVH(val binding: ItemStoreClassificationBinding) : RecyclerView.ViewHolder(binding.root)
