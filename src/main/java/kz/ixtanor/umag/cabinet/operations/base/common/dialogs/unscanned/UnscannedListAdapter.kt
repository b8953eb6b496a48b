/*
 * Shows stock products that have not been scanned as a multi-select list built on a select-all
 * base adapter. Selection is tracked by barcode in the shared state holder, which the base class
 * consults through key and isUnselected. On each bind, the adapter wires a row click that, when
 * canClickOnItem allows it, notifies the click listener and marks the row selected. It then merges
 * the diff payloads and hands them to the view holder.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.unscanned

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.base.list.adapter.BaseSelectAllMultiSelectionRVA
import kz.pelnera.android.umag.base.view.customs.select_all_checkbox.CombinedSelectionStateHolder
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.recordExceptionByFirebaseCrashlytics
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductUI
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.ItemUnscannedProductLayoutBinding

class UnscannedListAdapter(
    private val selectAllItemsStateHolder: CombinedSelectionStateHolder<StockProductUI, Long>,
    ): BaseSelectAllMultiSelectionRVA<
        StockProductUI,
        ItemUnscannedProductLayoutBinding,
        InventoryStockProductsViewHolder,
        >(selectAllItemsStateHolder, InventoryStockProductDiffUtilCallBack()) {

    /**
     * When false, row clicks are ignored entirely, while rows still bind and render their
     * selection state.
     */
    var canClickOnItem: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryStockProductsViewHolder {
        return InventoryStockProductsViewHolder(
            ItemUnscannedProductLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    /**
     * Queries by barcode, the same value returned by key, so the check follows the item rather
     * than its position.
     */
    override fun isUnselected(position: Int) =
        selectAllItemsStateHolder.isUnselected(getItem(position).barcode)

    override fun onBindViewHolder(
        holder: InventoryStockProductsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Runs before the click wiring and the payload check, so it also applies on partial binds.
        setupItemAsAllSelectedModeOn(holder, holder.binding)

        holder.binding.root.setOnClickListener {
            if (canClickOnItem) {
                // The position is read at click time instead of being captured from the bind
                // argument, because the row may have moved since it was bound.
                val absolutePosition = holder.absoluteAdapterPosition
                // A row that has been removed or is pending layout reports NO_POSITION. The click
                // is then dropped and an exception is recorded instead of calling getItem with an
                // invalid index.
                if (absolutePosition != RecyclerView.NO_POSITION) {
                    itemClickListener(getItem(absolutePosition)).also {
                        selectedPosition(absolutePosition)
                        itemSelected(getItem(absolutePosition), holder.binding)
                    }
                } else
                    (IndexOutOfBoundsException(
                            "UnscannedListAdapter in method onBindViewHolder has wrong position: $absolutePosition"
                        )).recordExceptionByFirebaseCrashlytics()
            }
        }

        // Partial updates carry the payload lists built by the diff callback; an empty one means
        // a full bind
        @Suppress("UNCHECKED_CAST")
        val payload =
            if (payloads.isEmpty()) emptyList()
            else payloads.map { it as List<InventoryStockProductDiffUtilCallBack.Payload> }
                .let { lists -> if (lists.any { it.isEmpty() }) emptyList() else lists.flatten() }
        // For example, payloads [[TITLE], [STOCK]] merge into [TITLE, STOCK], while [[TITLE], []]
        // collapse to an empty list and rebind every field.
        holder.bind(getItem(position), payload)
    }

    /**
     * Shows a row as selected with a checked box and the secondary action background.
     */
    override fun selectionModeOn(item: StockProductUI, binding: ItemUnscannedProductLayoutBinding) {
        binding.checkBox.isChecked = true
        binding.root.setBackgroundColor(
            binding.root.context.getCompatColor(R.color.bgActionSecondary))
    }

    /**
     * Reverses selectionModeOn with an unchecked box and a transparent background.
     */
    override fun selectionModeOff(item: StockProductUI, binding: ItemUnscannedProductLayoutBinding) {
        binding.checkBox.isChecked = false
        binding.root.setBackgroundColor(
            binding.root.context.getCompatColor(R.color.transparent))
    }

    /**
     * The barcode is the selection key, the same identity that areItemsTheSame uses in the diff
     * callback.
     */
    override fun key(item: StockProductUI): Long = item.barcode
}
