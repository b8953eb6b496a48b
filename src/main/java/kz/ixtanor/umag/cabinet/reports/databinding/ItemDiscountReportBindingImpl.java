/*
 * Binds one row of the discount report to a DiscountedProductDTO set as model. setModel stores the
 * object, raises dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock, reads each model property
 * once with null checks, turns the sale time into milliseconds and the quantity into a formatted
 * string, then writes all nine bound text views through text, amount and date adapters.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemDiscountReportBindingImpl extends ItemDiscountReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 10 to 15, after the root card in slot 0 and the nine
        // bound text views in slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tvDateTitle, 11);
        sViewsWithIds.put(R.id.tvArrivalSumTitle, 12);
        sViewsWithIds.put(R.id.tvDiscountTitle, 13);
        sViewsWithIds.put(R.id.tvPriceWithDiscountTitle, 14);
        sViewsWithIds.put(R.id.tvSumOfDiscountTitle, 15);
    }

    public ItemDiscountReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 16-slot array, finding bound views by
        // their layout tags and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDiscountReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its view parameters; since
        // most are TextViews, a wrong order would still compile and run but put views in the wrong
        // public fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is cleared once the view is held in a field, removing the marker
        // mapBindings used to find it.
        this.rootCard.setTag(null);
        this.tvArrivalSum.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvDate.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPriceWithDiscount.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvProductMeasure.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSumOfDiscount.setTag(null);
        setRootTag(root);
        // Forces the first pass: with bit 0x2 set, executeBindings writes every view even before a
        // model is set, showing null texts and zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiscountInPercentage = null;
        java.util.Date dateValue = null;
        java.math.BigDecimal modelQuantity = null;
        int countModelQuantity = 0;
        long dateLongValue = 0;
        java.math.BigDecimal modelPriceBefore = null;
        java.lang.String modelName = null;
        java.math.BigDecimal modelPrice = null;
        java.lang.String modelBarcode = null;
        java.lang.String modelMeasure = null;
        kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO model = mModel;
        java.math.BigDecimal modelDiscount = null;
        java.lang.String stringValueOfTvProductCountAndroidStringReportDiscountQuantityModelQuantity = null;

        // Both bits share mask 0x3; with a null model every local keeps its default, so the row
        // shows null texts, quantity 0 and a date value of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.saleTime
                    dateValue = model.getSaleTime();
                    // read model.discountInPercentage
                    modelDiscountInPercentage = model.getDiscountInPercentage();
                    // read model.priceBefore
                    modelPriceBefore = model.getPriceBefore();
                    // read model.name
                    modelName = model.getName();
                    // read model.barcode
                    modelBarcode = model.getBarcode();
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.measure
                    modelMeasure = model.getMeasure();
                    // read model.discount
                    modelDiscount = model.getDiscount();
                    // read model.quantity
                    modelQuantity = model.getQuantity();
                }


                // A missing sale time leaves 0 as the milliseconds value handed to the date
                // adapter.
                if (dateValue != null) {
                    // read model.saleTime.getTime()
                    dateLongValue = dateValue.getTime();
                }
                // intValue drops the fraction, so 2.75 becomes 2; that int, or 0 when quantity or
                // model is null, fills the format argument of the report_discount_quantity string
                // set on tvProductCount.
                if (modelQuantity != null) {
                    // read model.quantity.intValue()
                    countModelQuantity = modelQuantity.intValue();
                }


                // read @string/report_discount_quantity(model.quantity.intValue())
                stringValueOfTvProductCountAndroidStringReportDiscountQuantityModelQuantity = tvProductCount.getResources().getString(R.string.report_discount_quantity, countModelQuantity);
        }
        // All nine views are written whenever either bit is set: priceBefore, price and discount
        // go through the amount adapter to tvArrivalSum, tvPriceWithDiscount and tvSumOfDiscount,
        // while tvDiscount shows the percentage string as given.
        if ((dirtyFlags & 0x3L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvArrivalSum, modelPriceBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcode, modelBarcode);
            // The pattern gives two-digit day and month, a four-digit year and 24-hour time to the
            // minute.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.tvDate, "dd.MM.yyyy HH:mm", dateLongValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, modelDiscountInPercentage);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvPriceWithDiscount, modelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, stringValueOfTvProductCountAndroidStringReportDiscountQuantityModelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMeasure, modelMeasure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelName);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.tvSumOfDiscount, modelDiscount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
