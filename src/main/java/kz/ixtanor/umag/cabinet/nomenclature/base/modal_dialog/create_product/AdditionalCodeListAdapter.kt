/*
 * Binds each ProductAlias from an observable diffing list into a horizontal data-binding item and
 * turns the row's remove button into a callback that carries the row position. The owner registers
 * that callback through setOnItemClickListener, and until then taps on remove do nothing.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList
import kz.ixtanor.umag.cabinet.nomenclature.R
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemAdditionalCodeHorizontalBinding
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias

class AdditionalCodeListAdapter(observableDiffArrayList: ObservableDiffArrayList<ProductAlias>) :
  SingleViewTypeDiffRVA<ProductAlias, ItemAdditionalCodeHorizontalBinding>(observableDiffArrayList){

  private var itemClickListener: ((Int) -> Unit)? = null
  override fun getItemLayoutResId(): Int = R.layout.item_additional_code_horizontal

  override fun onBindViewHolder(
    holder: ViewDataBindingHolder?,
    binding: ItemAdditionalCodeHorizontalBinding?,
    item: ProductAlias
  ) {
    binding?.let {
      it.model = item
      it.remove.setOnClickListener {
        holder?.let {
          // The position is read at tap time rather than bind time, so it stays correct after
          // earlier rows are removed.
          itemClickListener?.invoke(it.absoluteAdapterPosition)
        }
      }
    }
  }
  fun setOnItemClickListener(listener: (Int) -> Unit) {
    itemClickListener = listener
  }
}
