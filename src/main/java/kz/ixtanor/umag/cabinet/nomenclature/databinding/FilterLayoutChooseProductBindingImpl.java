/*
 * Ties the product filter section to a FilterByProductModel and to the included field-with-arrow
 * layout. The root includes that layout in slot 1, and the scan button sits in slot 2. The
 * constructor registers the included binding as contained, so invalidating, checking and executing
 * this binding reach it too. Rebinding writes only the field's hint text, and only when the
 * layout-wide flag 0x2 is dirty. Setting the model marks flag 0x1, but no view reads the model's
 * values.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

/**
 * Product filter section: the picked product field (its name is set by FilterByProductImpl) and
 * the camera scan button.
 */
public class FilterLayoutChooseProductBindingImpl extends FilterLayoutChooseProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, holds one include: layout_decor_field_with_arrow, whose binding
        // takes slot 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = new SparseIntArray();
        // The scan button is found by id into slot 2; the include's slot comes from the table
        // above.
        sViewsWithIds.put(R.id.scan_barcode, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterLayoutChooseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included field binding and scan button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterLayoutChooseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks productLayout as contained in this binding, so the child's rebind requests go
        // through this parent and run when it executes.
        setContainedBinding(this.productLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the layout-wide flag 0x2 is set; it is the one flag that makes
                // executeBindings write the hint.
                mDirtyFlags = 0x2L;
        }
        // The included field is invalidated as well, so its own views are rebound on the next
        // pass.
        productLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included field counts as pending here too, even when this binding's
        // flags are zero.
        if (productLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an already pending 0x2, so a model set right after construction still lets
            // the hint be written.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the model property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // the same lifecycle.
        productLayout.setLifecycleOwner(lifecycleOwner);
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
        kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductModel model = mModel;
        // Only the 0x2 flag reapplies the hint. After construction or invalidateAll, dirty is 0x2
        // and the hint is set; a later setModel leaves dirty at 0x1 and the hint is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.productLayout.setHintText(getRoot().getResources().getString(R.string.label_product));
        }
        // Runs the included binding's pending work in the same pass, after the hint is set.
        executeBindingsOn(productLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
