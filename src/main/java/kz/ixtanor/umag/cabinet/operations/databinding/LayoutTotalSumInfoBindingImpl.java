/*
 * Keeps the four layout variables in fields, marks each change as one bit in mDirtyFlags and
 * schedules a rebind; executeBindings then takes and clears those bits under a lock and writes
 * only the affected views. The updating flag dims and disables the info icon and swaps which of
 * two text views is shown; isVisible shows or hides the whole layout; the title goes to one text
 * view and the amount, through a formatting adapter, to another. Bit 0x10 stands for "everything",
 * set by invalidateAll in the constructor, so the first pass writes every view.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.operations.BR;

public class LayoutTotalSumInfoBindingImpl extends LayoutTotalSumInfoBinding {

    /**
     * Both null: no included layouts and no views listed by id here, so mapBindings finds all five
     * views from the layout's own markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These text views have no ids and are reached only through their slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutTotalSumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views into an array by slot: 0 is layoutTotalInfo, 1 the title text, 2 the
        // icon, 3 the amount text, 4 the text shown while updating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTotalSumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clears the lookup tags from each mapped view now that references are held.
        this.ivInfo.setTag(null);
        this.layoutTotalInfo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so a later lookup from that view finds the same
        // instance.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x10, which every mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18) includes, so all views are written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or invalidateAll marks a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.updating == variableId) {
            setUpdating((Boolean) variable);
        }
        else if (BR.titleContent == variableId) {
            setTitleContent((String) variable);
        }
        else if (BR.totalAmountToBePaid == variableId) {
            setTotalAmountToBePaid((java.math.BigDecimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        // Each setter stores the value, ORs its own bit (0x1, 0x2, 0x4, 0x8), notifies listeners
        // of that BR id and requests a rebind; several sets before the pass runs are combined,
        // since the bits accumulate.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setUpdating(@Nullable Boolean Updating) {
        this.mUpdating = Updating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.updating);
        super.requestRebind();
    }
    @Override
    public void setTitleContent(@Nullable String TitleContent) {
        this.mTitleContent = TitleContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleContent);
        super.requestRebind();
    }
    @Override
    public void setTotalAmountToBePaid(@Nullable java.math.BigDecimal TotalAmountToBePaid) {
        this.mTotalAmountToBePaid = TotalAmountToBePaid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalAmountToBePaid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called during this pass
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every view written in this pass sees the same values.
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.Boolean updating = mUpdating;
        java.lang.String titleContent = mTitleContent;
        java.math.BigDecimal totalAmountToBePaid = mTotalAmountToBePaid;

        float floatBooleanFalseFloat05Float1 = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxUpdating = false;
        boolean javaLangBooleanFalseBooleanTrue = false;

        // 0x12 is the updating bit or the full-pass bit. Example: setUpdating(true) leaves flags
        // 0x2; safeUnbox gives true, so alpha is 0.5 and enabled is false. A null updating unboxes
        // to false, giving alpha 1 and enabled true.
        if ((dirtyFlags & 0x12L) != 0) {

                // read updating
                androidxDatabindingViewDataBindingSafeUnboxUpdating = androidx.databinding.ViewDataBinding.safeUnbox(updating);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUpdating) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !updating
                javaLangBooleanFalseBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxUpdating;
                // read updating ? 0.5f : 1f
                floatBooleanFalseFloat05Float1 = androidxDatabindingViewDataBindingSafeUnboxUpdating ? 0.5f : 1f;
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // View.setAlpha exists from API level 11 on, hence the version check.
                if(getBuildSdkInt() >= 11) {
                    ivInfo.setAlpha(floatBooleanFalseFloat05Float1);
                }

                kz.pelnera.android.umag.binding.widget.ViewBindingAdapters.setEnabled(this.ivInfo, javaLangBooleanFalseBooleanTrue);
                // The amount text is shown only while not updating, and the other text only while
                // updating, so at most one of the two is visible at a time.
                kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView3, javaLangBooleanFalseBooleanTrue);
                kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView4, updating);
        }
        // 0x11: the isVisible bit or the full-pass bit.
        if ((dirtyFlags & 0x11L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.layoutTotalInfo, isVisible);
        }
        // 0x14: the title bit or the full-pass bit.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleContent);
        }
        // 0x18: the amount bit or the full-pass bit; the amount lands in the same text view hidden
        // while updating.
        if ((dirtyFlags & 0x18L) != 0) {
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView3, totalAmountToBePaid);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): updating
        flag 2 (0x4L): titleContent
        flag 3 (0x8L): totalAmountToBePaid
        flag 4 (0x10L): null
        flag 5 (0x20L): updating is false
        flag 6 (0x40L): updating is true
    flag mapping end*/
}
