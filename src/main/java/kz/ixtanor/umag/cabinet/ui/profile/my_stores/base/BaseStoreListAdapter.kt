/*
 * Generic delegate adapter that renders items of type T in the shared store row layout. The base
 * inflates the row binding and wires the click. Subclasses fill in the row's contents in setupUI.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores.base

import android.view.LayoutInflater
import android.view.ViewGroup

import ixtanor.umag.cabinet.base.databinding.ItemStoreBinding

import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapter
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

/**
 * The model class is handed to DelegateAdapter. The default clickListener ignores clicks.
 */
abstract class BaseStoreListAdapter<T : Any>(
    val model: Class<out T>,
    private val clickListener: (T) -> Unit = {}
) : DelegateAdapter<T, StoreViewHolder>(model) {

    override fun createViewHolder(parent: ViewGroup): StoreViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemStoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreViewHolder(binding)
    }

    override fun bindViewHolder(
        model: T,
        viewHolder: StoreViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>
    ) {
        // Payloads are ignored, so every bind redraws the whole row.
        setupUI(model, viewHolder.binding)
        // The listener is reset on each bind so that a recycled row reports the item it currently
        // shows.
        viewHolder.binding.root.safeClickListener { clickListener(model) }
    }

    abstract fun setupUI(model: T, binding: ItemStoreBinding)
}
