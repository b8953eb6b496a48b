/*
 * Concrete binding for item_account that pushes an Account's name, cash and allowNegative flag
 * into the card's views. setModel and invalidateAll record bits in mDirtyFlags under the object
 * lock and call requestRebind. executeBindings later copies and clears those bits and reads the
 * model once. When bit 0x1 or 0x2 is set, it writes the name as text, the cash through
 * AmountBindingAdapters.setAmount and a green or red circle drawable as view12's background.
 * onFieldChange returns false, so edits made inside an Account are not observed and need another
 * setModel call.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView38 has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.textView38, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 to 3 are the views that carry binding expressions, and
        // 4 is textView38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Slot 1 becomes textView29, slot 4 textView38, slot 3
        // textView55 and slot 2 view12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the lookup tags left by mapBindings so that setRootTag can mark the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.textView29.setTag(null);
        this.textView55.setTag(null);
        this.view12.setTag(null);
        setRootTag(root);
        // Marks a full bind as pending, so the first executeBindings fills every view even if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below. It passes the 0x3 mask in executeBindings,
                // so the next pass rewrites every view.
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
        // Any id other than BR.model returns false, telling the caller that this layout does not
        // own that variable.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.pojo.account.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.pojo.account.Account Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change and stays set until executeBindings copies and
            // clears the field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model property, then only schedules a rebind instead of
        // writing the views right away.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered (count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal modelCash = null;
        java.lang.Boolean modelAllowNegative = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAllowNegative = false;
        java.lang.String modelName = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.account.Account model = mModel;
        android.graphics.drawable.Drawable view12AndroidViewViewContextGetDrawableViewAndroidRDrawableIcCircleGreenViewAndroidRDrawableIcCircleRed = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, name and cash stay null and safeUnbox turns the null
            // allowNegative into false.
            if (model != null) {
                // read model.cash
                modelCash = model.getCash();
                // read model.allowNegative
                modelAllowNegative = model.isAllowNegative();
                // read model.name
                modelName = model.getName();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.allowNegative)
            androidxDatabindingViewDataBindingSafeUnboxModelAllowNegative = androidx.databinding.ViewDataBinding.safeUnbox(modelAllowNegative);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: after setModel with allowNegative true, dirtyFlags becomes 0x1 | 0x8 =
                // 0x9. With allowNegative false it becomes 0x1 | 0x4 = 0x5.
                if(androidxDatabindingViewDataBindingSafeUnboxModelAllowNegative) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.allowNegative) ? @drawable/ic_circle_green : @drawable/ic_circle_red
                view12AndroidViewViewContextGetDrawableViewAndroidRDrawableIcCircleGreenViewAndroidRDrawableIcCircleRed = androidxDatabindingViewDataBindingSafeUnboxModelAllowNegative ? AppCompatResources.getDrawable(view12.getContext(), R.drawable.ic_circle_green) : AppCompatResources.getDrawable(view12.getContext(), R.drawable.ic_circle_red);
        }
        // This uses the same 0x3 mask as the computation above, so views are written exactly when
        // their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, modelName);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView55, modelCash);
            // ic_circle_green is used when allowNegative unboxes to true; otherwise, including
            // when it is null, ic_circle_red is used.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view12, view12AndroidViewViewContextGetDrawableViewAndroidRDrawableIcCircleGreenViewAndroidRDrawableIcCircleRed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.allowNegative ? @drawable/ic_circle_green : @drawable/ic_circle_red
        flag 3 (0x8L): model.allowNegative ? @drawable/ic_circle_green : @drawable/ic_circle_red
    flag mapping end*/
}
