/*
 * Adapter that shows a return-supply's products in a selectable list, binding each
 * ReturnSupplyProduct into the detailed item layout along with a one-based row counter. Selection
 * mode and the items list are handed to the base adapter, and the row counter is layered on after
 * the base binding. Every item passes the selection criteria. The nested diff callback decides
 * whether a row needs rebinding by comparing five displayed fields.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.edit;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;

import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.ObjectUtils;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ItemReturnSupplyProductDetailedBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;

public class ReturnSupplyProductsListRVA extends BaseSelectableItemsRVA<ReturnSupplyProduct, ViewDataBindingHolder> {

  public ReturnSupplyProductsListRVA(Context context, LifecycleOwner lifecycleOwner, ObservableDiffArrayList<ReturnSupplyProduct> itemsList, BooleanLiveData selectionMode) {
    super(context, lifecycleOwner, itemsList, selectionMode);
    setInitialBackgroundColor(R.color.white);
  }

  @Override
  protected int getItemLayoutResId(int viewType) {
    return R.layout.item_return_supply_product_detailed;
  }

  @Override
  public void onBindViewHolder(ViewDataBindingHolder holder, int position) {
    // The base binding runs first and the counter is set after it, so the counter reflects the
    // row's current position; position 0 shows "1".
    super.onBindViewHolder(holder, position);
    ((ItemReturnSupplyProductDetailedBinding) holder.getBinding())
        .setCounter(String.valueOf(position + 1));
  }

  @Override
  public void onBindViewHolder(ViewDataBindingHolder holder, ReturnSupplyProduct supplyProduct) {
    ((ItemReturnSupplyProductDetailedBinding) holder.getBinding()).setSupplyProduct(supplyProduct);
  }

  @Override
  protected boolean doesSatisfyCriteria(ReturnSupplyProduct itemObject) {
    // Every product is accepted, so there is no criteria message to show, and the method below
    // returns null.
    return true;
  }

  @Override
  protected String getCriteriaMessage() {
    return null;
  }

  @Override
  protected long getItemId(ReturnSupplyProduct item) {
    return 0;
  }

  /**
   * Serializable so it can travel with the adapter's state. The flags keep the per-field results
   * of the last content comparison, so they change on every areContentsTheSame call.
   */
  public static class ReturnSupplyProductDiffCallback extends DiffCallback<ReturnSupplyProduct> implements Serializable {

    boolean hasSameProductName;
    boolean hasSameProductBarcode;
    boolean hasSamePrice;
    boolean hasSameQuantity;
    boolean hasSameStockQuantity;

    @Override
    protected boolean areItemsTheSame(ReturnSupplyProduct oldItem, ReturnSupplyProduct newItem) {
      // Every old/new pair counts as the same item, so only areContentsTheSame decides whether a
      // row changes.
      return true;
    }

    @Override
    protected boolean areContentsTheSame(ReturnSupplyProduct oldItem, ReturnSupplyProduct newItem) {
      // TextUtils.equals treats two null names as equal, so a missing name on both sides does not
      // count as a change.
      hasSameProductName = TextUtils.equals(oldItem.getName(), newItem.getName());
      hasSameProductBarcode = ObjectUtils.equals(oldItem.getBarcode(), newItem.getBarcode());
      hasSamePrice = BigDecimalUtil.equals(oldItem.getPrice(), newItem.getPrice());
      hasSameQuantity = BigDecimalUtil.equals(oldItem.getQuantity(), newItem.getQuantity());
      hasSameStockQuantity = BigDecimalUtil.equals(oldItem.getStockQuantity(), newItem.getStockQuantity());
      // All five fields are evaluated and stored before they are combined, so every flag is set
      // even when an earlier one already differs.
      return hasSameProductName
          && hasSameProductBarcode
          && hasSamePrice
          && hasSameQuantity
          && hasSameStockQuantity;
    }
  }
}
