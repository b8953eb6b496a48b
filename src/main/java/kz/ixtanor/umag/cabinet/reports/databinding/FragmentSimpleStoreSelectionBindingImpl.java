/*
 * Keeps the currency spinner and the select-all text in step with a StoresListModel. Each change
 * sets a bit in mDirtyFlags and then requests a rebind: setModel sets 0x4, the selectedCurrency
 * and selectAll observers set 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings takes and
 * clears these bits under the lock and updates only the views whose inputs changed. For example, a
 * selectedCurrency change alone gives 0x1, which matches only mask 0xd, so only the spinner
 * selection is redone. Selection also flows back the other way: the inverse listener writes the
 * spinner's selected item into model.selectedCurrency.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.binding.SelectionToggleBindingAdapter;
import kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters;
import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

public class FragmentSimpleStoreSelectionBindingImpl extends FragmentSimpleStoreSelectionBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are found by id, into slots 3 to 7. Slots 0 to 2
        // hold the root, the currency spinner and the select-all text, which are the views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_layout, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.stores_label_layout, 5);
        sViewsWithIds.put(R.id.checkBox2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener currenciesandroidSelectedItemChanged = new InverseBindingListener() {
        // Runs when the spinner reports a user selection. It copies the selected item into
        // model.selectedCurrency and does nothing if the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.selectedCurrency.getValue()
            //         is model.selectedCurrency.setValue((Currency) callbackArg_0)
            java.lang.Object callbackArg_0 = SpinnerBindingAdapters.getSelectedItem(currencies);
            // model.selectedCurrency != null
            boolean modelSelectedCurrencyJavaLangObjectNull = false;
            // model
            kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selectedCurrency
            androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency> modelSelectedCurrency = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSelectedCurrency = model.selectedCurrency;

                modelSelectedCurrencyJavaLangObjectNull = (modelSelectedCurrency) != (null);
                if (modelSelectedCurrencyJavaLangObjectNull) {




                    // setValue notifies the registered observer, so flag 0x1 is set and the next
                    // pass pushes the same value back into the spinner. MutableLiveData.setValue
                    // must be called on the main thread.
                    modelSelectedCurrency.setValue(((kz.pelnera.android.umag.pojos.store.Currency) callbackArg_0));
                }
            }
        }
    };

    public FragmentSimpleStoreSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root and indices 1 to 7 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleStoreSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers observable slot 0 for selectedCurrency and slot 1 for selectAll;
        // these ids match the cases in onFieldChange and the calls to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (kz.pelnera.android.umag.base.view.customs.ResizableItemsSpinner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags that were used to locate the bound views, leaving the views with no tag.
        this.currencies.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAll.setTag(null);
        // Stores this binding on the root view so a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // Schedules a first full pass so the views reflect the model before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flags. Every mask tested in executeBindings
                // (0xf, 0xc, 0xd, 0xe) contains 0x8, so all three view updates run on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false so the caller learns that the
        // variable is not part of this layout.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel Model) {
        // Bit 0x4 is contained in every mask, so a new model refreshes the currency list, the
        // selection and select-all, and it re-registers both LiveData observers. requestRebind
        // schedules executeBindings instead of running it immediately.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedCurrency((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency>) object, fieldId);
            case 1 :
                return onChangeModelSelectAll((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedCurrency(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency> ModelSelectedCurrency, int fieldId) {
        // Only the whole-object id BR._all marks the flag. Returning true tells the base class to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the selectedCurrency handler, but for the select-all LiveData, using bit 0x2.
     */
    private boolean onChangeModelSelectAll(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelSelectAll, int fieldId) {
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
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kz.pelnera.android.umag.pojos.store.Currency> modelAvailableCurrencies = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency> modelSelectedCurrency = null;
        kz.pelnera.android.umag.pojos.store.Currency modelSelectedCurrencyValue = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelSelectAll = null;
        kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel model = mModel;
        java.lang.Boolean modelSelectAllValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // availableCurrencies is read through a plain getter and is not observed. The adapter
            // is rebuilt only when the model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.availableCurrencies
                    modelAvailableCurrencies = model.getAvailableCurrencies();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // read model.selectedCurrency
                modelSelectedCurrency = (model != null) ? model.selectedCurrency : null;
                // Moves the observer in slot 0 to the current LiveData, or removes it when the
                // value is null, so an old model's LiveData stops setting flag 0x1.
                updateLiveDataRegistration(0, modelSelectedCurrency);


                // With no LiveData, the selection passed to the spinner stays null.
                if (modelSelectedCurrency != null) {
                    // read model.selectedCurrency.getValue()
                    modelSelectedCurrencyValue = modelSelectedCurrency.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // read model.selectAll
                modelSelectAll = (model != null) ? model.selectAll : null;
                updateLiveDataRegistration(1, modelSelectAll);


                if (modelSelectAll != null) {
                    // read model.selectAll.getValue()
                    modelSelectAllValue = modelSelectAll.getValue();
                }
        }
        // Runs before spinnerSelection in the same pass, so the selection is applied after the
        // adapter for the current list is in place.
        if ((dirtyFlags & 0xcL) != 0) {

            SpinnerBindingAdapters.setAdapterWith(this.currencies, modelAvailableCurrencies);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the inverse listener so the adapter can report user selections back to the
            // model.
            SpinnerBindingAdapters.spinnerSelection(this.currencies, modelSelectedCurrencyValue, (androidx.databinding.InverseBindingListener) currenciesandroidSelectedItemChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null when the model, its selectAll LiveData, or the LiveData's value is
            // null.
            SelectionToggleBindingAdapter.toggleSelectAll(this.selectAll, modelSelectAllValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectedCurrency
        flag 1 (0x2L): model.selectAll
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
