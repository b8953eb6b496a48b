/*
 * Binds each nomenclature item to a single row layout, along with the flag for whether arrival
 * cost may be shown, and supplies the diff rules the list uses to decide which rows changed.
 */
package kz.ixtanor.umag.cabinet.nomenclature.main;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemProductBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureListItem;

public class NomenclaturesListRVA extends SingleViewTypeDiffRVA<NomenclatureListItem, ItemProductBinding> {

    /**
     * Fixed at construction, so every row gets the same value.
     */
    private boolean canObserveArrivalCost;

    NomenclaturesListRVA(ObservableDiffArrayList<NomenclatureListItem> objects, boolean canObserveArrivalCost) {
        super(objects);
        this.canObserveArrivalCost = canObserveArrivalCost;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_product;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder viewDataBindingHolder,
                                 ItemProductBinding binding, NomenclatureListItem itemObject) {
        binding.setCanObserveArrivalCost(canObserveArrivalCost);
        binding.setModel(itemObject);
    }

    /**
     * Two rows are the same item when both barcode and store id match. They are unchanged when
     * name, barcode, arrival cost and selling price all match. The name, barcode and store id of
     * the old item are expected to be non-null. The fields only keep the results of the latest
     * comparison.
     */
    public static class NomenclatureDiffCallback extends DiffCallback<NomenclatureListItem> {
        
        private boolean hasSameProductName;
        private boolean hasSameArrivalCost;
        private boolean hasSameSellingPrice;
        private boolean hasSameProductBarcode;
        private boolean hasSameStoreId;
        
        @Override
        protected boolean areContentsTheSame(NomenclatureListItem oldItem, NomenclatureListItem newItem) {
            hasSameProductName = oldItem.getName().equals(newItem.getName());
            hasSameProductBarcode = oldItem.getBarcode().equals(newItem.getBarcode());
            // Example: an old and a new arrival cost of 100 compare equal. Two null costs compare
            // not equal, so a row without a cost is rebound on every update. Selling price follows
            // the same rule.
            hasSameArrivalCost = oldItem.getArrivalCost() != null && newItem.getArrivalCost() != null &&
                    oldItem.getArrivalCost().equals(newItem.getArrivalCost());
            hasSameSellingPrice = oldItem.getSellingPrice() != null && newItem.getSellingPrice() != null &&
                    oldItem.getSellingPrice().equals(newItem.getSellingPrice());
            return hasSameProductName && hasSameProductBarcode && hasSameArrivalCost && hasSameSellingPrice;
        }

        @Override
        protected boolean areItemsTheSame(NomenclatureListItem oldItem, NomenclatureListItem newItem) {
            hasSameProductBarcode = oldItem.getBarcode().equals(newItem.getBarcode());
            hasSameStoreId = oldItem.getStoreId().equals(newItem.getStoreId());
            return hasSameProductBarcode && hasSameStoreId;
        }
    }
}
