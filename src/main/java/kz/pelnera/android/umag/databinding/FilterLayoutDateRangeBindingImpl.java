/*
 * Connects a FiltersByDateModel to the date range filter layout. The model's dateRange, fromDate
 * and toDate LiveData decide which group of controls is shown, which dates the two calendar fields
 * get, and the state of the forward arrow and the summary text. setModel, or an emission from one
 * of those LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes a copy
 * of the bits and clears them, re-reads only the LiveData involved, and registers that LiveData
 * again in local slots 1, 2 and 4 so later emissions return through onFieldChange. It then applies
 * the values through static adapters and the include bindings. The two includes occupy slots 0 and
 * 3 and run last in each pass.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class FilterLayoutDateRangeBindingImpl extends FilterLayoutDateRangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 bound-view slots: 0 is the root, 1 to 4 are tagged views, 5 and 6 are the
        // includes, and 7 to 15 are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Both includes use the same calendar field layout; the start field lands in bindings[5]
        // and the end field in bindings[6].
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_calendar_field", "layout_custom_calendar_field"},
            new int[] {5, 6},
            new int[] {kz.pelnera.android.umag.R.layout.layout_custom_calendar_field,
                kz.pelnera.android.umag.R.layout.layout_custom_calendar_field});
        // Views that have no expressions but are still exposed as fields are found by id and
        // placed at indexes 7 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.label, 7);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.button_group, 8);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.button_yesterday, 9);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.button_today, 10);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.button_week, 11);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.button_month, 12);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.button_three_month, 13);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.move_date_backward, 14);
        sViewsWithIds.put(kz.pelnera.android.umag.R.id.clear_range_date, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterLayoutDateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FilterLayoutDateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots (0 to 4). Each cast moves an array index
        // into the super constructor's parameter order; for example, bindings[6] becomes
        // inputTimeEndLayout and bindings[5] becomes inputTimeStartLayout.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBinding) bindings[6]
            , (kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapBindings tags on the views that expressions write to.
        this.dateInputs.setTag(null);
        this.dateSelector.setTag(null);
        setContainedBinding(this.inputTimeEndLayout);
        setContainedBinding(this.inputTimeStartLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveDateForward.setTag(null);
        this.selectedDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but each check in executeBindings includes it (0x76, 0x66,
                // 0x62, 0x70, 0x64, 0x40). So the first pass reads all three LiveData and writes
                // every output, and it is the only pass that sets the hints and patterns.
                mDirtyFlags = 0x40L;
        }
        inputTimeStartLayout.invalidateAll();
        inputTimeEndLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include can hold pending work while this binding's own mask is zero.
        if (inputTimeStartLayout.hasPendingBindings()) {
            return true;
        }
        if (inputTimeEndLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((kz.pelnera.android.umag.filters.by_date.FiltersByDateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.pelnera.android.umag.filters.by_date.FiltersByDateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x66 and 0x70, because all three LiveData are read through
            // the model. A new model therefore re-reads dateRange, fromDate and toDate and
            // registers them again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputTimeStartLayout.setLifecycleOwner(lifecycleOwner);
        inputTimeEndLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot mapping: 0 is the end include, 1 is dateRange, 2 is fromDate, 3 is the start
        // include and 4 is toDate. The LiveData numbers must match the updateLiveDataRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInputTimeEndLayout((kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBinding) object, fieldId);
            case 1 :
                return onChangeModelDateRange((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.time.DateRange>) object, fieldId);
            case 2 :
                return onChangeModelFromDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeInputTimeStartLayout((kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBinding) object, fieldId);
            case 4 :
                return onChangeModelToDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputTimeEndLayout(kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBinding InputTimeEndLayout, int fieldId) {
        // No output check tests 0x1, so this bit only marks the binding as pending, and the pass
        // then re-runs the end include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDateRange(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.time.DateRange> ModelDateRange, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x2 refreshes the two visibility groups, the
        // forward arrow and the summary text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFromDate(androidx.lifecycle.MutableLiveData<java.util.Date> ModelFromDate, int fieldId) {
        // Bit 0x4 refreshes the start field's date source, the forward arrow and the summary text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputTimeStartLayout(kz.pelnera.android.umag.databinding.LayoutCustomCalendarFieldBinding InputTimeStartLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToDate(androidx.lifecycle.MutableLiveData<java.util.Date> ModelToDate, int fieldId) {
        // Bit 0x10 refreshes only the end field's date source.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.filters.by_date.FiltersByDateModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.time.DateRange> modelDateRange = null;
        kz.pelnera.android.umag.utils.time.DateRange modelDateRangeGetValue = null;
        java.util.Date modelFromDateGetValue = null;
        boolean modelDateRangeGetValueEqualsNONE = false;
        java.util.Date modelToDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelToDate = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> modelFromDate = null;
        java.lang.String inputTimeStartLayoutHintTextStringResourcesGetStringDateFrom = null;
        java.lang.String inputTimeEndLayoutHintTextStringResourcesGetStringDateTo = null;
        boolean modelDateRangeGetValueNotEqualsNONE = false;

        // 0x76 covers dateRange, fromDate, toDate, model and the first pass. When only the include
        // bits (0x1 or 0x8) are set, no LiveData is read.
        if ((dirtyFlags & 0x76L) != 0) {


            if ((dirtyFlags & 0x66L) != 0) {

                    // read model != null ? model.dateRange() : null
                    modelDateRange = ((model) != (null)) ? (model.dateRange()) : (null);
                    // read model != null ? model.fromDate() : null
                    modelFromDate = ((model) != (null)) ? (model.fromDate()) : (null);
                // These slot ids must match cases 1 and 2 in onFieldChange.
                updateLiveDataRegistration(1, modelDateRange);
                updateLiveDataRegistration(2, modelFromDate);


                if (modelDateRange != null) {
                    // read model.dateRange().getValue()
                    modelDateRangeGetValue = modelDateRange.getValue();
                }
                if (modelFromDate != null) {
                    // read model.fromDate().getValue()
                    modelFromDateGetValue = modelFromDate.getValue();
                }


                // 0x62 covers dateRange, model and the first pass; a change to fromDate alone
                // (0x4) does not recompute the NONE checks.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read model.dateRange().getValue() == DateRange.NONE
                        modelDateRangeGetValueEqualsNONE = (modelDateRangeGetValue) == (kz.pelnera.android.umag.utils.time.DateRange.NONE);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read model.dateRange().getValue() != DateRange.NONE
                        modelDateRangeGetValueNotEqualsNONE = (modelDateRangeGetValue) != (kz.pelnera.android.umag.utils.time.DateRange.NONE);
                }
            }


            // 0x70 covers toDate, model and the first pass, so only the end field depends on it.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read model != null ? model.toDate() : null
                    modelToDate = ((model) != (null)) ? (model.toDate()) : (null);
                updateLiveDataRegistration(4, modelToDate);


                if (modelToDate != null) {
                    // read model.toDate().getValue()
                    modelToDateGetValue = modelToDate.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The two groups always get opposite flags: dateInputs gets the NONE result and
            // dateSelector gets its negation.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleInvisible(this.dateInputs, modelDateRangeGetValueEqualsNONE);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.dateSelector, modelDateRangeGetValueNotEqualsNONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The include gets the LiveData itself rather than its current value.
            this.inputTimeEndLayout.setDate(modelToDate);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Hint strings are resolved from the root view's resources, so they follow the
                // current locale and configuration at bind time.
                inputTimeEndLayoutHintTextStringResourcesGetStringDateTo = this.getRoot().getResources().getString(R.string.date_to);
            this.inputTimeEndLayout.setHintText(inputTimeEndLayoutHintTextStringResourcesGetStringDateTo);
            this.inputTimeEndLayout.setPattern("yyyy/MM/dd HH:mm");
                inputTimeStartLayoutHintTextStringResourcesGetStringDateFrom = this.getRoot().getResources().getString(R.string.date_from);
            this.inputTimeStartLayout.setHintText(inputTimeStartLayoutHintTextStringResourcesGetStringDateFrom);
            this.inputTimeStartLayout.setPattern("yyyy/MM/dd HH:mm");
        }
        // 0x64 covers fromDate, model and the first pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.inputTimeStartLayout.setDate(modelFromDate);
        }
        // Both adapters take the fromDate value and the range value, so a change to either one, or
        // to the model, re-runs them.
        if ((dirtyFlags & 0x66L) != 0) {

            kz.pelnera.android.umag.binding.DateBindingAdapters.dateSelectorToggle(this.moveDateForward, modelFromDateGetValue, modelDateRangeGetValue);
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateRangeWithFormat(this.selectedDate, modelFromDateGetValue, modelDateRangeGetValue);
        }
        // The includes run after this pass has set their date source, hint and pattern.
        executeBindingsOn(inputTimeStartLayout);
        executeBindingsOn(inputTimeEndLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputTimeEndLayout
        flag 1 (0x2L): model.dateRange
        flag 2 (0x4L): model.fromDate
        flag 3 (0x8L): inputTimeStartLayout
        flag 4 (0x10L): model.toDate
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    */
}
