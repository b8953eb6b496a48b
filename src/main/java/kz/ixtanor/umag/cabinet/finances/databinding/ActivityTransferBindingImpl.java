/*
 * Binds a money-transfer form to a TransferModel. The form has four autocomplete fields for the
 * source and target store and account, a comment field, an amount field with a currency suffix,
 * date and time labels, a toast anchored on the root, and an included loading overlay. Model data
 * reaches the views through LiveData slots 0 to 20. When one of them changes, onFieldChange sets
 * that slot's bit in mDirtyFlags and asks for a rebind, and executeBindings then re-reads and
 * writes only the values whose bits are set. Edits flow back through InverseBindingListener
 * fields, which write typed text and picked items into whatever model mModel holds when the event
 * fires.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

/**
 * Holds the dirty-bit state and all update logic. The view references themselves live in the
 * ActivityTransferBinding superclass, which receives them from the private constructor.
 */
public class ActivityTransferBindingImpl extends ActivityTransferBinding  {

    /**
     * Describes one layout included into the root view (slot 0) whose binding lands in slot 9. The
     * 26 matches the slot count passed to mapBindings, so both numbers must change together.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are located only by their id, not by a binding tag, and fixes their slots
     * 10 to 25. These views get no values in executeBindings; they are only handed to the
     * superclass as references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The three arrays are parallel: layout name, target slot and layout resource for each
        // include under slot 0. There is a single entry here, so the overlay's binding always ends
        // up in bindings[9].
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {9},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings[] index cast in the private constructor.
        // For example, app_bar maps to 10 and the constructor casts bindings[10] to AppBarLayout,
        // so changing the number on one side alone hands the wrong view to a cast.
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.app_bar, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.toolbar, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.scroll_view, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.from, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.donator_account_section_label, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.donator_store_label, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.donator_account_label, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.to, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.receiver_account_section_label, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.receiver_store_label, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.receiver_account_label, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.transfer_details, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.transfer_details_label, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.transfer_amount_layout, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.time_label, 24);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.date_label, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The loading overlay's binding keeps its own dirty state. For that reason invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it explicitly.
     */
    @Nullable
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView01;
    // last values passed to the two-way text bindings
    private String mOldModelCommentGetValue;
    /**
     * Each of these holds the text last handed to EditTextBindingAdapters.setText for its field
     * and is passed back as the previous value on the next pass. They stay null until the first
     * pass that sets the matching bit, and executeBindings updates them only after every view
     * write has run.
     */
    private String mOldModelDonatorAccountAutoCompleteModelTypedValueGetValue;
    private String mOldModelDonatorStoreAutoCompleteModelTypedValueGetValue;
    private String mOldModelReceiverAccountAutoCompleteModelTypedValueGetValue;
    private String mOldModelReceiverStoreAutoCompleteModelTypedValueGetValue;
    // Inverse Binding Event Handlers
    private InverseBindingListener addCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // View-to-model direction for the comment field: on each text change the view's
            // current text is copied into model.comment. Every step is null-guarded, so an edit
            // made while no model is set, or while comment is null, is dropped. Because mModel is
            // read when the event fires, a model set later through setModel is used without
            // reinstalling this listener.
            String callbackArg = TextViewBindingAdapter.getTextString(addComment);
            TransferModel model = mModel;
            if (model != null) {
                TwoWayBindingLiveData<String> modelComment = model.comment;
                if (modelComment != null) {
                    modelComment.setValue(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener donatorAccountNewandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires when an entry of the donator account dropdown is picked. The Object is cast to
            // Account, which matches as long as the dropdown was filled by setAdapterWith from the
            // same model's Account[] below. A null pick is stored as a null selection.
            Object callbackArg = AutoCompleteTextViewBindingAdapters.getClickedItem(donatorAccountNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Account> autoCompleteModel = model.donatorAccountAutoCompleteModel;
                if (autoCompleteModel != null) {
                    MutableLiveData<Account> selection = autoCompleteModel.getSelection();
                    if (selection != null) {
                        selection.setValue((Account) callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener donatorAccountNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the typed text of the donator account field in typedValue, not in selection.
            // Typing and picking therefore update two separate LiveData values of the same
            // autocomplete model.
            String callbackArg = TextViewBindingAdapter.getTextString(donatorAccountNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Account> autoCompleteModel = model.donatorAccountAutoCompleteModel;
                if (autoCompleteModel != null) {
                    TwoWayBindingLiveData<String> typedValue = autoCompleteModel.getTypedValue();
                    if (typedValue != null) {
                        typedValue.setValue(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener donatorStoreNewandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Store counterpart of the account pick listener. The cast to Store relies on the
            // donator store dropdown having been filled from a Store[] by setAdapterWith.
            Object callbackArg = AutoCompleteTextViewBindingAdapters.getClickedItem(donatorStoreNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Store> autoCompleteModel = model.donatorStoreAutoCompleteModel;
                if (autoCompleteModel != null) {
                    MutableLiveData<Store> selection = autoCompleteModel.getSelection();
                    if (selection != null) {
                        selection.setValue((Store) callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener donatorStoreNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same text path as the account field, feeding the donator store autocomplete model's
            // typedValue.
            String callbackArg = TextViewBindingAdapter.getTextString(donatorStoreNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Store> autoCompleteModel = model.donatorStoreAutoCompleteModel;
                if (autoCompleteModel != null) {
                    TwoWayBindingLiveData<String> typedValue = autoCompleteModel.getTypedValue();
                    if (typedValue != null) {
                        typedValue.setValue(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener receiverAccountNewandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Receiver side of the account pick. Its result reaches the view again through slot 1,
            // bit 0x2, on the next pass.
            Object callbackArg = AutoCompleteTextViewBindingAdapters.getClickedItem(receiverAccountNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Account> autoCompleteModel = model.receiverAccountAutoCompleteModel;
                if (autoCompleteModel != null) {
                    MutableLiveData<Account> selection = autoCompleteModel.getSelection();
                    if (selection != null) {
                        selection.setValue((Account) callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener receiverAccountNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Receiver account text is stored in the receiver autocomplete model. That change
            // comes back through slot 15, bit 0x8000.
            String callbackArg = TextViewBindingAdapter.getTextString(receiverAccountNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Account> autoCompleteModel = model.receiverAccountAutoCompleteModel;
                if (autoCompleteModel != null) {
                    TwoWayBindingLiveData<String> typedValue = autoCompleteModel.getTypedValue();
                    if (typedValue != null) {
                        typedValue.setValue(callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener receiverStoreNewandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Receiver store pick. The cast to Store relies on setAdapterWith having filled
            // receiverStoreNew from the Store[] in slot 16.
            Object callbackArg = AutoCompleteTextViewBindingAdapters.getClickedItem(receiverStoreNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Store> autoCompleteModel = model.receiverStoreAutoCompleteModel;
                if (autoCompleteModel != null) {
                    MutableLiveData<Store> selection = autoCompleteModel.getSelection();
                    if (selection != null) {
                        selection.setValue((Store) callbackArg);
                    }
                }
            }
        }
    };
    private InverseBindingListener receiverStoreNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Receiver store text. It is observed through slot 5, bit 0x20, so a write here
            // triggers a pass that rebinds the same field.
            String callbackArg = TextViewBindingAdapter.getTextString(receiverStoreNew);
            TransferModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Store> autoCompleteModel = model.receiverStoreAutoCompleteModel;
                if (autoCompleteModel != null) {
                    TwoWayBindingLiveData<String> typedValue = autoCompleteModel.getTypedValue();
                    if (typedValue != null) {
                        typedValue.setValue(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set (-1L), so the binding counts as pending before the constructor
     * ends; the constructor's invalidateAll then replaces this with just 0x400000. Bit layout:
     * bits 0 to 20 equal the local field ids used by onFieldChange and updateLiveDataRegistration,
     * bit 21 (0x200000) means a new model, and bit 22 (0x400000) means a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 26-slot array. It places tagged bound views
     * in slots 0 to 8, the include in slot 9 via sIncludes, and id-only views in slots 10 to 25
     * via sViewsWithIds.
     */
    public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 sizes the table of observable local fields, slots 0 to 20, that
        // updateLiveDataRegistration may use. The casts that follow must line up with the slots
        // filled by mapBindings, e.g. bindings[8] is the comment editor and bindings[5] the amount
        // editor.
        super(bindingComponent, root, 21
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (kz.pelnera.android.umag.base.view.customs.SuffixTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find the bound views. Only the root is tagged
        // again, via setRootTag, so the binding can still be looked up from its root view.
        this.addComment.setTag(null);
        this.date.setTag(null);
        this.donatorAccountNew.setTag(null);
        this.donatorStoreNew.setTag(null);
        // Slot 0 is the root layout. It receives no text, only the toast message in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[9];
        // Registers the overlay binding as contained, so it is tracked as part of this binding
        // rather than on its own.
        setContainedBinding(this.mboundView01);
        this.receiverAccountNew.setTag(null);
        this.receiverStoreNew.setTag(null);
        this.time.setTag(null);
        this.transferAmount.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it touches mboundView01 and
        // schedules a pass that writes to all bound views.
        invalidateAll();
    }

    /**
     * Assigns the flag rather than OR-ing it in. Every mask tested in executeBindings includes
     * 0x400000, so this bit alone makes the next pass re-read all values and also run the one-time
     * listener setup. For example, a pending 0x4000 is overwritten, yet the comment is still
     * rebound because 0x604000 contains 0x400000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Cascades the invalidation so the overlay also rebinds everything on the next pass.
        mboundView01.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if either this binding's bits or the overlay's are pending. The lock is needed
     * because mDirtyFlags is written both by LiveData change callbacks and by the binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id leaves the state untouched and returns false, which
     * tells a generic caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.managment.transfers.TransferModel Model) {
        // mModel is assigned before the bit is set, so a pass triggered by the flag already sees
        // the new model. Bit 0x200000 is in every value mask, so all 21 slots are re-read and
        // re-registered against the new model's LiveData objects. The 0x400000-only listener setup
        // is skipped, because the listeners look up mModel themselves.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers registered on this binding that its model property changed, with
        // BR.model as the property id, before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the overlay the same lifecycle owner, so any LiveData it observes starts and stops
        // with the screen just like the slots observed here.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a LiveData registered under localFieldId reports a change. The id selects the
     * handler and thus the dirty bit; returning true requests a rebind, and an unknown id returns
     * false so nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransferCurrency((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency>) object, fieldId);
            case 1 :
                return onChangeModelReceiverAccountAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 2 :
                return onChangeModelDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeModelDonatorAccountAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account>) object, fieldId);
            case 4 :
                return onChangeModelReceiverAccountAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeModelReceiverStoreAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelReceiverAccountAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account[]>) object, fieldId);
            case 7 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 8 :
                return onChangeModelDonatorStoreAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store>) object, fieldId);
            case 9 :
                return onChangeModelTransferAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 10 :
                return onChangeModelDonatorAccountAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 11 :
                return onChangeModelDonatorAccountAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account[]>) object, fieldId);
            case 12 :
                return onChangeModelReceiverStoreAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store>) object, fieldId);
            case 13 :
                return onChangeModelDonatorAccountAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelComment((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelReceiverAccountAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelReceiverStoreAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]>) object, fieldId);
            case 17 :
                return onChangeModelDonatorStoreAutoCompleteModelTypedValue((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelDonatorStoreAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 19 :
                return onChangeModelDonatorStoreAutoCompleteModelWholeSetOfData((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]>) object, fieldId);
            case 20 :
                return onChangeModelReceiverStoreAutoCompleteModelShowDropDown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTransferCurrency(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency> ModelTransferCurrency, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks the value dirty; any
        // narrower property id is ignored with false. All handlers below share this shape and
        // differ only in their bit: local field n sets 1 << n, e.g. slot 9 (transferAmount) sets
        // 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverAccountAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> ModelReceiverAccountAutoCompleteModelSelection, int fieldId) {
        // Slot 1, bit 0x2, is tested in executeBindings by 0x600002, which rebinds only the
        // clicked item of the receiver account field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDate(androidx.lifecycle.MutableLiveData<java.util.Date> ModelDate, int fieldId) {
        // Slot 2, bit 0x4, drives both the date and the time label, since both are formatted from
        // the same Date.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorAccountAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account> ModelDonatorAccountAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverAccountAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelReceiverAccountAutoCompleteModelShowDropDown, int fieldId) {
        // Slot 4, bit 0x10, only toggles the receiver account dropdown. Its text, list and
        // selection stay untouched on such a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverStoreAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelReceiverStoreAutoCompleteModelTypedValue, int fieldId) {
        // Slot 5, bit 0x20, rebinds the receiver store text together with its focus tracking.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverAccountAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account[]> ModelReceiverAccountAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // Slot 7, bit 0x80, leads to the toast adapter being called with the message LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorStoreAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store> ModelDonatorStoreAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelTransferAmount, int fieldId) {
        // Slot 9 is the AmountEditor itself; bit 0x200 re-runs the amount adapter but not the
        // currency suffix, which has its own bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorAccountAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelDonatorAccountAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorAccountAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.account.Account[]> ModelDonatorAccountAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverStoreAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store> ModelReceiverStoreAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorAccountAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelDonatorAccountAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelComment, int fieldId) {
        // Slot 14, bit 0x4000, is the comment. Writes by the comment listener above come back
        // through here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverAccountAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelReceiverAccountAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverStoreAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]> ModelReceiverStoreAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorStoreAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelDonatorStoreAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorStoreAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelDonatorStoreAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDonatorStoreAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Store[]> ModelDonatorStoreAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiverStoreAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelReceiverStoreAutoCompleteModelShowDropDown, int fieldId) {
        // Slot 20 is the highest local field id, matching the 21 passed to the superclass
        // constructor; its bit 0x100000 sits just below the model bit 0x200000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
            return true;
        }
        return false;
    }

    /**
     * Runs in phases: read the model values whose bits are set, write those values into the views
     * under the same bits, record the text values just written, then run the overlay's own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change arriving while this pass
            // runs sets a fresh bit in mDirtyFlags and gets its own later pass, instead of being
            // lost by a clear at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a view whose bit is set but whose model or LiveData is
        // missing is bound with null. For example, after setModel(null) the date labels receive a
        // null Date.
        LoadingState modelLoadingState = null;
        String modelTransferCurrencyGetDisplayName = null;
        Date modelDateGetValue = null;
        TwoWayBindingLiveData modelReceiverStoreAutoCompleteModelTypedValue2 = null;
        String modelReceiverStoreAutoCompleteModelTypedValueGetValue2 = null;
        Store modelReceiverStoreAutoCompleteModelSelection = null;
        Store[] modelReceiverStoreAutoCompleteModelWholeSetOfDataGetValue = null;
        Boolean modelReceiverStoreAutoCompleteModelShowDropDownGetValue = null;
        MutableLiveData<StringValue> modelMessage = null;
        Store modelDonatorStoreAutoCompleteModelSelection = null;
        TwoWayBindingLiveData modelDonatorStoreAutoCompleteModelTypedValue = null;
        String modelDonatorStoreAutoCompleteModelTypedValueGetValue = null;
        Boolean modelDonatorStoreAutoCompleteModelShowDropDownGetValue1 = null;
        Store[] modelDonatorStoreAutoCompleteModelWholeSetOfDataGetValue = null;
        AmountEditor modelTransferAmount = null;
        Account modelReceiverAccountAutoCompleteModelSelection1 = null;
        Boolean modelReceiverAccountAutoCompleteModelShowDropDownGetValue = null;
        Account[] modelReceiverAccountAutoCompleteModelWholeSetOfDataGetValue = null;
        TwoWayBindingLiveData modelReceiverAccountAutoCompleteModelTypedValue1 = null;
        String modelReceiverAccountAutoCompleteModelTypedValueGetValue1 = null;
        String modelCommentGetValue1 = null;
        Account modelDonatorAccountAutoCompleteModelSelection1 = null;
        Boolean modelDonatorAccountAutoCompleteModelShowDropDownGetValue1 = null;
        Account[] modelDonatorAccountAutoCompleteModelWholeSetOfDataGetValue = null;
        TwoWayBindingLiveData modelDonatorAccountAutoCompleteModelTypedValue1 = null;
        String modelDonatorAccountAutoCompleteModelTypedValueGetValue1 = null;
        // mModel is read once, so all reads and registrations in this pass use the same model even
        // if setModel is called meanwhile.
        TransferModel model = mModel;

        // 0x7fffff covers bits 0 to 22. When none is set no value is read, and every write below
        // is skipped as well, because each write mask is a subset of this one.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // loadingState is a plain field with no registration slot. It is re-read only when the
            // model is replaced or everything is invalidated, and stays null while the model is
            // null.
            if ((dirtyFlags & 0x600000L) != 0 && model != null) {
                modelLoadingState = model.loadingState;
            }
            // The mask is this value's own bit 0x1 plus the model and full-rebind bits; every
            // group below is built the same way. A missing currency, or one whose value is null,
            // leaves the display name null, and that null becomes the amount field's suffix.
            if ((dirtyFlags & 0x600001L) != 0) {
                MutableLiveData<Currency> modelTransferCurrency = (model != null) ? model.transferCurrency : null;
                // Re-points slot 0 at whatever LiveData the current model holds; passing null
                // drops the observation. Because this runs whenever the group runs, swapping the
                // model moves the observer from the old object to the new one.
                updateLiveDataRegistration(0, modelTransferCurrency);
                Currency modelTransferCurrencyGetValue = null;
                if (modelTransferCurrency != null) {
                    modelTransferCurrencyGetValue = modelTransferCurrency.getValue();
                }
                if (modelTransferCurrencyGetValue != null) {
                    modelTransferCurrencyGetDisplayName = modelTransferCurrencyGetValue.getDisplayName();
                }
            }
            // One Date value feeds both the date and the time label in the write phase.
            if ((dirtyFlags & 0x600004L) != 0) {
                MutableLiveData<Date> modelDate = (model != null) ? model.date : null;
                updateLiveDataRegistration(2, modelDate);
                if (modelDate != null) {
                    modelDateGetValue = modelDate.getValue();
                }
            }
            // 0x711020 is the union of the four receiver store bits (0x20, 0x1000, 0x10000,
            // 0x100000) with 0x600000. The autocomplete model is fetched once when any of its
            // parts changed, and each inner test then reads only the parts that did.
            if ((dirtyFlags & 0x711020L) != 0) {
                AutoCompleteTextViewModel<Store> modelReceiverStoreAutoCompleteModel = (model != null) ? model.receiverStoreAutoCompleteModel : null;
                if ((dirtyFlags & 0x600020L) != 0) {
                    if (modelReceiverStoreAutoCompleteModel != null) {
                        modelReceiverStoreAutoCompleteModelTypedValue2 = modelReceiverStoreAutoCompleteModel.getTypedValue();
                    }
                    // Registration runs even when the LiveData is null, so a previous one is
                    // unobserved. The TwoWayBindingLiveData object itself is kept, because
                    // trackFocus below takes the object rather than its text.
                    updateLiveDataRegistration(5, modelReceiverStoreAutoCompleteModelTypedValue2);
                    if (modelReceiverStoreAutoCompleteModelTypedValue2 != null) {
                        modelReceiverStoreAutoCompleteModelTypedValueGetValue2 = (String) modelReceiverStoreAutoCompleteModelTypedValue2.getValue();
                    }
                }
                // The Store selection read here is handed to setClickedItem in the write phase.
                if ((dirtyFlags & 0x601000L) != 0) {
                    MutableLiveData<Store> selection = (modelReceiverStoreAutoCompleteModel != null) ? modelReceiverStoreAutoCompleteModel.getSelection() : null;
                    updateLiveDataRegistration(12, selection);
                    if (selection != null) {
                        modelReceiverStoreAutoCompleteModelSelection = selection.getValue();
                    }
                }
                // wholeSetOfData is read as a raw MutableLiveData and its value cast to Store[],
                // which is then passed to setAdapterWith as the dropdown's list.
                if ((dirtyFlags & 0x610000L) != 0) {
                    MutableLiveData wholeSetOfData = (modelReceiverStoreAutoCompleteModel != null) ? modelReceiverStoreAutoCompleteModel.getWholeSetOfData() : null;
                    updateLiveDataRegistration(16, wholeSetOfData);
                    if (wholeSetOfData != null) {
                        modelReceiverStoreAutoCompleteModelWholeSetOfDataGetValue = (Store[]) wholeSetOfData.getValue();
                    }
                }
                // 0x700000 is bit 20 (0x100000) plus 0x600000. It controls only whether the
                // receiver store dropdown is shown or hidden.
                if ((dirtyFlags & 0x700000L) != 0) {
                    BooleanLiveData showDropDown = (modelReceiverStoreAutoCompleteModel != null) ? modelReceiverStoreAutoCompleteModel.getShowDropDown() : null;
                    updateLiveDataRegistration(20, showDropDown);
                    if (showDropDown != null) {
                        modelReceiverStoreAutoCompleteModelShowDropDownGetValue = showDropDown.getValue();
                    }
                }
            }
            // The toast adapter takes the LiveData object, not its value, so modelMessage itself
            // is kept for the write phase; the getValue result here is not stored.
            if ((dirtyFlags & 0x600080L) != 0) {
                modelMessage = (model != null) ? model.message : null;
                updateLiveDataRegistration(7, modelMessage);
                if (modelMessage != null) {
                    modelMessage.getValue();
                }
            }
            // 0x6e0100 is the union of the donator store bits (0x100, 0x20000, 0x40000, 0x80000)
            // with 0x600000, following the same per-part scheme as the receiver store group.
            if ((dirtyFlags & 0x6e0100L) != 0) {
                AutoCompleteTextViewModel<Store> modelDonatorStoreAutoCompleteModel = (model != null) ? model.donatorStoreAutoCompleteModel : null;
                if ((dirtyFlags & 0x600100L) != 0) {
                    MutableLiveData<Store> selection = (modelDonatorStoreAutoCompleteModel != null) ? modelDonatorStoreAutoCompleteModel.getSelection() : null;
                    updateLiveDataRegistration(8, selection);
                    if (selection != null) {
                        modelDonatorStoreAutoCompleteModelSelection = selection.getValue();
                    }
                }
                if ((dirtyFlags & 0x620000L) != 0) {
                    if (modelDonatorStoreAutoCompleteModel != null) {
                        modelDonatorStoreAutoCompleteModelTypedValue = modelDonatorStoreAutoCompleteModel.getTypedValue();
                    }
                    updateLiveDataRegistration(17, modelDonatorStoreAutoCompleteModelTypedValue);
                    if (modelDonatorStoreAutoCompleteModelTypedValue != null) {
                        modelDonatorStoreAutoCompleteModelTypedValueGetValue = (String) modelDonatorStoreAutoCompleteModelTypedValue.getValue();
                    }
                }
                if ((dirtyFlags & 0x640000L) != 0) {
                    BooleanLiveData showDropDown = (modelDonatorStoreAutoCompleteModel != null) ? modelDonatorStoreAutoCompleteModel.getShowDropDown() : null;
                    updateLiveDataRegistration(18, showDropDown);
                    if (showDropDown != null) {
                        modelDonatorStoreAutoCompleteModelShowDropDownGetValue1 = showDropDown.getValue();
                    }
                }
                if ((dirtyFlags & 0x680000L) != 0) {
                    MutableLiveData wholeSetOfData = (modelDonatorStoreAutoCompleteModel != null) ? modelDonatorStoreAutoCompleteModel.getWholeSetOfData() : null;
                    updateLiveDataRegistration(19, wholeSetOfData);
                    if (wholeSetOfData != null) {
                        modelDonatorStoreAutoCompleteModelWholeSetOfDataGetValue = (Store[]) wholeSetOfData.getValue();
                    }
                }
            }
            // transferAmount is an AmountEditor observed in slot 9 like a LiveData. The whole
            // object is kept for the amount adapter, not its value.
            if ((dirtyFlags & 0x600200L) != 0) {
                modelTransferAmount = (model != null) ? model.transferAmount : null;
                updateLiveDataRegistration(9, modelTransferAmount);
                if (modelTransferAmount != null) {
                    modelTransferAmount.getValue();
                }
            }
            // 0x608052 is the union of the receiver account bits (0x2, 0x10, 0x40, 0x8000) with
            // 0x600000.
            if ((dirtyFlags & 0x608052L) != 0) {
                AutoCompleteTextViewModel<Account> modelReceiverAccountAutoCompleteModel = (model != null) ? model.receiverAccountAutoCompleteModel : null;
                if ((dirtyFlags & 0x600002L) != 0) {
                    MutableLiveData<Account> selection = (modelReceiverAccountAutoCompleteModel != null) ? modelReceiverAccountAutoCompleteModel.getSelection() : null;
                    updateLiveDataRegistration(1, selection);
                    if (selection != null) {
                        modelReceiverAccountAutoCompleteModelSelection1 = selection.getValue();
                    }
                }
                if ((dirtyFlags & 0x600010L) != 0) {
                    BooleanLiveData showDropDown = (modelReceiverAccountAutoCompleteModel != null) ? modelReceiverAccountAutoCompleteModel.getShowDropDown() : null;
                    updateLiveDataRegistration(4, showDropDown);
                    if (showDropDown != null) {
                        modelReceiverAccountAutoCompleteModelShowDropDownGetValue = showDropDown.getValue();
                    }
                }
                if ((dirtyFlags & 0x600040L) != 0) {
                    MutableLiveData wholeSetOfData = (modelReceiverAccountAutoCompleteModel != null) ? modelReceiverAccountAutoCompleteModel.getWholeSetOfData() : null;
                    updateLiveDataRegistration(6, wholeSetOfData);
                    if (wholeSetOfData != null) {
                        modelReceiverAccountAutoCompleteModelWholeSetOfDataGetValue = (Account[]) wholeSetOfData.getValue();
                    }
                }
                if ((dirtyFlags & 0x608000L) != 0) {
                    if (modelReceiverAccountAutoCompleteModel != null) {
                        modelReceiverAccountAutoCompleteModelTypedValue1 = modelReceiverAccountAutoCompleteModel.getTypedValue();
                    }
                    updateLiveDataRegistration(15, modelReceiverAccountAutoCompleteModelTypedValue1);
                    if (modelReceiverAccountAutoCompleteModelTypedValue1 != null) {
                        modelReceiverAccountAutoCompleteModelTypedValueGetValue1 = (String) modelReceiverAccountAutoCompleteModelTypedValue1.getValue();
                    }
                }
            }
            // The comment is a single TwoWayBindingLiveData in slot 14 with bit 0x4000; its string
            // goes to setText together with the previously bound text.
            if ((dirtyFlags & 0x604000L) != 0) {
                TwoWayBindingLiveData<String> modelComment = (model != null) ? model.comment : null;
                updateLiveDataRegistration(14, modelComment);
                if (modelComment != null) {
                    modelCommentGetValue1 = modelComment.getValue();
                }
            }
            // 0x602c08 is the union of the donator account bits (0x8, 0x400, 0x800, 0x2000) with
            // 0x600000.
            if ((dirtyFlags & 0x602c08L) != 0) {
                AutoCompleteTextViewModel<Account> modelDonatorAccountAutoCompleteModel = (model != null) ? model.donatorAccountAutoCompleteModel : null;
                if ((dirtyFlags & 0x600008L) != 0) {
                    MutableLiveData<Account> selection = (modelDonatorAccountAutoCompleteModel != null) ? modelDonatorAccountAutoCompleteModel.getSelection() : null;
                    updateLiveDataRegistration(3, selection);
                    if (selection != null) {
                        modelDonatorAccountAutoCompleteModelSelection1 = selection.getValue();
                    }
                }
                if ((dirtyFlags & 0x600400L) != 0) {
                    BooleanLiveData showDropDown = (modelDonatorAccountAutoCompleteModel != null) ? modelDonatorAccountAutoCompleteModel.getShowDropDown() : null;
                    updateLiveDataRegistration(10, showDropDown);
                    if (showDropDown != null) {
                        modelDonatorAccountAutoCompleteModelShowDropDownGetValue1 = showDropDown.getValue();
                    }
                }
                if ((dirtyFlags & 0x600800L) != 0) {
                    MutableLiveData wholeSetOfData = (modelDonatorAccountAutoCompleteModel != null) ? modelDonatorAccountAutoCompleteModel.getWholeSetOfData() : null;
                    updateLiveDataRegistration(11, wholeSetOfData);
                    if (wholeSetOfData != null) {
                        modelDonatorAccountAutoCompleteModelWholeSetOfDataGetValue = (Account[]) wholeSetOfData.getValue();
                    }
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                    if (modelDonatorAccountAutoCompleteModel != null) {
                        modelDonatorAccountAutoCompleteModelTypedValue1 = modelDonatorAccountAutoCompleteModel.getTypedValue();
                    }
                    updateLiveDataRegistration(13, modelDonatorAccountAutoCompleteModelTypedValue1);
                    if (modelDonatorAccountAutoCompleteModelTypedValue1 != null) {
                        modelDonatorAccountAutoCompleteModelTypedValueGetValue1 = (String) modelDonatorAccountAutoCompleteModelTypedValue1.getValue();
                    }
                }
            }
        }
        // The write phase starts here. Traced example: the user types, the comment listener stores
        // the text in model.comment, slot 14 sets 0x4000, and this pass calls setText with the
        // previously bound text and the new one; every other group is skipped because its mask
        // does not overlap 0x4000.
        if ((dirtyFlags & 0x604000L) != 0) {
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.addComment, mOldModelCommentGetValue, modelCommentGetValue1);
        }
        // Runs only on a full rebind. The text watchers and showDropDownOnClick do not depend on
        // model values, so a new model (0x200000) does not reinstall them. All three ordinary
        // TextWatcher callbacks are null, leaving the inverse listener as the only effect.
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , addCommentandroidTextAttrChanged);
            // Installs show-dropdown-on-click on each of the four autocomplete fields, once per
            // full rebind, before their text watchers.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.donatorAccountNew, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.donatorAccountNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , donatorAccountNewandroidTextAttrChanged);
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.donatorStoreNew, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.donatorStoreNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , donatorStoreNewandroidTextAttrChanged);
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.receiverAccountNew, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiverAccountNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , receiverAccountNewandroidTextAttrChanged);
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.receiverStoreNew, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiverStoreNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , receiverStoreNewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // "dd.MM.yyyy" gives two-digit day and month with a four-digit year, and "HH:mm" a
            // 24-hour hour with minutes. Both labels take the same Date, which is null when the
            // model or its value is missing.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.date, "dd.MM.yyyy", modelDateGetValue);
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.time, "HH:mm", modelDateGetValue);
        }
        // Each autocomplete field is written in the order list, dropdown visibility, typed text
        // with focus tracking, then picked item, each step under its own bit. For example, a new
        // Account[] (0x800) resets only the adapter list.
        if ((dirtyFlags & 0x600800L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.donatorAccountNew, (java.lang.Object[])modelDonatorAccountAutoCompleteModelWholeSetOfDataGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.donatorAccountNew, modelDonatorAccountAutoCompleteModelShowDropDownGetValue1);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.donatorAccountNew, mOldModelDonatorAccountAutoCompleteModelTypedValueGetValue, modelDonatorAccountAutoCompleteModelTypedValueGetValue1);
            // trackFocus receives the TwoWayBindingLiveData object rather than its text, the same
            // object whose value setText just wrote.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.donatorAccountNew, modelDonatorAccountAutoCompleteModelTypedValue1);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // setClickedItem also receives the pick listener defined above, which is how a pick in
            // the dropdown reaches the donator account selection.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.donatorAccountNew, modelDonatorAccountAutoCompleteModelSelection1, donatorAccountNewandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.donatorStoreNew, (java.lang.Object[])modelDonatorStoreAutoCompleteModelWholeSetOfDataGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.donatorStoreNew, modelDonatorStoreAutoCompleteModelShowDropDownGetValue1);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.donatorStoreNew, mOldModelDonatorStoreAutoCompleteModelTypedValueGetValue, modelDonatorStoreAutoCompleteModelTypedValueGetValue);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.donatorStoreNew, modelDonatorStoreAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.donatorStoreNew, modelDonatorStoreAutoCompleteModelSelection, donatorStoreNewandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The message LiveData is passed with the root view as the toast's anchor. A null
            // model passes null here.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        // The overlay gets the loading state only when the model is replaced or everything is
        // invalidated, and null while no model is set.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.mboundView01.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.receiverAccountNew, (java.lang.Object[])modelReceiverAccountAutoCompleteModelWholeSetOfDataGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.receiverAccountNew, modelReceiverAccountAutoCompleteModelShowDropDownGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.receiverAccountNew, mOldModelReceiverAccountAutoCompleteModelTypedValueGetValue, modelReceiverAccountAutoCompleteModelTypedValueGetValue1);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.receiverAccountNew, modelReceiverAccountAutoCompleteModelTypedValue1);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.receiverAccountNew, modelReceiverAccountAutoCompleteModelSelection1, receiverAccountNewandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.receiverStoreNew, (java.lang.Object[])modelReceiverStoreAutoCompleteModelWholeSetOfDataGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.receiverStoreNew, modelReceiverStoreAutoCompleteModelShowDropDownGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.receiverStoreNew, mOldModelReceiverStoreAutoCompleteModelTypedValueGetValue, modelReceiverStoreAutoCompleteModelTypedValueGetValue2);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.receiverStoreNew, modelReceiverStoreAutoCompleteModelTypedValue2);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.receiverStoreNew, modelReceiverStoreAutoCompleteModelSelection, receiverStoreNewandroidClickedItemChanged);
        }
        // The amount adapter gets the AmountEditor instance. The currency suffix below is separate
        // under bit 0x1, so a currency change does not rebind the amount.
        if ((dirtyFlags & 0x600200L) != 0) {
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.transferAmount, modelTransferAmount);
        }
        // The suffix is the currency's display name, or null when there is no currency.
        if ((dirtyFlags & 0x600001L) != 0) {
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setSuffix(this.transferAmount, modelTransferCurrencyGetDisplayName);
        }
        // The old text values are updated only after all view writes, so each setText above was
        // called with the value from the previous pass. A value is updated only when its bit was
        // set, so an unchanged field keeps its record.
        if ((dirtyFlags & 0x604000L) != 0) {
            mOldModelCommentGetValue = modelCommentGetValue1;
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            mOldModelDonatorAccountAutoCompleteModelTypedValueGetValue = modelDonatorAccountAutoCompleteModelTypedValueGetValue1;
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            mOldModelDonatorStoreAutoCompleteModelTypedValueGetValue = modelDonatorStoreAutoCompleteModelTypedValueGetValue;
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            mOldModelReceiverAccountAutoCompleteModelTypedValueGetValue = modelReceiverAccountAutoCompleteModelTypedValueGetValue1;
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            mOldModelReceiverStoreAutoCompleteModelTypedValueGetValue = modelReceiverStoreAutoCompleteModelTypedValueGetValue2;
        }
        // Runs the overlay's pending bindings last, after setLoadingState above, so the overlay
        // shows the new state within this same pass.
        executeBindingsOn(mboundView01);
    }
}
