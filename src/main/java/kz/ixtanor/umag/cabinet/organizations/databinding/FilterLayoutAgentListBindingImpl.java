/*
 * Concrete binding for the agent filter layout: setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings later copies the changed values into the
 * included arrow field. The bits are 0x1 (selected agent LiveData), 0x2 (included binding), 0x4
 * (model), 0x8 (icon) and 0x10 (full invalidation). They are combined into masks, so each view
 * property is recomputed only when one of its inputs changed. The included binding is invalidated,
 * given the lifecycle owner and executed together with this one, so both stay in step.
 */
package kz.ixtanor.umag.cabinet.organizations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.organizations.BR;

public class FilterLayoutAgentListBindingImpl extends FilterLayoutAgentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root FrameLayout, and the include
        // layout_decor_field_with_arrow inside it is placed at index 1 with its own layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FilterLayoutAgentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 2 slots, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterLayoutAgentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that onFieldChange handles: 0 for the selection
        // LiveData, 1 for the included binding.
        super(bindingComponent, root, 2
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[1]
            );
        // Registers this binding as the container of the included one, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutCustomerField);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step of construction: replaces the all-ones start value of mDirtyFlags with 0x10
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full bind, because every mask tested in
                // executeBindings (0x15, 0x14, 0x18, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // Resets the included binding as well, so its own bindings also rerun in full.
        layoutCustomerField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (layoutCustomerField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentModel) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            // Returns false for any id other than model and iconResource; the casts above throw
            // ClassCastException if a value of the wrong type is passed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls in masks 0x15 and 0x14, so a new model recomputes content and hint text
            // but leaves the icon untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, so a new icon type rebinds just the arrow icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, since LiveData observation in data binding
        // only works once a lifecycle owner is set.
        layoutCustomerField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the selection LiveData registered in executeBindings; slot 1 belongs to the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAgentAutoCompleteTextViewModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 1 :
                return onChangeLayoutCustomerField((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAgentAutoCompleteTextViewModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelAgentAutoCompleteTextViewModelSelection, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other property id
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0x15 but not 0x14, so a new selected agent refreshes the
                    // content text without reloading the hint from resources.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomerField(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in none of the masks in executeBindings; the child's own changes are
                    // applied when executeBindingsOn runs it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelTypeCUSTOMERJavaLangObjectNullAgentTypeCUSTOMER = false;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelAgentAutoCompleteTextViewModelSelection = null;
        java.lang.String contentTextAgent = null;
        kz.ixtanor.umag.cabinet.organizations.filters.by_agents.FilterByAgentModel model = mModel;
        java.lang.String hintTextModelGetRootGetResourcesCustomersGetRootGetResourcesSupplier = null;
        kz.pelnera.android.umag.pojos.ArrowIconType iconResource = mIconResource;
        boolean iconResourceNull_1 = false;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelAgentAutoCompleteTextViewModel = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent agentAutoCompleteTextViewModelSelectionValue = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent.AgentType typeCUSTOMER = null;

        // Mask 0x15 (selection, model, full) covers everything read from the model; a null model
        // leaves the type null, so the comparison is false and the hint falls back to the supplier
        // string.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.type
                    typeCUSTOMER = model.type;
                }


                // read Model.type == CUSTOMER
                modelTypeCUSTOMERJavaLangObjectNullAgentTypeCUSTOMER = (typeCUSTOMER) == (kz.ixtanor.umag.cabinet.organizations.pojo.Agent.AgentType.CUSTOMER);
            if ((dirtyFlags & 0x14L) != 0) {
                if(modelTypeCUSTOMERJavaLangObjectNullAgentTypeCUSTOMER) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (model != null) {
                    // read model.agentAutoCompleteTextViewModel
                    modelAgentAutoCompleteTextViewModel = model.agentAutoCompleteTextViewModel;
                }


                // The hint is reloaded only for 0x14 (model or full); for example, flags of just
                // 0x1 from a new selection skip this and the field keeps its old hint.
                if((dirtyFlags & 0x14L) != 0) {
                    if(modelTypeCUSTOMERJavaLangObjectNullAgentTypeCUSTOMER) {
                            // read Model.type == CUSTOMER ? getRoot().getResources().getString(R.string.customers) : getRoot().getResources().getString(R.string.supplier)
                            hintTextModelGetRootGetResourcesCustomersGetRootGetResourcesSupplier = ((modelTypeCUSTOMERJavaLangObjectNullAgentTypeCUSTOMER) ? (getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customers)) : (getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.supplier)));
                    }
                    else {
                            // read Model.type == CUSTOMER ? getRoot().getResources().getString(R.string.customers) : getRoot().getResources().getString(R.string.supplier)
                            hintTextModelGetRootGetResourcesCustomersGetRootGetResourcesSupplier = ((modelTypeCUSTOMERJavaLangObjectNullAgentTypeCUSTOMER) ? (getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.customers)) : (getRoot().getResources().getString(kz.ixtanor.umag.cabinet.organizations.R.string.supplier)));
                    }
                }


                if (modelAgentAutoCompleteTextViewModel != null) {
                    // read model.agentAutoCompleteTextViewModel.selection
                    modelAgentAutoCompleteTextViewModelSelection = modelAgentAutoCompleteTextViewModel.getSelection();
                }
            // Moves observation in slot 0 to the current selection LiveData, so if the model's
            // auto-complete model is replaced, the new LiveData is the one reporting back through
            // onFieldChange.
            updateLiveDataRegistration(0, modelAgentAutoCompleteTextViewModelSelection);


                if (modelAgentAutoCompleteTextViewModelSelection != null) {
                    // read model.agentAutoCompleteTextViewModel.selection.value
                    agentAutoCompleteTextViewModelSelectionValue = modelAgentAutoCompleteTextViewModelSelection.getValue();
                }


                // A null at any step (model, auto-complete model, selection or its value) leaves
                // contentText null, and that null is what the field receives.
                if (agentAutoCompleteTextViewModelSelectionValue != null) {
                    // read model.agentAutoCompleteTextViewModel.selection.value.name
                    contentTextAgent = agentAutoCompleteTextViewModelSelectionValue.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read iconResource == null
                iconResourceNull_1 = (iconResource) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(iconResourceNull_1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.layoutCustomerField.setContentText(contentTextAgent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Enabled is set only on a full invalidation and not on later partial rebinds.
            layoutCustomerField.setEnabled((true) ? Boolean.valueOf(true) : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutCustomerField.setHintText(hintTextModelGetRootGetResourcesCustomersGetRootGetResourcesSupplier);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null icon type is shown as ArrowIconType.RIGHT; any other value is passed through
            // unchanged.
            this.layoutCustomerField.setIconResource(((iconResourceNull_1) ? (kz.pelnera.android.umag.pojos.ArrowIconType.RIGHT) : (iconResource)));
        }
        // Runs the included binding's pending work now, after its setters above, so the new text,
        // hint and icon reach its views in this same pass.
        executeBindingsOn(layoutCustomerField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
