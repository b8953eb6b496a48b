/*
 * Sets the text of the single bound TextView from the model's nameResId, a string resource id.
 * setModel stores the model, raises bit 0x1 and requests a rebind, and executeBindings reads the
 * id under the 0x3 mask. The icon is located by id in slot 2 and is not written here. A zero id,
 * from the model or from a null model, skips the write, so the TextView keeps its previous text.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Shows the report type's name; the adapter sets the icon and the selected state.
 */
public class ItemReportTypeListBindingImpl extends ItemReportTypeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // icon has no expression, so it is found by id and placed in slot 2, after the bound views
        // in 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemReportTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon from slot 2 and the LinearLayout from slot 0 become the base class's icon and
        // root fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Here this.root is the LinearLayout field, while setRootTag below takes the constructor's
        // View parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the model's 0x1 it forms the 0x3 mask.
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
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Clearing inside the lock means a setModel that runs during this pass raises a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType model = mModel;
        // 0 stands for no resource and stays 0 when the model is null.
        int modelNameResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.nameResId
                    modelNameResId = model.nameResId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) resolves the string resource, and 0 is skipped because it names no
            // resource, so a reused row whose new model is null keeps the old name.
            if (modelNameResId != 0) this.mboundView1.setText(modelNameResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
