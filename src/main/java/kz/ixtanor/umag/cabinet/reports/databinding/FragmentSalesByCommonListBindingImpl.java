/*
 * Keeps a sales-by-common list screen in step with a SalesByCommonListModel by pushing its
 * message, loading state, list emptiness and totals into a swipe layout, an empty-list text, a
 * totals frame and an included totals layout. A new model from setModel, or a notification from an
 * observed field, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock, re-reads only the model paths they name,
 * re-registers observers on what it read, and calls the matching binding adapters. mDirtyFlags
 * starts with every bit set, so the first pass touches every path.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;

/**
 * Bits 0 to 6 of mDirtyFlags match the local field ids 0 to 6 used at registration. Bit 7 (0x80)
 * means rebind everything. Bits 8 and 9 exist only in the local copy inside one executeBindings
 * pass.
 */
public class FragmentSalesByCommonListBindingImpl extends FragmentSalesByCommonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills: totalSumLayout goes
        // to 4 and recycler_view to 5. Slots 0 to 3 are the views this class writes to, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalSumLayout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * Root frame at slot 0; the toast and error-dialog adapters use it as their view.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSalesByCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one entry for each slot 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSalesByCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, one for each id 0 to 6 in onFieldChange.
        // Slot 4 is wrapped in LayoutTotalSumWithInfoBinding only when mapBindings found it;
        // otherwise the field gets null.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[4] != null) ? kz.pelnera.android.umag.databinding.LayoutTotalSumWithInfoBinding.bind((android.view.View) bindings[4]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        this.totalLayout.setTag(null);
        // The views must be assigned before invalidateAll queues the first full bind, because
        // executeBindings writes to them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x80 is part of every mask tested
                // in executeBindings (0xff, 0x83, 0x99, 0x89, 0x91, 0x85, 0xe1), so it already
                // covers any bits it replaces.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means a bind is still owed.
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
        // Only BR.model belongs to this layout. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel Model) {
        // Observes the new model under local id 0, which replaces the observer on the previous
        // one. Bit 0x1 is in every mask in executeBindings, so a new model re-reads every path.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit set is 1 shifted left by the registration id. For example, id 5
        // (reportTotalData) sets 0x20. Unknown ids return false, and true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 2 :
                return onChangeModelList((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon>) object, fieldId);
            case 3 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 4 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 5 :
                return onChangeModelReportTotalData((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.ReportTotalData>) object, fieldId);
            case 6 :
                return onChangeModelChequeTotalData((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A change reported for
        // a single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon> ModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReportTotalData(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.ReportTotalData> ModelReportTotalData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChequeTotalData(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelChequeTotalData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a notification that arrives
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon> modelList = null;
        java.math.BigDecimal modelChequeTotalDataGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.pojos.ReportTotalData modelReportTotalDataGetValue = null;
        boolean modelListIsEmpty = false;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListModel model = mModel;
        boolean modelReportTotalDataGetValueNull = false;
        boolean modelChequeTotalDataGetValueNull = false;
        boolean totalNotEmpty = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 combines the model (0x1), message (0x2) and rebind-all (0x80) bits.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registers even a null LiveData, so a model without a message stops observing
                    // the old one.
                    updateLiveDataRegistration(1, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0x99 combines errorMessage (0x8) and isLoading (0x10) with 0x1 and 0x80, since both
            // paths first need model.loadingState.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    if ((dirtyFlags & 0x89L) != 0) {

                            if (modelLoadingState != null) {
                                // read model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(3, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
                    // With no loading state, the value stays null and the refresh adapter receives
                    // null.
                    if ((dirtyFlags & 0x91L) != 0) {

                            kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading;
                            if (modelLoadingState != null) {
                                // read model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            } else {
                                modelLoadingStateIsLoading = null;
                            }
                            updateLiveDataRegistration(4, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                            }
                    }
            }
            // The list is an observable list rather than a LiveData, so it uses
            // updateRegistration. modelListIsEmpty stays false when the model or the list is null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        // read model.list
                        modelList = model.list;
                    }
                    updateRegistration(2, modelList);


                    if (modelList != null) {
                        // read model.list.isEmpty()
                        modelListIsEmpty = modelList.isEmpty();
                    }
            }
            // 0xe1 combines reportTotalData (0x20) and chequeTotalData (0x40) with 0x1 and 0x80,
            // because totals visibility depends on both.
            if ((dirtyFlags & 0xe1L) != 0) {

                    androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.ReportTotalData> modelReportTotalData;
                    if (model != null) {
                        // read model.reportTotalData
                        modelReportTotalData = model.reportTotalData;
                    } else {
                        modelReportTotalData = null;
                    }
                    updateLiveDataRegistration(5, modelReportTotalData);


                    if (modelReportTotalData != null) {
                        // read model.reportTotalData.getValue()
                        modelReportTotalDataGetValue = modelReportTotalData.getValue();
                    }


                    // read model.reportTotalData.getValue() != null
                    modelReportTotalDataGetValueNull = (modelReportTotalDataGetValue) != (null);

                    // Chooses a branch of "report != null ? true : cheque != null". A non-null
                    // report value sets 0x200, and the cheque total is not read. A null one sets
                    // 0x100, so the block below reads it.
                    if ((dirtyFlags & 0xe1L) != 0) {
                        if(modelReportTotalDataGetValueNull) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
            }
        }
        // chequeTotalData is read and registered under id 6 only on this branch. For example, a
        // null report value with a cheque value of 250 sets 0x100, makes
        // modelChequeTotalDataGetValueNull true, and so makes totalNotEmpty true.
        if ((dirtyFlags & 0x100L) != 0) {

                androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelChequeTotalData;
                if (model != null) {
                    // read model.chequeTotalData
                    modelChequeTotalData = model.chequeTotalData;
                } else {
                    modelChequeTotalData = null;
                }
                updateLiveDataRegistration(6, modelChequeTotalData);


                if (modelChequeTotalData != null) {
                    // read model.chequeTotalData.getValue()
                    modelChequeTotalDataGetValue = modelChequeTotalData.getValue();
                }


                // read model.chequeTotalData.getValue() != null
                modelChequeTotalDataGetValueNull = (modelChequeTotalDataGetValue) != (null);
        }

        // totalNotEmpty is true when either total has a non-null value, and false when both are
        // null.
        if ((dirtyFlags & 0xe1L) != 0) {

                if ((dirtyFlags & 0xe1L) != 0) {
                    // read model.reportTotalData.getValue() != null ? true : model.chequeTotalData.getValue() != null
                    if(modelReportTotalDataGetValueNull) {
                        totalNotEmpty = true;
                    }
                    else {
                        totalNotEmpty = modelChequeTotalDataGetValueNull;
                    }
                }
        }

        // The error dialog and toast adapters receive the LiveData objects themselves, not the
        // values read above.
        if ((dirtyFlags & 0x89L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView2, modelListIsEmpty);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The Boolean is null when the model, its loading state, the isLoading LiveData or its
            // value is missing.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.totalLayout, totalNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.message
        flag 2 (0x4L): model.list
        flag 3 (0x8L): model.loadingState.errorMessage
        flag 4 (0x10L): model.loadingState.isLoading
        flag 5 (0x20L): model.reportTotalData
        flag 6 (0x40L): model.chequeTotalData
        flag 7 (0x80L): null
        flag 8 (0x100L): model.reportTotalData.getValue() != null ? true : model.chequeTotalData.getValue() != null
        flag 9 (0x200L): model.reportTotalData.getValue() != null ? true : model.chequeTotalData.getValue() != null
    flag mapping end*/
}
