/*
 * Binds a billing component row: the item name to componentName, the amount through
 * AmountBindingAdapters.setAmount, and the count as text. The name binding is two-way. A text
 * watcher installed on a full pass calls setItemName whenever componentName's text changes, which
 * sets the itemName bit and schedules another pass. The setters for itemName, amount and count
 * each set one dirty bit and request a rebind. executeBindings copies and clears the bits, then
 * writes each view whose own bit or the full-rebind bit 0x10 is set.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class ItemBillingComponentBindingImpl extends ItemBillingComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline, the show/hide button and the amount title have ids but no binding
        // expression, so they take slots 4, 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.show_hide_button, 5);
        sViewsWithIds.put(R.id.amount_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener componentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(componentName);
            java.lang.String itemName = mItemName;

            // Going through the setter marks bit 0x1 and schedules a pass that writes the same
            // text back. TextViewBindingAdapter.setText skips that write when the text is
            // unchanged, which prevents a loop.
            kz.ixtanor.umag.cabinet.finances.databinding.ItemBillingComponentBindingImpl.this.setItemName(((java.lang.String) (callbackArg_0)));
        }
    };

    public ItemBillingComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, componentName 1, count 2, amount 3, and the id-only views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBillingComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.amount.setTag(null);
        this.componentName.setTag(null);
        this.count.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag, which every mask in executeBindings includes. The next
                // pass therefore writes all views and installs the text watcher.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id that is not itemName, amount, count or icon. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.itemName == variableId) {
            setItemName((java.lang.String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.math.BigDecimal) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Long) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemName(@Nullable java.lang.String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemName);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.math.BigDecimal Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Long Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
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
            // Copying and clearing under the lock lets setters called during this pass, the
            // inverse listener included, re-mark their bits for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = mItemName;
        java.math.BigDecimal amount = mAmount;
        java.lang.Long count = mCount;
        java.lang.String countJavaLangStringNull = null;

        // 0x14 is the count bit 0x4 or 0x10. Example: count 3 becomes the text "3", while a null
        // count stays null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (count != null) {
                // read count!= null ? count.toString() : null
                countJavaLangStringNull = count.toString();
            }
        }
        // 0x12 is the amount bit 0x2 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.amount, amount);
        }
        // 0x11 is the itemName bit 0x1 or 0x10, so a text change coming back through the inverse
        // listener lands here.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentName, itemName);
        }
        // The watcher is attached only on a full rebind, once per invalidateAll, rather than on
        // every name change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.componentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, componentNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemName
        flag 1 (0x2L): amount
        flag 2 (0x4L): count
        flag 3 (0x8L): icon
        flag 4 (0x10L): null
    flag mapping end*/
}
