/*
 * Adapts an observable, diff-tracked list of ProductDetail items to a RecyclerView with a single
 * row type. Each row inflates item_search_product and receives its ProductDetail through data
 * binding, so the layout's binding expressions produce the row's content.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.dialog;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemSearchProductBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;

public class GlobalProductsRVA
		extends SingleViewTypeDiffRVA<ProductDetail, ItemSearchProductBinding> {

	public GlobalProductsRVA(ObservableDiffArrayList<ProductDetail> observableItemsList) {
		super(observableItemsList);
	}

	@Override
	protected int getItemLayoutResId() {
		return R.layout.item_search_product;
	}

	@Override
	protected void onBindViewHolder(ViewDataBindingHolder holder, ItemSearchProductBinding binding,
									ProductDetail productDetail) {
		// Only the binding variable is set here. The holder is not used.
		binding.setProductDetail(productDetail);
	}
}
