/*
 * Keeps the generated binding of one store row, so adapters reach its views directly.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores.base

import androidx.recyclerview.widget.RecyclerView
import ixtanor.umag.cabinet.base.databinding.ItemStoreBinding

class StoreViewHolder(val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root)
