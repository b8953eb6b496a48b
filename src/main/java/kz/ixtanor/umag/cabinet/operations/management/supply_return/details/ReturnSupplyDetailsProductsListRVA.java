/*
 * Binds each product of a return supply into the detailed item layout of a list that redraws from
 * an observable diff list. The base adapter calls the typed onBindViewHolder to attach the
 * product, and the positional override then adds a row number.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnSupplyProductDetailedBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;

public class ReturnSupplyDetailsProductsListRVA extends SingleViewTypeDiffRVA<ReturnSupplyProduct, ItemReturnSupplyProductDetailedBinding> {

    public ReturnSupplyDetailsProductsListRVA(ObservableDiffArrayList<ReturnSupplyProduct> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_return_supply_product_detailed;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemReturnSupplyProductDetailedBinding binding, ReturnSupplyProduct supplyProduct) {
        binding.setSupplyProduct(supplyProduct);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, int itemPosition) {
        super.onBindViewHolder(holder, itemPosition);
        ItemReturnSupplyProductDetailedBinding binding = (ItemReturnSupplyProductDetailedBinding) holder.getBinding();
        binding.setCounter(String.valueOf(itemPosition + 1));
    }
}
