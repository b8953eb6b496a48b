/*
 * Displays a list of product validation statuses in a RecyclerView, using ValidationStatusDiffUtil
 * to compute list changes and ValidationStatusViewHolder to render each row. A caller may register
 * one click callback, and setting it again replaces the previous one.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import kz.ixtanor.umag.cabinet.operations.databinding.LayoutErrorStatusBinding
import kz.ixtanor.umag.cabinet.operations.pojo.inventory.ui.ProductValidationStatusUI

class ErrorStatusAdapter() :
    ListAdapter<ProductValidationStatusUI, ValidationStatusViewHolder>(
        ValidationStatusDiffUtil()
    ) {

    private var itemClickListener: ((ProductValidationStatusUI) -> Unit)? = null

    fun setOnItemClickListener(listener: (ProductValidationStatusUI) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValidationStatusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutErrorStatusBinding.inflate(inflater, parent, false)
        return ValidationStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ValidationStatusViewHolder, position: Int) {
        val currentItem = getItem(position)

        // The listener is read at click time, so one set after binding still fires, and each bind
        // replaces the row's previous click handler.
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(currentItem)
        }

        holder.bind(currentItem)
    }
}
