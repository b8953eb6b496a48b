/*
 * Binds each ProductAlias in an observable diff list to one row of the item_review_additional_code
 * layout, using a single view type; the caller supplies the list, and it is handed to the base
 * class through the constructor.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.details.info;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemReviewAdditionalCodeBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;

public class AdditionalCodesListRVA extends SingleViewTypeDiffRVA<ProductAlias, ItemReviewAdditionalCodeBinding> {

    AdditionalCodesListRVA(ObservableDiffArrayList<ProductAlias> items) {
        super(items);
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_review_additional_code;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder,
                                    ItemReviewAdditionalCodeBinding binding,
                                    ProductAlias item) {
        // The whole alias goes to the layout's model variable, so the layout's own bindings decide
        // which alias fields the row shows.
        binding.setModel(item);
    }
}
