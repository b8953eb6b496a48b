/*
 * Lists FieldCustom items as editable field rows, with one enabled flag and one create-icon flag
 * shared by every row. A lookup map keyed by customId supplies each row's hint. Listeners and the
 * map are stored here and passed to CustomFieldVH on every bind.
 */
package kz.pelnera.android.umag.base.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.databinding.ItemCustomFieldBinding

class CustomFieldListAdapter(
    private val isEnabled: Boolean = true,
    private val canCreate: Boolean = false
) : ListAdapter<FieldCustom, CustomFieldVH>(
    CustomDiffUtil()
) {
    private var itemClickListener: ((FieldCustom) -> Unit)? = null
    private var onCreateClickListener: ((FieldCustom) -> Unit)? = null
    /**
     * Replacing this map triggers no notify, so only rows bound afterwards show the new hints.
     */
    private var mapOfDetails: Map<Long, FieldCustom> = mapOf()
    fun details(newMap: Map<Long, FieldCustom>) {
        mapOfDetails = newMap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldVH {
        val binding: ItemCustomFieldBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_custom_field,
                parent,
                false
            )
        return CustomFieldVH(binding)
    }

    /**
     * Passes the listeners as they are at bind time, so listeners set later reach only rows bound
     * after that.
     */
    override fun onBindViewHolder(holder: CustomFieldVH, position: Int) {
        holder.bind(
            getItem(position),
            isEnabled,
            canCreate,
            itemClickListener,
            onCreateClickListener,
            mapOfDetails
        )
    }

    fun setItemClickListener(listener: (FieldCustom) -> Unit) {
        this.itemClickListener = listener
    }

    fun setOnCreateClickListener(listener: (FieldCustom) -> Unit) {
        this.onCreateClickListener = listener
    }
}
