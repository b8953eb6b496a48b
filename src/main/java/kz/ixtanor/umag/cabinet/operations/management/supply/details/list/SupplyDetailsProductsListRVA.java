/*
 * Binds each supply product of one list to the detailed item layout through data binding, using a
 * single view type and a diff-aware data set. Each row also gets a counter that numbers the list
 * from 1.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.details.list;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemSupplyProductDetailedBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class SupplyDetailsProductsListRVA <SP extends SupplyProduct> extends SingleViewTypeDiffRVA<SP, ItemSupplyProductDetailedBinding> {

    public SupplyDetailsProductsListRVA(ObservableDiffArrayList<SP> dataSet) {
        super(dataSet);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_supply_product_detailed;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
        // The counter is set after the base binding, from the adapter position, so the first row
        // shows "1" and a row moved to position 4 shows "5".
        super.onBindViewHolder(holder, position);
        ((ItemSupplyProductDetailedBinding) holder.getBinding()).setCounter(String.valueOf(position + 1));
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSupplyProductDetailedBinding binding,
                                    SupplyProduct item) {
        // Hands the whole product to the layout, whose binding expressions pick the fields to
        // show.
        binding.setSupplyProduct(item);
    }
}
