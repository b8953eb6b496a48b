/*
 * Concrete binding for the supply details screen. It maps the inflated views into the base-class
 * fields, observes up to ten LiveData-style values of DetailsSupplyModel, and writes their current
 * values into text views, the view pager, a toast adapter and an included loading overlay. All
 * pending work is held in the mDirtyFlags bit mask: setModel, invalidateAll and LiveData callbacks
 * set bits, and executeBindings takes a snapshot of the mask, clears it, and refreshes only the
 * views whose bits are set. The view pager also writes back: an inverse listener copies the
 * selected page into model.tabPosition, which marks that value dirty for the next pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.binding.SupplyBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.management.supply.details.DetailsSupplyModel;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;

public class ActivityDetailsSupplyBindingImpl extends ActivityDetailsSupplyBinding  {

    /**
     * Describes the one included layout. Slot 0, the root, contains an include of
     * loading_state_foreground, and its binding is placed in slot 10 of the 28-slot bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {10},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // Maps id-only views to slots 11 through 27. Slots 0 through 9 hold the views that have
        // binding expressions and are found by tag instead, so a new expression view or id must
        // get a slot that does not collide with these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.show_hide_button, 13);
        sViewsWithIds.put(R.id.detailed_info_layout, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.textView77, 16);
        sViewsWithIds.put(R.id.textView79, 17);
        sViewsWithIds.put(R.id.textView81, 18);
        sViewsWithIds.put(R.id.consignment_params, 19);
        sViewsWithIds.put(R.id.textView41, 20);
        sViewsWithIds.put(R.id.textView76, 21);
        sViewsWithIds.put(R.id.textView83, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.constraintLayout12, 24);
        sViewsWithIds.put(R.id.textView37, 25);
        sViewsWithIds.put(R.id.info, 26);
        sViewsWithIds.put(R.id.executeButton, 27);
    }
    // views
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener viewPagerandroidOnPageChanged = new InverseBindingListener() {
        // Runs when the pager's page changes. It reads the selected index through
        // ViewPagerBindingAdapters.getSelectedPage and stores it in model.tabPosition. If the
        // model or its tabPosition is null, the change is dropped. Once tabPosition is observed in
        // slot 8, the setValue call reaches onChangeModelTabPosition, sets bit 0x100, and the next
        // pass hands the same index back to the pager.
        @Override
        public void onChange() {
            // Inverse of model.tabPosition.getValue()
            int modelTabPositionGetValue = ViewPagerBindingAdapters.getSelectedPage(viewPager);
            // model.tabPosition
            IntLiveData modelTabPosition = null;
            // model
            DetailsSupplyModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.tabPosition != null
            boolean modelTabPositionJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelTabPosition = model.tabPosition;
                modelTabPositionJavaLangObjectNull = (modelTabPosition) != (null);
                if (modelTabPositionJavaLangObjectNull) {
                    modelTabPosition.setValue(((int) (modelTabPositionGetValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // OnDirtyFlags
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree once and fills a 28-element array: expression views
     * by their tags, the included layout by sIncludes, and id-only views by sViewsWithIds. The
     * private constructor below then distributes the slots.
     */
    public ActivityDetailsSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, matching the local field ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. Each cast index pairs a view with its
        // slot; for example, the root CoordinatorLayout is slot 0, supplyId is slot 1 and the
        // ViewPager is slot 8.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the lookup tag on each view that mapBindings located by tag; id-only views never
        // carried one.
        this.contentView.setTag(null);
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[10];
        // Links the included overlay binding to this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.supplyId.setTag(null);
        this.supplyStatus.setTag(null);
        this.textView78.setTag(null);
        this.textView80.setTag(null);
        this.textView82.setTag(null);
        this.textView84.setTag(null);
        this.textView85.setTag(null);
        this.totalSum.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same root can return it
        // instead of building a new one.
        setRootTag(root);
        // Starts with every bit set, so the first executeBindings fills all views and registers
        // all observers.
        invalidateAll();
    }

    /**
     * mDirtyFlags layout: bits 0x1 through 0x200 are the ten observed values in local-field order,
     * 0x400 means the model was replaced, and 0x800 means full refresh. Assigning 0x800 instead of
     * OR-ing it still forces a full pass, because every update mask below includes 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included overlay keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The included binding is checked
        // only when this binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare, so
        // callers can tell the variable was not taken. A value of the wrong type causes a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DetailsSupplyModel) variable);
        }
        else if (BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((BooleanLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DetailsSupplyModel Model) {
        this.mModel = Model;
        // Bit 0x400 is in every read mask, so a new model refreshes every view and moves each
        // observer to the new model's LiveData instances.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Property listeners on this binding hear about the change first; the rebind then runs on
        // the next frame, not inside this call.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAreAdditionalButtonsShown(@Nullable BooleanLiveData AreAdditionalButtonsShown) {
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }

    /**
     * LiveData observers only receive updates while they have a lifecycle owner. Forwarding the
     * owner lets the included overlay observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelComment((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSupplyTotal((AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelTime((CalendarLiveData) object, fieldId);
            case 3 :
                return onChangeModelMessage((MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 4 :
                return onChangeModelPaidAmount((AmountEditor) object, fieldId);
            case 5 :
                return onChangeModelSupplyStatus((MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus>) object, fieldId);
            case 6 :
                return onChangeModelSupplier((MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 7 :
                return onChangeModelLeftToPay((AmountEditor) object, fieldId);
            case 8 :
                return onChangeModelTabPosition((IntLiveData) object, fieldId);
            case 9 :
                return onChangeAreAdditionalButtonsShown((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelComment(MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        // LiveData registrations report changes with BR._all, so any change to comment sets bit
        // 0x1 and returns true; other field ids are ignored. Each handler below follows the same
        // pattern with its own bit, from 0x2 for supplyTotal up to 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplyTotal(AmountEditor ModelSupplyTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(CalendarLiveData ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaidAmount(AmountEditor ModelPaidAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplyStatus(MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus> ModelSupplyStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplier(MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelSupplier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftToPay(AmountEditor ModelLeftToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTabPosition(IntLiveData ModelTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAreAdditionalButtonsShown(BooleanLiveData AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written sets new bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> modelComment = null;
        java.lang.String modelCommentGetValue = null;
        AmountEditor modelSupplyTotal = null;
        java.lang.String modelSupplyTotalGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        CalendarLiveData modelTime = null;
        java.util.Calendar modelTimeGetValue = null;
        MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        AmountEditor modelPaidAmount = null;
        java.lang.String modelPaidAmountGetValueJavaLangObjectNullUModelPaidAmountGetValueString = null;
        DetailsSupplyModel model = mModel;
        MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus> modelSupplyStatus = null;
        kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyStatus modelSupplyStatusGetValue = null;
        MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplier = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent modelSupplierGetValue = null;
        AmountEditor modelLeftToPay = null;
        java.lang.String modelLeftToPayGetValueJavaLangObjectNullUModelLeftToPayGetValueString = null;
        java.lang.String modelSupplierGetValueName = null;
        boolean modelSupplierGetValueJavaLangObjectNull = false;
        IntLiveData modelTabPosition = null;
        java.lang.Integer modelTabPositionGetValue = null;

        // 0xdff covers every bit except 0x200, so values are read only when something other than
        // that flag is dirty.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each mask is the value's own bit plus 0xc00. For example, a change to comment alone
            // (0x1) reads only comment, while setModel (0x400) or invalidateAll (0x800) reads
            // every value.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read model.comment
                    modelComment = (model != null) ? model.comment : null;
                    // Re-registration moves the slot-0 observer to the current model's comment.
                    // With no model, null is passed, which drops the earlier observer.
                    updateLiveDataRegistration(0, modelComment);
                    // read model.comment.getValue()
                    modelCommentGetValue = (modelComment != null) ? modelComment.getValue() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read model.supplyTotal
                    modelSupplyTotal = (model != null) ? model.supplyTotal : null;
                    updateLiveDataRegistration(1, modelSupplyTotal);
                    // read model.supplyTotal.getValue()
                    modelSupplyTotalGetValue = (modelSupplyTotal != null) ? modelSupplyTotal.getValue() : null;
            }
            // loadingState is not registered as an observed field, so this binding reads it again
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // read model.loadingState
                    modelLoadingState = (model != null) ? model.loadingState : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read model.time
                    modelTime = (model != null) ? model.time : null;
                    updateLiveDataRegistration(2, modelTime);
                    // read model.time.getValue()
                    modelTimeGetValue = (modelTime != null) ? modelTime.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read model.message
                    modelMessage = (model != null) ? model.message : null;
                    // The message value is read here, but only the LiveData object itself is
                    // passed to the toast adapter further down.
                    updateLiveDataRegistration(3, modelMessage);
                    // read model.message.getValue()
                    if (modelMessage != null) {
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read model.paidAmount
                    modelPaidAmount = (model != null) ? model.paidAmount : null;
                    updateLiveDataRegistration(4, modelPaidAmount);

                    // read TextConverter.withCurrency(model.paidAmount.getValue(), " ")
                    modelPaidAmountGetValueJavaLangObjectNullUModelPaidAmountGetValueString = TextConverter.withCurrency((modelPaidAmount != null) ? modelPaidAmount.getValue() : null, " ");
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read model.supplyStatus
                    modelSupplyStatus = (model != null) ? model.supplyStatus : null;
                    updateLiveDataRegistration(5, modelSupplyStatus);
                    // read model.supplyStatus.getValue()
                    modelSupplyStatusGetValue = (modelSupplyStatus != null) ? modelSupplyStatus.getValue() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read model.supplier
                    modelSupplier = (model != null) ? model.supplier : null;
                    updateLiveDataRegistration(6, modelSupplier);
                    // read model.supplier.getValue()
                    modelSupplierGetValue = (modelSupplier != null) ? modelSupplier.getValue() : null;

                    // read (model.supplier.getValue()) != (null)
                    modelSupplierGetValueJavaLangObjectNull = (modelSupplierGetValue) != (null);

                    // read ((model.supplier.getValue()) != (null)) ? (model.supplier.getValue().name) : (null)
                    modelSupplierGetValueName = ((modelSupplierGetValueJavaLangObjectNull) ? (modelSupplierGetValue.getName()) : (null));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read model.leftToPay
                    modelLeftToPay = (model != null) ? model.leftToPay : null;
                    updateLiveDataRegistration(7, modelLeftToPay);

                    // read TextConverter.withCurrency(model.leftToPay.getValue(), " ")
                    modelLeftToPayGetValueJavaLangObjectNullUModelLeftToPayGetValueString = TextConverter.withCurrency((modelLeftToPay != null) ? modelLeftToPay.getValue() : null, " ");
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read model.tabPosition
                    modelTabPosition = (model != null) ? model.tabPosition : null;
                    updateLiveDataRegistration(8, modelTabPosition);
                    // read model.tabPosition.getValue()
                    if (modelTabPosition != null) {
                        modelTabPositionGetValue = modelTabPosition.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The adapter receives the LiveData, not its current value, and is reapplied whenever
            // bit 0x8 or the model changes.
            ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Sets the overlay binding's variable only; its views update when executeBindingsOn
            // runs at the end of this method.
            this.mboundView0.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // supplyId and supplyStatus are both driven by the same status value, so they always
            // refresh together.
            SupplyBindingAdapters.setSupplyDetailIdStatus(this.supplyId, modelSupplyStatusGetValue);
            SupplyBindingAdapters.setSupplyDetailStatus(this.supplyStatus, modelSupplyStatusGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, modelSupplierGetValueName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The pattern produces day.month.year, a pipe, then 24-hour hours:minutes.
            DateBindingAdapters.setDateWithFormat(this.textView80, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelCommentGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, modelPaidAmountGetValueJavaLangObjectNullUModelPaidAmountGetValueString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, modelLeftToPayGetValueJavaLangObjectNullUModelLeftToPayGetValueString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Unlike the paid and left-to-pay amounts, which are formatted with withCurrency
            // above, the raw total string is handed to AmountBindingAdapters.
            AmountBindingAdapters.setAmount(this.totalSum, modelSupplyTotalGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Passing the inverse listener here wires page changes back into model.tabPosition. It
            // is reapplied together with the position whenever bit 0x100, the model or the full
            // refresh is dirty.
            ViewPagerBindingAdapters.setSelectedTabAndTabChangeListener(this.viewPager, modelTabPositionGetValue, viewPagerandroidOnPageChanged);
        }
        // Runs the included overlay's pending bindings last, after its loading state was set
        // above, so it shows that state in the same pass.
        executeBindingsOn(mboundView0);
    }
}
