/*
 * Base list adapter for checkbox search rows. The framework's view-type-aware onCreateViewHolder
 * hands off to a one-argument overload, which by default inflates the row binding without
 * attaching it to the parent and wraps it in the default holder. The listener given to
 * setOnItemClickListener is kept for subclasses to pass on when they bind rows.
 */
package kz.pelnera.android.umag.base.list.adapter.viewHolderWithCheckbox

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import kz.pelnera.android.umag.databinding.ItemSearchWithCheckboxBinding

abstract class BaseCheckBoxAdapter<Item>(diffUtilCallback: DiffUtil.ItemCallback<Item> = DefaultDiffUtilCallBack()) :
    ListAdapter<Item, BaseCheckboxViewHolder>(diffUtilCallback) {

    protected var clickListener: ((Item?) -> Unit)? = null

    /**
     * viewType is ignored, so every row gets the same kind of holder unless a subclass overrides
     * the one-argument overload.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCheckboxViewHolder =
        onCreateViewHolder(parent)

    open fun onCreateViewHolder(parent: ViewGroup): BaseCheckboxViewHolder =
        BaseCheckboxViewHolder.DefaultCheckboxViewHolder(binding(parent))

    fun binding(parent: ViewGroup): ItemSearchWithCheckboxBinding =
        ItemSearchWithCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    fun setOnItemClickListener(listener: (Item?) -> Unit) {
        clickListener = listener
    }

}
