/*
 * Binds a selectable supplier-product row. It shows the model's code and name, keeps the checkbox
 * and isChecked in step in both directions, and colors the root by isChecked. Bit 0x1 marks model
 * changes, 0x2 marks isChecked changes and 0x4 marks a full refresh. executeBindings uses mask 0x5
 * for the texts, 0x6 for the checkbox and background, and 0x4 alone to install the checkbox
 * listener. When the user taps the checkbox, the inverse listener calls setIsChecked, which raises
 * 0x2 and schedules a pass that repaints the background.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class ItemSupplierProductNewBindingImpl extends ItemSupplierProductNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener isSelectedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isChecked
            //         is setIsChecked((java.lang.Boolean) newValue)
            boolean isCheckedisSelectedAndroidChecked = isSelected.isChecked();
            // isChecked
            java.lang.Boolean isChecked = mIsChecked;
            // this binding
            ItemSupplierProductNewBindingImpl binding = ItemSupplierProductNewBindingImpl.this;
            if (binding != null) {
                // The boolean is boxed, and setIsChecked raises bit 0x2. The next pass then
                // recolors the root for the new state.
                binding.setIsChecked(isCheckedisSelectedAndroidChecked);
            }
        }
    };

    private long mDirtyFlags = -1;

    private ItemSupplierProductNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.barcode.setTag(null);
        this.isSelected.setTag(null);
        this.itemSupplier.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemSupplierProductNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: slot 0 is itemSupplier, slot 1 name, slot 2 barcode and slot 3
        // isSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is distinct from both variable bits but included in the 0x5 and 0x6 masks. So
            // after this, one pass binds the texts, checkbox and background, and also installs the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail) variable);
        }
        else if (BR.isChecked == variableId) {
            // The cast throws ClassCastException if the value passed for isChecked is not a
            // Boolean.
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Both the inverse listener and outside callers reach this. Storing before setting the bit
     * means the scheduled pass reads the new value.
     */
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs while this pass is going sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        int itemSupplierIsCheckedIntColorPrimaryTrans45IntColorBackgroundWhite = 0;
        java.lang.String modelProductCode = null;
        boolean isChecked = false;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail model = mModel;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Product modelProduct = null;
        java.lang.String modelProductName = null;
        java.lang.Boolean isChecked1 = mIsChecked;

        // 0x5 means a model change or a full refresh; an isChecked change alone skips reading the
        // model.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.product
                    modelProduct = model.getProduct();
                }


                if (modelProduct != null) {
                    // read model.product.code
                    modelProductCode = modelProduct.getCode();
                    // read model.product.name
                    modelProductName = modelProduct.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isChecked
                    isChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isChecked ? @color/colorPrimaryTrans45 : @color/colorBackgroundWhite
                itemSupplierIsCheckedIntColorPrimaryTrans45IntColorBackgroundWhite = ((isChecked) ? (getColorFromResource(itemSupplier, R.color.colorPrimaryTrans45)) : (getColorFromResource(itemSupplier, R.color.colorBackgroundWhite)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcode, modelProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelProductName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isSelected, isChecked);
            // The color int is wrapped in a drawable, because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemSupplier, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSupplierIsCheckedIntColorPrimaryTrans45IntColorBackgroundWhite));
        }
        // Only on a full refresh, such as the first pass after construction or invalidateAll, so
        // the listener is not reinstalled on every toggle.
        if ((dirtyFlags & 0x4L) != 0) {

            // No plain change listener is passed; the inverse listener alone carries changes back
            // to isChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isSelected, (android.widget.CompoundButton.OnCheckedChangeListener)null, isSelectedandroidCheckedAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are registered, so only setter calls and
        // invalidateAll mark bits dirty.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
        flag 3 (0x8L): isChecked ? @color/colorPrimaryTrans45 : @color/colorBackgroundWhite
        flag 4 (0x10L): isChecked ? @color/colorPrimaryTrans45 : @color/colorBackgroundWhite
    flag mapping end*/
}
