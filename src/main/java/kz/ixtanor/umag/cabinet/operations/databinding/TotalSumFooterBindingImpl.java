/*
 * Implements the total sum footer binding. Setting amount or negative records a dirty bit and asks
 * for a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the affected parts of the totalSum text view. The text follows amount alone, while
 * the colour adapter receives "-" when negative is true, or else the amount, falling back to "0"
 * when amount is null.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import kz.pelnera.android.umag.binding.NumStringBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class TotalSumFooterBindingImpl extends TotalSumFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two ids to slots 2 and 3 of the four-slot bindings array filled by mapBindings.
        // The constructor reads slot 2 as the layout, slot 3 as the label, and slots 0 and 1 as
        // the app bar and sum text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_sum_layout, 2);
        sViewsWithIds.put(R.id.total_sum_label, 3);
    }
    // 0x1: amount, 0x2: negative, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public TotalSumFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TotalSumFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Clears the tags on the two views this class writes to, then tags the root and marks
        // everything dirty so the first pass sets both the text and the colour.
        this.appBar.setTag(null);
        this.totalSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 0x4 alone is enough because
                // executeBindings tests masks that include it.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for ids other than amount and negative. A value of the wrong type for a known
     * id fails with ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (BR.negative == variableId) {
            setNegative((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    public void setNegative(@Nullable Boolean Negative) {
        this.mNegative = Negative;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.negative);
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
        String amount = mAmount;
        Boolean negative = mNegative;

        boolean androidDatabindingViewDataBindingSafeUnboxNegative = false;
        String stringValueOfAmount = null;
        String totalSumAndroidColorWhiteTotalSumAndroidColorGreenTotalSumAndroidColorRedNegativeString00 = null;

        // Mask 0x7 covers amount, negative and invalidate all, so any change recomputes the
        // colour. Bit 0x10 or 0x8 then records which branch of negative applies, with a null
        // negative unboxed to false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read negative
                androidDatabindingViewDataBindingSafeUnboxNegative = ViewDataBinding.safeUnbox(negative);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxNegative) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read (amount ?? "0"): an unbound amount colours as zero
                stringValueOfAmount = amount != null ? ("" + amount) : "0";
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidDatabindingViewDataBindingSafeUnboxNegative ? "-" : ("" + amount)
                totalSumAndroidColorWhiteTotalSumAndroidColorGreenTotalSumAndroidColorRedNegativeString00 = ((androidDatabindingViewDataBindingSafeUnboxNegative) ? ("-") : (stringValueOfAmount));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            NumStringBindingAdapters.amountTextColor(this.totalSum, totalSumAndroidColorWhiteTotalSumAndroidColorGreenTotalSumAndroidColorRedNegativeString00);
        }
        // Text is set only when amount changed or everything was invalidated. With amount "150",
        // setting negative to true leaves the text as 150 but passes "-" to amountTextColor, and
        // setting it back to null passes "150" again.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.totalSum, amount);
        }
    }
}
