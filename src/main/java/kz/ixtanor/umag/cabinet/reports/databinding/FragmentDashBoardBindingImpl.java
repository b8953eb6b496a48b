/*
 * Binds a DashBoardModel's LiveData fields to the dashboard views: the line chart, the period
 * spinner, the selected-stores text, the swipe-refresh indicator, toast and error-dialog output,
 * and an included statistics layout. Setting the model or a change in an observed LiveData sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings takes a snapshot of those bits and
 * clears them, re-registers observers on the model's current LiveData objects, reads their values,
 * and pushes each value to its view only when that value's bit is set. The spinner is two-way: its
 * inverse listener writes the chosen Period back into model.selectedPeriod. Every read and write
 * of mDirtyFlags happens under synchronized(this).
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters;
import kz.ixtanor.umag.cabinet.reports.BR;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.dash.DashBoardModel;
import kz.ixtanor.umag.cabinet.reports.pojo.dash.Period;

public class FragmentDashBoardBindingImpl extends FragmentDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 binding slots. The view in slot 3 contains one included "statistics"
        // layout, and its binding is stored in slot 7, which the constructor passes on as
        // todayStats.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, 
            new String[] {"statistics"},
            new int[] {7},
            new int[] {R.layout.statistics});
        // Views that have ids but no bound expressions are mapped to slots 8 to 21, so mapBindings
        // can put them into the same array as the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.stats_by_period_tab, 10);
        sViewsWithIds.put(R.id.period, 11);
        sViewsWithIds.put(R.id.by_label, 12);
        sViewsWithIds.put(R.id.accounts_tab, 13);
        sViewsWithIds.put(R.id.account_label, 14);
        sViewsWithIds.put(R.id.accounts, 15);
        sViewsWithIds.put(R.id.sync_tab, 16);
        sViewsWithIds.put(R.id.store_syncs_label, 17);
        sViewsWithIds.put(R.id.syncs, 18);
        sViewsWithIds.put(R.id.last_changes_tab, 19);
        sViewsWithIds.put(R.id.last_changes_label, 20);
        sViewsWithIds.put(R.id.last_changes, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs when the spinner's selection changes. It reads the selected item and stores it in
     * model.selectedPeriod. If no model is set, or the model has no selectedPeriod LiveData, the
     * selection is dropped. The item is cast to Period, which matches the Period[] array the
     * spinner adapter is filled with in executeBindings.
     */
    private InverseBindingListener periodsandroidSelectedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selectedPeriod.getValue()
            Object periodsTheValue = SpinnerBindingAdapters.getSelectedItem(periods);
            // model
            DashBoardModel model = mModel;
            // model.selectedPeriod
            MutableLiveData<Period> modelSelectedPeriod = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selectedPeriod != null
            boolean modelSelectedPeriodJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSelectedPeriod = model.selectedPeriod;

                modelSelectedPeriodJavaLangObjectNull = (modelSelectedPeriod) != (null);
                if (modelSelectedPeriodJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. Observers of
                    // selectedPeriod, including this binding's slot 6, are notified from here.
                    modelSelectedPeriod.setValue(((Period) periodsTheValue));
                }
            }
        }
    };

    public FragmentDashBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-element array, using sIncludes and
        // sViewsWithIds to decide which view goes into which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, 0 to 10, that onFieldChange
        // switches over. The casts only hold if the layout's slot order matches the sIncludes and
        // sViewsWithIds tables above.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (kz.ixtanor.umag.cabinet.reports.databinding.StatisticsBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clearing the tags that the layout used to mark bound views leaves those views without
        // leftover binding tags once the binding has found them.
        this.lineChart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periods.setTag(null);
        this.selectedStores.setTag(null);
        this.statsByStores.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Registers the included statistics binding with this one. onFieldChange casts local field
        // 9 to StatisticsBinding, so changes reported from it arrive in that case.
        setContainedBinding(this.todayStats);
        this.todayStatsLabel.setTag(null);
        setRootTag(root);
        // Sets up the first full bind, so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 (0x1000) is part of every mask tested in executeBindings, so this single
                // assignment makes every block run on the next pass. It replaces the pending bits
                // instead of OR-ing them in, because no other bit would add anything.
                mDirtyFlags = 0x1000L;
        }
        // The included layout is invalidated too, so it also rebinds completely. Its pending work
        // runs at the end of executeBindings.
        todayStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set, or if the included
            // statistics binding still has bindings of its own waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (todayStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model belongs to this layout. Any other id returns false, which tells the caller
        // that the variable was not set.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DashBoardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800). Every mask except the plain 0x1000 contains that bit. For example,
     * 0x800 & 0x1dff is nonzero, so the next pass re-reads every model field and refreshes every
     * view except the "today" label. Passing null clears the model, and all bound values become
     * null.
     */
    public void setModel(@Nullable DashBoardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        todayStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelChartEntries((androidx.lifecycle.MutableLiveData<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
            case 1 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 2 :
                return onChangeModelPeriods((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.Period[]>) object, fieldId);
            case 3 :
                return onChangeModelTodayStats((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto>) object, fieldId);
            case 4 :
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 5 :
                return onChangeModelDashBoardCurrency((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency>) object, fieldId);
            case 6 :
                return onChangeModelSelectedPeriod((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.Period>) object, fieldId);
            case 7 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeModelSelectedStores((androidx.lifecycle.MutableLiveData<java.util.HashSet<kz.pelnera.android.umag.pojos.store.Store>>) object, fieldId);
            case 9 :
                return onChangeTodayStats((kz.ixtanor.umag.cabinet.reports.databinding.StatisticsBinding) object, fieldId);
            case 10 :
                return onChangeModelLabels((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChartEntries(androidx.lifecycle.MutableLiveData<java.util.List<com.github.mikephil.charting.data.Entry>> ModelChartEntries, int fieldId) {
        // Only BR._all, a change to the whole LiveData, marks flag 0. Other field ids are ignored.
        // The handlers below follow the same pattern, each with its own bit.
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
    private boolean onChangeModelPeriods(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.Period[]> ModelPeriods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTodayStats(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto> ModelTodayStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDashBoardCurrency(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency> ModelDashBoardCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedPeriod(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.Period> ModelSelectedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedStores(androidx.lifecycle.MutableLiveData<java.util.HashSet<kz.pelnera.android.umag.pojos.store.Store>> ModelSelectedStores, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayStats(kz.ixtanor.umag.cabinet.reports.databinding.StatisticsBinding TodayStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabels(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ModelLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A change that arrives while the views are
        // updating sets fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.github.mikephil.charting.data.Entry> javaLangObjectModelChartEntriesValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.github.mikephil.charting.data.Entry>> modelChartEntries = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageValue = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageValue = null;
        kz.ixtanor.umag.cabinet.reports.pojo.dash.Period javaLangObjectModelSelectedPeriodValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        DashBoardModel model = mModel;
        java.util.List<java.lang.String> javaLangObjectModelLabelsValue = null;
        java.util.HashSet<kz.pelnera.android.umag.pojos.store.Store> javaLangObjectModelSelectedStoresValue = null;
        kz.pelnera.android.umag.pojos.store.Currency javaLangObjectModelDashBoardCurrencyValue = null;
        androidx.lifecycle.MutableLiveData<java.util.HashSet<kz.pelnera.android.umag.pojos.store.Store>> modelSelectedStores = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        java.lang.Boolean modelLoadingStateIsLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> modelLabels = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.Period> modelSelectedPeriod = null;
        kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto javaLangObjectModelTodayStatsValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.pojos.store.Currency> modelDashBoardCurrency = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        kz.ixtanor.umag.cabinet.reports.pojo.dash.Period[] javaLangObjectModelPeriodsValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.Period[]> modelPeriods = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.reports.pojo.dash.StatisticsDto> modelTodayStats = null;

        // 0x1dff covers bits 0 to 8 and 10 to 12, which means every bit except 9. With a null
        // model, every LiveData reference stays null, and the views below receive null.
        if ((dirtyFlags & 0x1dffL) != 0) {



                if (model != null) {
                    // read model.chartEntries
                    modelChartEntries = model.chartEntries;
                    // read model.message
                    modelMessage = model.message;
                    // read model.periods
                    modelPeriods = model.periods;
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                    // read model.todayStats
                    modelTodayStats = model.todayStats;
                    // read model.dashBoardCurrency
                    modelDashBoardCurrency = model.dashBoardCurrency;
                    // read model.selectedPeriod
                    modelSelectedPeriod = model.selectedPeriod;
                    // read model.selectedStores
                    modelSelectedStores = model.selectedStores;
                    // read model.labels
                    modelLabels = model.labels;
                }
            // Each field block is tested with the field's own bit plus 0x800 (model) and 0x1000
            // (full). updateLiveDataRegistration moves slot 0's observer onto the current LiveData
            // object, so replacing the model also stops observing the old one.
            if ((dirtyFlags & 0x1801L) != 0) {


                    updateLiveDataRegistration(0, modelChartEntries);


                if (modelChartEntries != null) {
                    // read model.chartEntries.getValue()
                    javaLangObjectModelChartEntriesValue = modelChartEntries.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                    updateLiveDataRegistration(1, modelMessage);


                if (modelMessage != null) {
                    // read model.message.getValue()
                    modelMessageValue = modelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    updateLiveDataRegistration(2, modelPeriods);


                if (modelPeriods != null) {
                    // read model.periods.getValue()
                    javaLangObjectModelPeriodsValue = modelPeriods.getValue();
                }
            }

                // loadingState itself is a plain field and is not observed. Only its errorMessage
                // and isLoading LiveData are registered, in slots 4 and 7, so a change to either
                // of them reaches this binding.
                if (modelLoadingState != null) {
                    // read model.loadingState.errorMessage
                    modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                }
            if ((dirtyFlags & 0x1810L) != 0) {


                    updateLiveDataRegistration(4, modelLoadingStateErrorMessage);


                if (modelLoadingStateErrorMessage != null) {
                    // read model.loadingState.errorMessage.getValue()
                    modelLoadingStateErrorMessageValue = modelLoadingStateErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    updateLiveDataRegistration(7, modelLoadingStateIsLoading);


                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    updateLiveDataRegistration(3, modelTodayStats);


                if (modelTodayStats != null) {
                    // read model.todayStats.getValue()
                    javaLangObjectModelTodayStatsValue = modelTodayStats.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    updateLiveDataRegistration(5, modelDashBoardCurrency);


                if (modelDashBoardCurrency != null) {
                    // read model.dashBoardCurrency.getValue()
                    javaLangObjectModelDashBoardCurrencyValue = modelDashBoardCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    updateLiveDataRegistration(6, modelSelectedPeriod);


                if (modelSelectedPeriod != null) {
                    // read model.selectedPeriod.getValue()
                    javaLangObjectModelSelectedPeriodValue = modelSelectedPeriod.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                    updateLiveDataRegistration(8, modelSelectedStores);


                if (modelSelectedStores != null) {
                    // read model.selectedStores.getValue()
                    javaLangObjectModelSelectedStoresValue = modelSelectedStores.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                    updateLiveDataRegistration(10, modelLabels);


                if (modelLabels != null) {
                    // read model.labels.getValue()
                    javaLangObjectModelLabelsValue = modelLabels.getValue();
                }
            }
        }
        // In the view phase, each adapter runs only when its bit, the model bit or the full bit is
        // set, with the same mask that guarded the value read above.
        if ((dirtyFlags & 0x1c00L) != 0) {
            kz.ixtanor.umag.cabinet.reports.binding.GraphViewBindingAdapters.setLabels(this.lineChart, javaLangObjectModelLabelsValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            kz.ixtanor.umag.cabinet.reports.binding.GraphViewBindingAdapters.setLineChartDataSet(this.lineChart, javaLangObjectModelChartEntriesValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The error dialog and the toast receive the LiveData objects themselves rather than
            // their current values.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.rootLayout, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.rootLayout, modelMessage);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The spinner's items are set before the selection below. On a model or full rebind,
            // the Period list is therefore already in place when the selected Period is applied.
            kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters.setAdapterWith(this.periods, javaLangObjectModelPeriodsValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Passing the inverse listener lets user selections flow back into
            // model.selectedPeriod through periodsandroidSelectedItemChanged.
            kz.pelnera.android.umag.binding.widget.SpinnerBindingAdapters.spinnerSelection(this.periods, javaLangObjectModelSelectedPeriodValue, periodsandroidSelectedItemChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            kz.ixtanor.umag.cabinet.reports.binding.DashBoardBindingAdapters.setSelectedStoresList(this.selectedStores, javaLangObjectModelSelectedStoresValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The Boolean can be null when there is no model, no loadingState, or no value yet.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeRefreshLayout, modelLoadingStateIsLoadingValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The currency and the statistics are handed to the included binding as variables.
            // That binding applies them when executeBindingsOn runs at the end of this pass.
            this.todayStats.setCurrency(javaLangObjectModelDashBoardCurrencyValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.todayStats.setStatistics(javaLangObjectModelTodayStatsValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The input is the constant true, so this runs only when flag 12 is set: on a full
            // invalidate, not on model or field changes.
            kz.ixtanor.umag.cabinet.reports.binding.DashBoardBindingAdapters.setTodayAsText(this.todayStatsLabel, true);
        }
        // Runs the included binding's pending work in this same pass, after its variables have
        // been set above.
        executeBindingsOn(todayStats);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.chartEntries
        flag 1 (0x2L): model.message
        flag 2 (0x4L): model.periods
        flag 3 (0x8L): model.todayStats
        flag 4 (0x10L): model.loadingState.errorMessage
        flag 5 (0x20L): model.dashBoardCurrency
        flag 6 (0x40L): model.selectedPeriod
        flag 7 (0x80L): model.loadingState.isLoading
        flag 8 (0x100L): model.selectedStores
        flag 9 (0x200L): todayStats
        flag 10 (0x400L): model.labels
        flag 11 (0x800L): model
        flag 12 (0x1000L): null
    flag mapping end*/
}
