/*
 * Shows the package components as a list that follows an ObservableDiffArrayList, so the rows
 * update when the model list changes. Each row binds one component and shows its arrival cost only
 * when the user's permissions allow it. A remove button is shown when a remove listener has been
 * set, and it reports the row's position. The nested diff callback decides when two entries are
 * the same product and when a row needs redrawing.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage;

import android.view.View;
import android.widget.ImageView;

import kz.pelnera.android.umag.base.list.adapter.SingleViewTypeDiffRVA;
import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.Permissions;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ItemPackageComponentBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;

public class PackageComponentsListRVA
        extends SingleViewTypeDiffRVA<NomenclaturePackageItem, ItemPackageComponentBinding> {

    private PackageComponentRemoveListener removeListener;
    private boolean showArrivalCost;

    public PackageComponentsListRVA(ObservableDiffArrayList<NomenclaturePackageItem> observableItemsList, Permissions permissions) {
        super(observableItemsList);
        // The permission is read once, so every row built by this adapter uses the same setting.
        showArrivalCost = permissions.canObserveArrivalCost();
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_package_component;
    }

    @Override
    protected void onBindViewHolder(ViewDataBindingHolder holder, ItemPackageComponentBinding binding, NomenclaturePackageItem packageComponent) {
        binding.setModel(packageComponent);
        binding.setShowArrivalCost(showArrivalCost);
        setupRemoveButton(binding.removeItem, holder);
    }

    private void setupRemoveButton(ImageView removeItem, ViewDataBindingHolder holder) {
        if (removeListener != null) {
            // The position is read when the button is clicked, not when the row is bound, so the
            // correct item is removed after earlier rows have shifted.
            removeItem.setOnClickListener(v -> removeListener.removeOnPosition(holder.getBindingAdapterPosition()));
        } else {
            // Without a listener there is no way to remove a row, so the button is hidden.
            removeItem.setVisibility(View.GONE);
        }
    }

    public void setPackageComponentRemoveListener(PackageComponentRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface PackageComponentRemoveListener {
        void removeOnPosition(int position);
    }

    public static class PackageComponentDiffCallback extends DiffCallback<NomenclaturePackageItem> {

        boolean hasSameQuantity, hasSameArrivalCost, hasSameSellingPrice;

        @Override
        protected boolean areContentsTheSame(NomenclaturePackageItem oldItem, NomenclaturePackageItem newItem) {
            hasSameQuantity = BigDecimalUtil.equals(oldItem.getQuantity(), newItem.getQuantity());
            hasSameArrivalCost = BigDecimalUtil.equals(oldItem.getArrivalCost(), newItem.getArrivalCost());
            hasSameSellingPrice = BigDecimalUtil.equals(oldItem.getSellingPrice(), newItem.getSellingPrice());
            // A row is redrawn when the quantity, arrival cost or selling price differs.
            return hasSameQuantity && hasSameArrivalCost && hasSameSellingPrice;
        }

        @Override
        protected boolean areItemsTheSame(NomenclaturePackageItem oldItem, NomenclaturePackageItem newItem) {
            // Rows are matched by product id alone, so an edited copy of a component counts as the
            // same row.
            return oldItem.getProductId().equals(newItem.getProductId());
        }
    }
}
