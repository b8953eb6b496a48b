/*
 * Fills a cancelled-product row from one CancelledProduct: edit time into the date view, cashier
 * name, product name from productDetail.product, quantity as a plain number, and a total of
 * selling price times quantity shown with a currency mark. setViewModel stores the object and
 * raises bit 0x1, and invalidateAll sets 0x2. executeBindings takes the bits under the lock and,
 * if either is set, walks the object graph with a null check at each level before writing all five
 * text views.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemReportCanceledProductsBindingImpl extends ItemReportCanceledProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // main_layout has an id but no expression, so it takes slot 6, after the root in slot 0
        // and the five bound text views in slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These bound views are held privately because only executeBindings writes them; each one is
     * found by its tag slot.
     */
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView totalView;
    @NonNull
    private final android.widget.TextView cashierView;
    @NonNull
    private final android.widget.TextView productNameView;
    @NonNull
    private final android.widget.TextView quantityView;

    public ItemReportCanceledProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportCanceledProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 6 goes to the parent, as mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.totalView = (android.widget.TextView) bindings[2];
        this.totalView.setTag(null);
        this.cashierView = (android.widget.TextView) bindings[3];
        this.cashierView.setTag(null);
        this.productNameView = (android.widget.TextView) bindings[4];
        this.productNameView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[5];
        this.quantityView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even before a view model is set, leaving
        // them with null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; since executeBindings tests mask 0x3, this still
                // redraws everything.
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
        // Only BR.viewModel is accepted; other ids return false, and a value that is not a
        // CancelledProduct fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; a change inside the CancelledProduct shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setViewModel during the pass sets its
        // bit in the cleared value and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal viewModelProductDetailSellingPrice = null;
        java.math.BigDecimal viewModelQuantity = null;
        java.lang.String productName = null;
        java.util.Date dateValue = null;
        java.lang.String viewModelQuantityString = null;
        kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProduct viewModel = mViewModel;
        java.lang.String totalAmountWithCurrencySymbol = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail viewModelProductDetail = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product viewModelProductDetailProduct = null;
        java.math.BigDecimal viewModelQuantityStripTrailingZeros = null;
        java.lang.String viewModelCashierName = null;

        // With a null view model every local stays null, so all five views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cashierName
                    viewModelCashierName = viewModel.getCashierName();
                    // read viewModel.editTime
                    dateValue = viewModel.getEditTime();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.productDetail
                    viewModelProductDetail = viewModel.getProductDetail();
                }


                // stripTrailingZeros and toPlainString together turn 2.500 into "2.5" and 100 into
                // "100"; toPlainString is needed because stripping 100 alone yields 1E+2.
                if (viewModelQuantity != null) {
                    // read viewModel.quantity.stripTrailingZeros()
                    viewModelQuantityStripTrailingZeros = viewModelQuantity.stripTrailingZeros();
                }


                // A null productDetail leaves price and product null, so the name is null and null
                // goes to TextConverter.withCurrency. Otherwise selling price times quantity, for
                // example 150.00 times 2 giving 300.00, is what gets formatted as the total.
                if (viewModelProductDetail != null) {
                    // read viewModel.productDetail.sellingPrice
                    viewModelProductDetailSellingPrice = viewModelProductDetail.getSellingPrice();
                    // read viewModel.productDetail.product
                    viewModelProductDetailProduct = viewModelProductDetail.getProduct();
                }


                if (viewModelQuantityStripTrailingZeros != null) {
                    // read viewModel.quantity.stripTrailingZeros().toPlainString()
                    viewModelQuantityString = viewModelQuantityStripTrailingZeros.toPlainString();
                }

            // read viewModel.productDetail.sellingPrice.multiply(viewModel.quantity)
            totalAmountWithCurrencySymbol = kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.withCurrency(viewModelProductDetailSellingPrice != null ? viewModelProductDetailSellingPrice.multiply(viewModelQuantity) : null);


                // The product name is read only when productDetail and its product are both
                // present.
                if (viewModelProductDetailProduct != null) {
                    // read viewModel.productDetail.product.name
                    productName = viewModelProductDetailProduct.getName();
                }
        }
        // All five views are written together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the discount row, this adapter receives the Date object itself, null
            // included, with the same day, month, year and 24-hour minute pattern.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.dateView, "dd.MM.yyyy HH:mm", dateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, totalAmountWithCurrencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashierView, viewModelCashierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, viewModelQuantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
