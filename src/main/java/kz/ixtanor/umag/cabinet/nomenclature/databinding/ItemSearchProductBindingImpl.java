/*
 * Shows a found product: its name, its barcode as text and its selling price. The constructor maps
 * four views, clears their tags and marks everything dirty. setProductDetail stores the detail,
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the
 * binding's monitor and, when the model bit or the full bit 0x2 is set, reads through the detail
 * and its nested product before writing the three texts.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ItemSearchProductBindingImpl extends ItemSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID, so all four are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the name, 2 the barcode and 3 the selling
        // price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order: index 2 goes to
        // productBarcode, index 1 to productName and index 3 to productSellingPrice.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productBarcode.setTag(null);
        this.productName.setTag(null);
        this.productSellingPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the 0x3 mask in executeBindings covers it.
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
        // Any other id is reported as not set, because this layout has only the productDetail
        // variable.
        if (BR.productDetail == variableId) {
            setProductDetail((kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductDetail(@Nullable kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail ProductDetail) {
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productDetail);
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
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail productDetail = mProductDetail;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product productDetailProduct = null;
        java.lang.String productDetailProductName = null;
        java.lang.Long productDetailBarcode = null;
        java.lang.String stringValueOfProductDetailBarcode = null;
        java.math.BigDecimal productDetailSellingPrice = null;

        // 0x3 is the detail bit 0x1 plus the full bit 0x2, so either one triggers a full re-read
        // of all three values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productDetail != null) {
                    // read productDetail.product
                    productDetailProduct = productDetail.getProduct();
                    // read productDetail.barcode
                    productDetailBarcode = productDetail.getBarcode();
                    // read productDetail.sellingPrice
                    productDetailSellingPrice = productDetail.getSellingPrice();
                }
                // Checked separately because the nested product may be null even when
                // productDetail is not. Either null leaves the name null.
                if (productDetailProduct != null) {
                    // read productDetail.product.name
                    productDetailProductName = productDetailProduct.getName();
                }
                // read String.valueOf(productDetail.barcode)
                stringValueOfProductDetailBarcode = productDetailBarcode == null ? null : java.lang.String.valueOf(productDetailBarcode);
        }
        // The barcode is written as decimal text, so 4870000000017 becomes "4870000000017". A null
        // barcode is passed as null rather than as the word "null".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productDetailProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBarcode, stringValueOfProductDetailBarcode);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.productSellingPrice, productDetailSellingPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
