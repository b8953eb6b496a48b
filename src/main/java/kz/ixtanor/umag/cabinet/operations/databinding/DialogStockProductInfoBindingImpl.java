/*
 * Binds a stock totals object and an arrival-cost visibility flag onto a dialog layout's text
 * views. The constructor gathers the layout's twelve views into an indexed array with mapBindings
 * and hands most of them to the parent. Each setter stores its value, marks a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the lock, then
 * sends only the affected values through the quantity, amount and visibility binding adapters. The
 * two arrival-cost views are shown or hidden together.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class DialogStockProductInfoBindingImpl extends DialogStockProductInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–11 of the bindings array; slots 0–5 are found through their
        // binding tags, which is why the constructor clears the tags of exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.textView71, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.textView73, 9);
        sViewsWithIds.put(R.id.textView77, 10);
        sViewsWithIds.put(R.id.ok_button, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView totalQuantityView;

    public DialogStockProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogStockProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root layout and the slot-5 quantity view are not passed to the parent, so this class
        // keeps its own references to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalQuantityView = (android.widget.TextView) bindings[5];
        this.totalQuantityView.setTag(null);
        this.textView32.setTag(null);
        this.textView68.setTag(null);
        this.textView72.setTag(null);
        this.textView78.setTag(null);
        // Tags the root view with this object, so a later binding lookup on the root view returns
        // it.
        setRootTag(root);
        // Sets flag 0x4, which both update masks (0x5 and 0x6) include. The first executeBindings
        // therefore writes every bound view before any variable is set: the totals get null values
        // and the arrival-cost views get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but nothing is lost, because 0x4
                // alone triggers every update block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This checks only this binding's own flags, since sIncludes is null and there are no
            // nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.totalInfo == variableId) {
            setTotalInfo((kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo) variable);
        }
        else if (BR.canObserveArrivalCost == variableId) {
            setCanObserveArrivalCost((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalInfo(@Nullable kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo TotalInfo) {
        this.mTotalInfo = TotalInfo;
        synchronized(this) {
            // Bit 0x1 marks the totals as stale; notifyPropertyChanged then alerts property
            // observers before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalInfo);
        super.requestRebind();
    }
    @Override
    public void setCanObserveArrivalCost(boolean CanObserveArrivalCost) {
        this.mCanObserveArrivalCost = CanObserveArrivalCost;
        synchronized(this) {
            // Bit 0x2 marks only the visibility as stale, so the next pass skips the totals block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canObserveArrivalCost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observable fields are tracked (the local field count is 0), so
        // only the setters can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and resetting them under the lock means a setter called
        // during this pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // totalInfo
        kz.ixtanor.umag.cabinet.operations.pojo.stock.StockTotalInfo totalInfo = mTotalInfo;
        // canObserveArrivalCost
        boolean canObserveArrivalCost = mCanObserveArrivalCost;
        // totalInfo != null
        boolean totalInfoJavaLangObjectNull = false;
        // totalInfo.totalProductsQuantity
        java.math.BigDecimal totalInfoTotalProductsQuantity = null;
        // totalInfo.sumSellingPrice
        java.math.BigDecimal totalInfoSumSellingPrice = null;
        // totalInfo.productsCount
        java.math.BigDecimal totalInfoProductsCount = null;
        // totalInfo.sumArrivalCost
        java.math.BigDecimal totalInfoSumArrivalCost = null;

        // 0x5 is the totals bit or the initial bit. For example, after only
        // setCanObserveArrivalCost the flags are 0x2, so 0x2 & 0x5 is 0 and the totals are not
        // re-read.
        if ((dirtyFlags & 0x5L) != 0) {



                // totalInfo != null
                totalInfoJavaLangObjectNull = (totalInfo) != (null);
            // A null totalInfo leaves all four values null, and the adapters receive null for
            // every field.
            if (totalInfoJavaLangObjectNull) {


                totalInfoTotalProductsQuantity = totalInfo.totalProductsQuantity;
                totalInfoSumSellingPrice = totalInfo.sumSellingPrice;
                totalInfoProductsCount = totalInfo.productsCount;
                totalInfoSumArrivalCost = totalInfo.sumArrivalCost;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            kz.pelnera.android.umag.binding.NumStringBindingAdapters.setQuantity(this.totalQuantityView, totalInfoTotalProductsQuantity);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView32, totalInfoSumArrivalCost);
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView72, totalInfoSumSellingPrice);
            kz.pelnera.android.umag.binding.NumStringBindingAdapters.setQuantity(this.textView78, totalInfoProductsCount);
        }
        // 0x6 is the visibility bit or the initial bit. A totals-only change (0x1) skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

            // textView32 receives both an amount and a visibility, so it gets its value even while
            // hidden.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.textView32, canObserveArrivalCost);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.textView68, canObserveArrivalCost);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalInfo
        flag 1 (0x2L): canObserveArrivalCost
        flag 2 (0x4L): null
    flag mapping end*/
}
