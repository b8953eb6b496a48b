/*
 * Connects an account details model to its screen: four LiveData fields of the model (message,
 * negative-balance flag, value and account name) drive a toast on the root view and three text
 * views. Changes are recorded as bits in one flag word, set by setModel, by invalidateAll or by a
 * LiveData update reported through onFieldChange, and each of these schedules a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the LiveData
 * whose own bit or a model-level bit is set, and writes only the matching views. After
 * construction, every access to the flag word happens under the instance lock.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.R;

public class ActivityAccountDetailsBindingImpl extends ActivityAccountDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView34, 6);
        sViewsWithIds.put(R.id.textView57, 7);
        sViewsWithIds.put(R.id.textView59, 8);
    }

    /**
     * Bit set of pending work: 0x1 message, 0x2 negative flag, 0x4 value and 0x8 account name
     * changed, 0x10 new model, 0x20 full invalidation. Starting at -1 sets every bit, so nothing
     * is skipped before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the three bound text views and the five id-mapped views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed LiveData sources, matching registration slots 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // Clearing the binding tags on bound views and tagging the root with this binding lets
        // later bind calls find it; invalidateAll then schedules the first full pass.
        this.contentView.setTag(null);
        this.textView56.setTag(null);
        this.textView58.setTag(null);
        this.textView61.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the next pass recomputes all four
            // outputs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a model change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable is accepted; other ids return false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 is in every mask, so a new model, or null, rebinds all views and moves the
            // LiveData registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // matching bit and tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1:
                return onChangeModelIsNegativeAllowed((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2:
                return onChangeModelValue((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 3:
                return onChangeModelAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Only a whole-value change (BR._all) dirties the message; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsNegativeAllowed(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNegativeAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelValue(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        java.lang.String modelIsNegativeAllowedTextView61AndroidStringAccountReviewNegativeDisallowedModelIsNegativeAllowedTextView61AndroidStringAccountReviewNegativeAllowed = null;
        java.math.BigDecimal modelValueGetValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNegativeAllowed = null;
        kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsModel model = mModel;
        java.lang.String modelAccountNameGetValue = null;
        boolean modelIsNegativeAllowedGetValue = false;
        int textView61ViewColorValueColorItemStateRedTextView61ViewColorValueColorItemStateGreen = 0;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountName = null;

        // 0x3f covers all six bits. Each inner mask joins one LiveData bit with 0x10 and 0x20; for
        // example, 0x31 reruns the message block when the message, the model or everything
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                // Registering even a null LiveData drops the observer that slot 0 held before, so
                // an old model's message no longer triggers rebinds.
                updateLiveDataRegistration(0, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageGetValue = modelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.isNegativeAllowed
                    modelIsNegativeAllowed = model.isNegativeAllowed();
                }
                updateLiveDataRegistration(1, modelIsNegativeAllowed);


                // read model.isNegativeAllowed.getValue()
                modelIsNegativeAllowedGetValue = ViewDataBinding.safeUnbox(modelIsNegativeAllowed != null ? modelIsNegativeAllowed.getValue() : null);


                if ((dirtyFlags & 0x32L) != 0) {
                    if (modelIsNegativeAllowedGetValue) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                // read (model.isNegativeAllowed.getValue()) ? @color/colorItemStateGreen : @color/colorItemStateRed
                textView61ViewColorValueColorItemStateRedTextView61ViewColorValueColorItemStateGreen = ((modelIsNegativeAllowedGetValue) ? (getColorFromResource(textView61, R.color.colorItemStateGreen)) : (getColorFromResource(textView61, R.color.colorItemStateRed)));

                // read model.isNegativeAllowed.getValue() ? @string/account_review_negative_allowed : @string/account_review_negative_disallowed
                modelIsNegativeAllowedTextView61AndroidStringAccountReviewNegativeDisallowedModelIsNegativeAllowedTextView61AndroidStringAccountReviewNegativeAllowed = ((modelIsNegativeAllowedGetValue) ? (textView61.getResources().getString(R.string.account_review_negative_allowed)) : (textView61.getResources().getString(R.string.account_review_negative_disallowed)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                }
                updateLiveDataRegistration(2, modelValue);


                if (modelValue != null) {
                    // read model.value.getValue()
                    modelValueGetValue = modelValue.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.accountName
                    modelAccountName = model.getAccountName();
                }
                updateLiveDataRegistration(3, modelAccountName);


                if (modelAccountName != null) {
                    // read model.accountName.getValue()
                    modelAccountNameGetValue = modelAccountName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The toast adapter receives the message LiveData itself rather than its current
            // value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null name, from a missing model or an empty LiveData, is passed through to the
            // text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, modelAccountNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The amount adapter receives the raw BigDecimal, which is null when no value is set.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.textView58, modelValueGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and color come from the same boolean computed above, so they always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, modelIsNegativeAllowedTextView61AndroidStringAccountReviewNegativeDisallowedModelIsNegativeAllowedTextView61AndroidStringAccountReviewNegativeAllowed);
            this.textView61.setTextColor(textView61ViewColorValueColorItemStateRedTextView61ViewColorValueColorItemStateGreen);
        }
    }
}
