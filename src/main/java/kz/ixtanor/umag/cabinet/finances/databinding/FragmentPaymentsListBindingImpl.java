/*
 * Binds a payments list screen to a PaymentListModel. It resolves the layout's views into fields,
 * watches six observable values reached through the model, and pushes their current values into
 * the views. Each observed source owns one bit of a shared dirty mask, with bit 6 standing for the
 * model itself and bit 7 for a full refresh. Change callbacks and setModel set bits under the
 * instance lock; executeBindings snapshots and clears the mask, then re-reads and re-applies only
 * the parts whose masks intersect it. The constructor maps the views and calls invalidateAll
 * before any binding pass can run.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

/**
 * Holds the three bound views that the inherited fields do not cover (the root layout and two text
 * views) and the dirty mask that drives rebinding; every other view is reached through the
 * inherited fields.
 */
public class FragmentPaymentsListBindingImpl extends FragmentPaymentsListBinding {

    /**
     * No included sub-layouts are declared, so mapBindings fills every slot from this layout's own
     * view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 5-9 of the bindings array; these views carry no binding
        // expression, while slots 0-4 hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.add_item, 8);
        sViewsWithIds.put(R.id.plane_month_results, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPaymentsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-element array, one slot per view index; the
        // count must cover the highest slot used here, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable local fields, ids 0-5, which must match the
        // cases in onFieldChange and the ids given to updateLiveDataRegistration. Views are passed
        // by slot and cast to their layout types, in the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 6
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each view tied to an expression has its tag reset to null once mapped; the same is done
        // below for slots 0, 3, 4 and 1.
        this.labelListEmpty.setTag(null);
        // Root layout at slot 0, used as the anchor for the toast and error-dialog adapters.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 shows text built from the expenses_total_by string and filterPeriod; slot 4 shows
        // the total amount.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first pass reads every source
        // even before setModel is called; with a null model every read stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, yet every mask tested in executeBindings includes 0x80, so
                // all values are re-read and every adapter runs. Assigning rather than OR-ing
                // drops pending bits, but nothing is lost because every part rebinds anyway.
                mDirtyFlags = 0x80L;
        }
        // Asks for a binding pass; the bits set above decide what that pass updates.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListModel Model) {
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new model. Bit 0x40 is in every mask, so replacing the model re-reads all six sources
        // and re-registers each against the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners that the model variable changed, then asks for a rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // message, 1 isListEmpty, 2 errorMessage, 3 isLoading, 4 totalAmount, 5 filterPeriod.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1 :
                return onChangeModelIsListEmpty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelTotalAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 5 :
                return onChangeModelFilterPeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
     * returns false, so no rebind follows. The other handlers below follow the same rule for their
     * own bits.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * totalAmount is observed through updateLiveDataRegistration with id 4, the same way as the
     * LiveData sources, and marks bit 0x10.
     */
    private boolean onChangeModelTotalAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterPeriod(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFilterPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListModel model = mModel;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelTotalAmount = null;
        java.lang.String modelTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFilterPeriod = null;
        java.lang.String modelFilterPeriodGetValue = null;
        java.lang.String mboundView3AndroidStringExpensesTotalByModelFilterPeriod = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the message bit plus the model and full-refresh bits, so message is re-read
            // when it fires, when the model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registers the current message holder under id 0 so its updates arrive in
                    // onFieldChange as case 0; this runs even when the holder is null.
                    updateLiveDataRegistration(0, modelMessage);

                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0xcc joins the two loadingState bits with 0xc0, so loadingState is read once and
            // shared by both inner blocks. For example, if only isLoading changed (0x08): 0x08 &
            // 0xcc is nonzero, 0x08 & 0xc4 is 0, and 0x08 & 0xc8 is 0x08, so only isLoading is
            // re-read and only setRefreshing runs below.
            if ((dirtyFlags & 0xccL) != 0) {
                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }

                    if ((dirtyFlags & 0xc4L) != 0) {
                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(2, modelLoadingStateErrorMessage);

                            if (modelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(3, modelLoadingStateIsLoading);

                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    updateLiveDataRegistration(1, modelIsListEmpty);

                    if (modelIsListEmpty != null) {
                        // read model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }
            }
            // 0xd0 is the totalAmount bit combined with the model and full-refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (model != null) {
                            // read model.totalAmount
                            modelTotalAmount = model.totalAmount;
                        }
                        updateLiveDataRegistration(4, modelTotalAmount);

                    if (modelTotalAmount != null) {
                        // read model.totalAmount.getValue()
                        modelTotalAmountGetValue = modelTotalAmount.getValue();
                    }
            }
            // 0xe0 is the filterPeriod bit with the model and full-refresh bits; the label text is
            // rebuilt only in this case.
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (model != null) {
                            // read model.filterPeriod
                            modelFilterPeriod = model.filterPeriod;
                        }
                        updateLiveDataRegistration(5, modelFilterPeriod);

                    if (modelFilterPeriod != null) {
                        // read model.filterPeriod.getValue()
                        modelFilterPeriodGetValue = modelFilterPeriod.getValue();
                    }

                    // The text is the expenses_total_by resource, a space, then the period value.
                    // For resource text "A" and period "B" the result is "A B"; a null period is
                    // concatenated as the word "null".
                    mboundView3AndroidStringExpensesTotalByModelFilterPeriod = mboundView3.getResources().getString(R.string.expenses_total_by) + " " + modelFilterPeriodGetValue;
            }
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.labelListEmpty, modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // showErrorDialog and toast (below) receive the LiveData holder itself, not the value
            // read from it, and are anchored on the root layout.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringExpensesTotalByModelFilterPeriod);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Sets the text of slot 4 from totalAmount's current value, which is null when no
            // model is set.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView4, modelTotalAmountGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Drives the swipe-refresh indicator from loadingState.isLoading; the Boolean may be
            // null when the model or loadingState is absent.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.isListEmpty
        flag 2 (0x4L): model.loadingState.errorMessage
        flag 3 (0x8L): model.loadingState.isLoading
        flag 4 (0x10L): model.totalAmount
        flag 5 (0x20L): model.filterPeriod
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
