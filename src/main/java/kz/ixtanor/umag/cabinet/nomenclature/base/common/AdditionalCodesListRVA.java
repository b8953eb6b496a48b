/*
 * Shows a nomenclature's additional codes from an ObservableDiffArrayList of ProductAlias. The
 * SingleViewTypeDiffRVA base gets each row's layout from getItemLayoutResId and fills it through
 * onBindViewHolder. This adapter does not remove rows itself; it only passes the clicked row's
 * position to the listener. AdditionalCodeDiffCallback defines when two rows count as one item and
 * when they need a redraw.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.common;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemAdditionalDenseBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;

/**
 * Editable list of a nomenclature's additional codes; each row's remove button reports the row's
 * index to the listener.
 */
public class AdditionalCodesListRVA extends SingleViewTypeDiffRVA<ProductAlias, ItemAdditionalDenseBinding> {

    private RemoveAdditionalCodeListener removeListener;

    public AdditionalCodesListRVA(ObservableDiffArrayList<ProductAlias> items) {
        super(items);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_additional_dense;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemAdditionalDenseBinding binding,
                                    ProductAlias item) {
        binding.setModel(item);
        binding.remove.setOnClickListener(v -> {
            // Clicks are ignored until a listener is set.
            if (removeListener != null) {
                // The position is read at click time, not bind time, so it stays correct after
                // rows above are removed. It is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                removeListener.remove(holder.getBindingAdapterPosition());
            }
        });
    }

    public void setRemoveAdditionalCodeListener(RemoveAdditionalCodeListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface RemoveAdditionalCodeListener {
        /**
         * Receives the clicked row's adapter position.
         */
        void remove(int itemId);
    }

    public static class AdditionalCodeDiffCallback extends DiffCallback<ProductAlias> {

        @Override
        protected boolean areItemsTheSame(ProductAlias oldItem, ProductAlias newItem) {
            // Rows are the same item when their barcodes are equal. A changed barcode therefore
            // counts as a removal plus an insertion.
            return ObjectUtils.equals(oldItem.getBarcode(), newItem.getBarcode());
        }

        @Override
        protected boolean areContentsTheSame(ProductAlias oldItem, ProductAlias newItem) {
            // Decided by ProductAlias.equals, so any field it compares causes a redraw.
            return oldItem.equals(newItem);
        }
    }
}
