/*
 * Concrete binding for the calendar field: it maps the view tree once, then records which of date,
 * pattern and hintText changed in a bit mask and redraws only the affected views in
 * executeBindings. Setters store a value, set its bit and request a rebind. The date LiveData is
 * also registered as observable field 0, so changes to its value set the date bit through
 * onFieldChange. invalidateAll sets the extra bit 0x8, which both masks in executeBindings
 * include, so it forces a full pass.
 */
package kz.pelnera.android.umag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.R;

public class LayoutCustomCalendarFieldBindingImpl extends LayoutCustomCalendarFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivEndIcon is located by id, in slot 3; the other three views fill slots 0 to 2
        // through their binding tags, which is why those tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEndIcon, 3);
    }

    public LayoutCustomCalendarFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views indexed as the casts below expect: 0 is the
        // container, 1 the hint, 2 the content and 3 the end icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCustomCalendarFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and the date LiveData uses index 0 of it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that were used to locate views are reset so that the views keep no binding markers;
        // only the root receives the binding's own tag.
        this.decorContentParent.setTag(null);
        this.tvContent.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x8 alone is enough: both checks
                // in executeBindings include that bit, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Variables are matched by their BR id; an unknown id returns false so that callers
        // setting variables by id can tell that this layout does not declare it.
        if (BR.date == variableId) {
            setDate((androidx.lifecycle.MutableLiveData<java.util.Date>) variable);
        }
        else if (BR.pattern == variableId) {
            setPattern((java.lang.String) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable androidx.lifecycle.MutableLiveData<java.util.Date> Date) {
        // Registers the LiveData as observable field 0 before storing it, so later value changes
        // come back through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.util.Date>) Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setPattern(@Nullable java.lang.String Pattern) {
        this.mPattern = Pattern;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pattern);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.MutableLiveData<java.util.Date> Date, int fieldId) {
        // Only a whole-object change (BR._all), the id with which a LiveData value change arrives,
        // marks the date dirty; any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock before any work starts, so a setter that runs
        // during this pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.Date> date = mDate;
        java.lang.String pattern = mPattern;
        java.lang.String hintText = mHintText;
        java.util.Date dateGetValue = null;

        // 0xb covers date, pattern and the full-refresh bit, because the formatted text depends on
        // both values; a pattern-only change gives 0x2 & 0xb = 0x2, so the date is read again and
        // tvContent is reformatted. A null holder leaves dateGetValue null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (date != null) {
                    dateGetValue = date.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.tvContent, pattern, dateGetValue);
        }
        // 0xc covers hintText and the full-refresh bit, so a date-only change (0x1 & 0xc = 0)
        // leaves tvHint untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): pattern
        flag 2 (0x4L): hintText
        flag 3 (0x8L): null
    flag mapping end*/
}
