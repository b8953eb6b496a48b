/*
 * Binds a profit-and-loss row from four variables: item name into articleLabel, amount into
 * articleRatio, hasChild into the visibility of the show/hide icon and isRoot into the label's
 * bold or normal style. Each setter stores its value and ORs its own dirty bit (0x1, 0x2, 0x4,
 * 0x8); invalidateAll sets 0x10. executeBindings takes the bits and runs only the adapters whose
 * mask shares a bit with them. A text watcher on articleLabel sends edits back through
 * setItemName, so label changes re-enter the same dirty-flag path.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class ItemProfitAndLossBindingImpl extends ItemProfitAndLossBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Guideline and divider carry ids but no expressions, so they take slots 4 and 5, after
        // the root layout in slot 0 and the three bound views in slots 1 to 3.
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener articleLabelandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the label's current text and passes it to setItemName, which raises bit 0x1; the
        // next pass then calls setText on articleLabel with that same string.
        @Override
        public void onChange() {
            // Inverse of itemName
            //         is setItemName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(articleLabel);
            // localize variables for thread safety
            // itemName
            java.lang.String itemName = mItemName;
            ItemProfitAndLossBindingImpl binding = ItemProfitAndLossBindingImpl.this;
            if (binding != null) {
                binding.setItemName(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemName
        flag 1 (0x2L): amount
        flag 2 (0x4L): hasChild
        flag 3 (0x8L): isRoot
        flag 4 (0x10L): null
    flag mapping end*/

    public ItemProfitAndLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the tree under root, using layout tags for bound
        // views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProfitAndLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.articleLabel.setTag(null);
        this.articleRatio.setTag(null);
        // The root layout is kept in a private field; the parent class exposes only the four child
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showHideButton.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass runs every branch, including the one that installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but 0x10 is part of every mask
                // executeBindings tests, so no view is skipped.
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
        boolean variableSet = true;
        if (BR.itemName == variableId) {
            setItemName((java.lang.String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.math.BigDecimal) variable);
        }
        else if (BR.hasChild == variableId) {
            setHasChild((java.lang.Boolean) variable);
        }
        else if (BR.isRoot == variableId) {
            setIsRoot((java.lang.Boolean) variable);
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
    public void setHasChild(@Nullable java.lang.Boolean HasChild) {
        this.mHasChild = HasChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasChild);
        super.requestRebind();
    }
    @Override
    public void setIsRoot(@Nullable java.lang.Boolean IsRoot) {
        this.mIsRoot = IsRoot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRoot);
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
        java.lang.String itemName = mItemName;
        java.math.BigDecimal amount = mAmount;
        java.lang.Boolean hasChild = mHasChild;
        java.lang.Boolean isRoot = mIsRoot;

        // Mask 0x18 is isRoot or a full refresh: after setIsRoot alone the flags are 0x8, 0x8 &
        // 0x18 is nonzero, and of all the branches only this one runs.
        if ((dirtyFlags & 0x18L) != 0) {





                // read CommonBindingAdapters.boldNormal(articleLabel, isRoot)
                kz.pelnera.android.umag.binding.CommonBindingAdapters.boldNormal(articleLabel, isRoot);
        }
        // Mask 0x11 runs for a name change or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleLabel, itemName);
        }
        // Only a full refresh installs the watcher, so it is set on the first pass and after
        // invalidateAll, not on every name change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.articleLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, articleLabelandroidTextAttrChanged);
        }
        // Mask 0x12 runs for an amount change or a full refresh; the amount adapter receives the
        // BigDecimal as stored, null included.
        if ((dirtyFlags & 0x12L) != 0) {

            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.articleRatio, amount);
        }
        // Mask 0x14 runs for a hasChild change or a full refresh, passing the Boolean, null
        // included, to visibleInvisible.
        if ((dirtyFlags & 0x14L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.showHideButton, hasChild);
        }
    }
}
