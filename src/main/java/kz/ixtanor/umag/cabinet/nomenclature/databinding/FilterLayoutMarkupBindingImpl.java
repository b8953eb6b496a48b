/*
 * Keeps the markup range inputs in step with a FilterByMarkupModel. setModel, the two AmountEditor
 * observers and invalidateAll each set their own dirty flag and request a rebind. executeBindings
 * then rereads the model, re-registers the markupFrom and markupTo editors in observer slots 0 and
 * 1, and hands each editor to its input. The signed decimal input filter is applied only on a full
 * invalidate. The button row and its three buttons are only looked up and get no value.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class FilterLayoutMarkupBindingImpl extends FilterLayoutMarkupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button row and the three buttons are found by id into slots 3 to 6; the two inputs
        // fill slots 1 and 2 without an entry here.
        sViewsWithIds.put(R.id.layout_buttons, 3);
        sViewsWithIds.put(R.id.btn_all, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
        sViewsWithIds.put(R.id.btn_negative, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterLayoutMarkupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, two inputs, button row and three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterLayoutMarkupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for model.markupFrom and 1 for model.markupTo, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[1]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            );
        this.markupFromInput.setTag(null);
        this.markupToInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the layout-wide flag. It matches both masks in executeBindings, so this
                // pass rebinds both editors and installs the input filters.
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
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type.FilterByMarkupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type.FilterByMarkupModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x4 falls within both 0xd and 0xe, so a new model rebinds both inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 means markupFrom
        // and slot 1 markupTo; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMarkupFrom((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 1 :
                return onChangeModelMarkupTo((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMarkupFrom(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelMarkupFrom, int fieldId) {
        // Only BR._all marks markupFrom dirty and reports a change; any other field id returns
        // false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkupTo(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelMarkupTo, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type.FilterByMarkupModel model = mModel;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelMarkupFrom = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelMarkupTo = null;

        // 0xf covers all four flags, so any dirty bit leads into the model reads.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: markupFrom changed, the model changed, or everything was
            // invalidated. When dirty is 0x2 (only markupTo changed), 0x2 & 0xd is 0 and
            // markupFrom is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.markupFrom
                        modelMarkupFrom = model.markupFrom;
                    }
                    // With a null model modelMarkupFrom stays null, so slot 0 is left without an
                    // observed editor; a new editor replaces the old one in that slot.
                    updateLiveDataRegistration(0, modelMarkupFrom);
            }
            // 0xe is 0x2|0x4|0x8, the mirror of the check above for markupTo and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.markupTo
                        modelMarkupTo = model.markupTo;
                    }
                    updateLiveDataRegistration(1, modelMarkupTo);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same 0xd mask guards the write, so the input only gets an editor, possibly null,
            // when it was reread above.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.markupFromInput, modelMarkupFrom);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.markupToInput, modelMarkupTo);
        }
        // The input filter depends on no model value, so it is installed only on the layout-wide
        // pass set by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.markupFromInput, kz.pelnera.android.umag.utils.DecimalSignedDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.markupToInput, kz.pelnera.android.umag.utils.DecimalSignedDigitsInputFilter.klass());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.markupFrom
        flag 1 (0x2L): model.markupTo
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
