/*
 * Shows the selected cashier's first name in an included arrow field and keeps it current.
 * setModel, a change in the model's cashier LiveData, or a change in the included binding each
 * raise a bit in mDirtyFlags. executeBindings takes and clears the bits and walks model, its
 * cashier LiveData, that LiveData's value and the first name. It registers the LiveData as local
 * field 1, so later value changes come back through onFieldChange, and pushes the text into
 * layoutField. On a full invalidation it also sets the fixed hint, enabled state and down arrow,
 * and it ends every pass by running the included binding's own bindings.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.reports.BR;

public class FilterLayoutCashiersBindingImpl extends FilterLayoutCashiersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one include, under the root in slot 0: layout_decor_field_with_arrow fills
        // binding slot 1, which becomes layoutField. No other view needs a slot, so sViewsWithIds
        // is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FilterLayoutCashiersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterLayoutCashiersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: id 0 is the included binding and id 1 is the cashier
        // LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutField);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The pending bits are replaced with 0x10, and the included binding is invalidated too. Since
     * 0x10 & 0x16 = 0x10, the next pass reloads the cashier text as well as the hint, enabled
     * state and icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutField.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included binding has unexecuted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.filters.by_cashiers.FilterByCashiersModel) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x4 & 0x16 = 4, so the next pass re-reads model.cashier and moves observation to the new
     * LiveData. Bit 0x10 stays clear, so the hint and icon are not applied again.
     */
    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.filters.by_cashiers.FilterByCashiersModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value: no bit is raised and no rebind is requested. executeBindings never
     * reads mIconResource and sets ArrowIconType.DOWN itself.
     */
    @Override
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
    }

    /**
     * Passed on so that the included binding observes LiveData with the same owner; LiveData is
     * only observed while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutField((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
            case 1 :
                return onChangeModelCashier((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It raises 0x1, which neither mask in
     * executeBindings tests, so the pass that follows only runs executeBindingsOn(layoutField).
     */
    private boolean onChangeLayoutField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives as BR._all and raises 0x2; since 0x2 & 0x16 = 2, the name is
     * read again.
     */
    private boolean onChangeModelCashier(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI> ModelCashier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change raised during this pass waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI> modelCashier = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCashierCashierFirstName1 = null;
        kz.ixtanor.umag.cabinet.reports.filters.by_cashiers.FilterByCashiersModel model = mModel;
        kz.ixtanor.umag.cabinet.reports.pojo.cashier.CashierUI modelCashier1 = null;

        // 0x16 combines 0x2 (cashier value), 0x4 (model) and 0x10 (full invalidation).
        if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.cashier
                    modelCashier = model.getCashier();
                }
                // This runs even when modelCashier is null, so no LiveData stays registered at id
                // 1 while the model or its cashier is missing. Otherwise the new LiveData replaces
                // the old one.
                updateLiveDataRegistration(1, modelCashier);


                // A null model, LiveData or value leaves the text null, and that null is still
                // passed to setContentText, which clears any earlier name.
                if (modelCashier != null) {
                    // read model.cashier.getValue()
                    modelCashier1 = modelCashier.getValue();
                }


                if (modelCashier1 != null) {
                    // read model.cashier.getValue().firstName
                    androidxDatabindingViewDataBindingSafeUnboxModelCashierCashierFirstName1 = modelCashier1.getFirstName();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutField.setContentText(androidxDatabindingViewDataBindingSafeUnboxModelCashierCashierFirstName1);
        }
        // The fixed presentation is applied only after invalidateAll or on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutField.setEnabled(true);
            // This string comes from this module's R and is written out in full because the
            // imported R belongs to kz.pelnera.android.umag.
            this.layoutField.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.reports.R.string.cashier));
            this.layoutField.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.DOWN);
        }
        // Runs last, so the included binding executes with the values set just above; it runs on
        // every pass, including one caused only by 0x1.
        executeBindingsOn(layoutField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutField
        flag 1 (0x2L): model.cashier
        flag 2 (0x4L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
