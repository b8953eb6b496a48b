/*
 * Binds a refund-details screen's views to a DetailsRefundModel through Android data binding. Each
 * observed model field (LiveData, AmountEditor, IntLiveData or the custom-field list) is
 * registered under a local id from 0 to 7, and a change on any of them sets its own dirty bit
 * through onFieldChange; replacing the model or calling invalidateAll sets a broader bit.
 * executeBindings takes a snapshot of the bits, re-reads only the model fields whose group masks
 * are hit, derives visibility and text values, and pushes them to the views through binding
 * adapters. The view pager is two-way: page changes flow back into model.tabPosition through an
 * inverse listener. The loading foreground is an included layout whose binding gets the same
 * lifecycle owner, invalidation and execution.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt;
import kz.ixtanor.umag.cabinet.operations.management.refund.details.DetailsRefundModel;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;

/**
 * Each dirty bit stands for one source: 0x1 to 0x80 are model fields in local-id order, 0x100 is
 * areAdditionalButtonsShown, 0x200 is a new model, and 0x400 is a full invalidation. Bits from
 * 0x800 upward are set only inside executeBindings to record which branch a condition took.
 */
public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding {

    /**
     * Describes the single included layout (the loading foreground) so that mapBindings can place
     * its binding into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to the array slots 19 to 33, so mapBindings
     * can still hand those views to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Writes the page selected in the view pager back into the model's tab position
    private InverseBindingListener viewPagerandroidOnPageChanged = new InverseBindingListener() {
        // Fires when the user or code changes the pager page; this is the reverse half of the
        // tab-position binding set up at the end of executeBindings.
        @Override
        public void onChange() {
            // Reads the current page from the pager itself rather than from the model, so the
            // model receives what is actually on screen.
            int tabPosition = ViewPagerBindingAdapters.getSelectedPage(viewPager);
            DetailsRefundModel model = mModel;
            // With no model, or no tabPosition LiveData, the page change is dropped and nothing is
            // stored.
            if (model != null) {
                IntLiveData tabPositionModel = model.tabPosition;
                if (tabPositionModel != null) {
                    tabPositionModel.setValue(tabPosition);
                }
            }
        }
    };
    // views
    @NonNull
    private final LoadingStateForegroundBinding mboundView0;
    /**
     * A Space with no id of its own; it is reachable only through binding index 8 and is shown
     * only when both the comment and the custom fields are present.
     */
    @NonNull
    private final Space mboundView8;
    /**
     * Forces a full rebind: 0x400 is part of every group mask tested in executeBindings, so every
     * model field is re-read and every view updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough here, because the full bit already covers every
            // group that any other bit would trigger.
            mDirtyFlags = 0x400L;
        }
        // The included loading-foreground binding holds its own dirty state, so it has to be
        // invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every writer of mDirtyFlags, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings finishes by
        // running it.
        if (
                mboundView0.hasPendingBindings()
                ) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DetailsRefundModel) variable);
        } else if (BR.areAdditionalButtonsShown == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // BooleanLiveData; the same holds for the model cast above.
            setAreAdditionalButtonsShown((BooleanLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner, otherwise its LiveData-driven views would not
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 34 is the total number of view slots in the bindings array, indexes 0 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Root index 0 hosts the loading_state_foreground include, whose binding lands in slot 18
        // of the bindings array.
        sIncludes.setIncludes(0
                , new String[] {"loading_state_foreground"}, new int[] {18},
                new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 19);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 20);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.detailed_info_layout, 21);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvGeneralInfo, 22);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView77, 23);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView79, 24);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView81, 25);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvTitleParams, 26);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivArrowDown, 27);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.paramsContentLayout, 28);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tab_layout, 29);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 30);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 31);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivInfo, 32);

        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.add_payment, 33);

    }

    public ActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 34-slot array, in which the
        // binding indexes from the layout and the id map above decide each view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable field ids this binding tracks (0 to 8), matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
                , (com.google.android.material.tabs.TabLayout) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (androidx.viewpager.widget.ViewPager) bindings[16]
                );
        // Layout-bound views carry binding tags from inflation; clearing them leaves the tag free
        // for other use once mapping is done.
        this.agentDetails.setTag(null);
        this.commentLayout.setTag(null);
        this.contentView.setTag(null);
        this.customFieldRecyclerView.setTag(null);
        this.customerLayout.setTag(null);
        this.layoutPaymentStatus.setTag(null);
        // The include appears in the array as a binding object, not a view, so it is cast to its
        // binding type.
        this.mboundView0 = (LoadingStateForegroundBinding) bindings[18];
        // Registering it as a contained binding ties it to this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.mboundView0);
        this.mboundView8 = (android.widget.Space) bindings[8];
        this.mboundView8.setTag(null);
        this.textView80.setTag(null);
        this.totalSum.setTag(null);
        this.tvBuyerName.setTag(null);
        this.tvBuyerTitle.setTag(null);
        this.tvComment.setTag(null);
        this.tvCustomFieldTitle.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvSaleConnectionNumber.setTag(null);
        this.tvSaleConnectionTitle.setTag(null);
        this.tvTitleComment.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root view with this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first complete pass; without it the views would show only their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when the field was registered with
        // updateLiveDataRegistration or updateRegistration, so the mapping here must match those
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAgentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRefundCustomFields((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField>) object, fieldId);
            case 2 :
                return onChangeModelAgentLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCommentLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 5 :
                return onChangeModelRefund((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck>) object, fieldId);
            case 6 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 7 :
                return onChangeModelTabPosition((kz.pelnera.android.umag.base.tools.livedata.IntLiveData) object, fieldId);
            case 8 :
                return onChangeAreAdditionalButtonsShown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeModelAgentName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAgentName, int fieldId) {
        // Only a whole-object change (BR._all) is treated as relevant; any other property id
        // returns false and does not dirty the view. The handlers below follow the same pattern
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true after setting the bit makes the base class schedule
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundCustomFields(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundCustomField> ModelRefundCustomFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgentLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAgentLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCommentLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefund(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck> ModelRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTabPosition(kz.pelnera.android.umag.base.tools.livedata.IntLiveData ModelTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreAdditionalButtonsShown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DetailsRefundModel Model) {
        // The reference is stored before the dirty bit is set, so a rebind that picks up 0x200
        // always reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x200 is in every model group mask (0x601, 0x60a, 0x620 and so on), so a new model
            // re-reads every field and re-registers every observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAreAdditionalButtonsShown(@Nullable BooleanLiveData AreAdditionalButtonsShown) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works against one instance even if setModel is
        // called meanwhile.
        DetailsRefundModel model = mModel;
        String modelAgentNameGetValue = null;
        LoadingState modelLoadingState = null;
        boolean modelRefundCustomFieldsNotEmpty = false;
        Boolean modelCommentLayoutVisibilityGetValue = null;
        boolean modelCommentLayoutVisibilityGetValueBoolean = false;
        Boolean modelAgentLayoutVisibilityGetValue = null;
        boolean modelAgentLayoutVisibilityGetValueBoolean = false;
        MutableLiveData<StringValue> modelMessage = null;
        MutableLiveData<RefundByCheck> modelRefund = null;
        RefundByCheck modelRefundGetValue = null;
        Long modelRefundGetValueSaleId = null;
        Date modelRefundGetValueTime = null;
        String modelRefundGetValueComment = null;
        String modelRefundGetValueIdToString = null;
        boolean modelRefundGetValueSaleIdNull = false;
        boolean modelRefundGetValueSaleIdNotNull = false;
        String modelAmountGetValue = null;
        Integer modelTabPositionGetValue = null;

        // 0x6ff covers every model field bit plus the new-model and full bits; 0x100 is left out,
        // so that bit alone skips all model reading.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 means the agent name changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x601L) != 0) {
                    MutableLiveData<String> modelAgentName = null;

                    if (model != null) {
                        // read model.agentName
                        modelAgentName = model.agentName;
                    }
                    // Passing null unregisters the previous observer for id 0, so a dropped model
                    // stops driving this view.
                    updateLiveDataRegistration(0, modelAgentName);


                    if (modelAgentName != null) {
                        // read model.agentName.getValue()
                        modelAgentNameGetValue = modelAgentName.getValue();
                    }
            }
            // loadingState is read as a plain field and is not registered as an observable, so it
            // is picked up only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
            }

            // The custom-field list and the comment visibility are read together, because
            // commentLayoutVisible and the Space's visibility each depend on both.
            if ((dirtyFlags & 0x60aL) != 0) {
                    ObservableDiffArrayList<RefundCustomField> modelRefundCustomFields = null;
                    MutableLiveData<Boolean> modelCommentLayoutVisibility = null;
                    boolean modelRefundCustomFieldsIsEmpty = false;

                    if (model != null) {
                        // read model.refundCustomFields
                        modelRefundCustomFields = model.refundCustomFields;
                        // read model.commentLayoutVisibility
                        modelCommentLayoutVisibility = model.commentLayoutVisibility;
                    }
                    // The list goes through updateRegistration instead of the LiveData variant;
                    // its changes arrive as local field 1.
                    updateRegistration(1, modelRefundCustomFields);
                    updateLiveDataRegistration(3, modelCommentLayoutVisibility);


                    if (modelRefundCustomFields != null) {
                        // read model.refundCustomFields.isEmpty()
                        modelRefundCustomFieldsIsEmpty = modelRefundCustomFields.isEmpty();
                    }
                    if (modelCommentLayoutVisibility != null) {
                        // read model.commentLayoutVisibility.getValue()
                        modelCommentLayoutVisibilityGetValue = modelCommentLayoutVisibility.getValue();
                    }


                // read !model.refundCustomFields.isEmpty()
                modelRefundCustomFieldsNotEmpty = !modelRefundCustomFieldsIsEmpty;
                // safeUnbox maps a null Boolean to false, so an unset LiveData value hides the
                // views that depend on it.
                modelCommentLayoutVisibilityGetValueBoolean = ViewDataBinding.safeUnbox(modelCommentLayoutVisibilityGetValue);
                if((dirtyFlags & 0x60aL) != 0) {
                    // Records which way the emptiness test went, in 0x4000 or 0x2000.
                    if(modelRefundCustomFieldsNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x60aL) != 0) {
                    // Records which way the comment-visibility test went, in 0x10000 or 0x8000.
                    if(modelCommentLayoutVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // 0x624 is triggered by the agent visibility, the refund, the model or a full
            // invalidation, because the customer layout depends on both the agent flag and the
            // refund's saleId.
            if ((dirtyFlags & 0x624L) != 0) {
                    MutableLiveData<Boolean> modelAgentLayoutVisibility = null;

                    if (model != null) {
                        // read model.agentLayoutVisibility
                        modelAgentLayoutVisibility = model.agentLayoutVisibility;
                    }
                    updateLiveDataRegistration(2, modelAgentLayoutVisibility);


                    if (modelAgentLayoutVisibility != null) {
                        // read model.agentLayoutVisibility.getValue()
                        modelAgentLayoutVisibilityGetValue = modelAgentLayoutVisibility.getValue();
                    }


                // A null agent visibility unboxes to false.
                modelAgentLayoutVisibilityGetValueBoolean = ViewDataBinding.safeUnbox(modelAgentLayoutVisibilityGetValue);
                if((dirtyFlags & 0x624L) != 0) {
                    // The false branch sets 0x800, which later forces the refund to be re-read so
                    // that customerLayoutVisible can fall back on whether saleId is set.
                    if(modelAgentLayoutVisibilityGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // The message LiveData is registered here so that a new message triggers a rebind; the
            // value read below is discarded, and the LiveData itself is passed to the toast
            // adapter.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    updateLiveDataRegistration(4, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.getValue()
                        modelMessage.getValue();
                    }
            }

            // Refund fields are read only when the refund LiveData, the model or everything
            // changed; a null refund leaves every derived value null, and both saleId flags then
            // say "null".
            if ((dirtyFlags & 0x620L) != 0) {
                    Long modelRefundGetValueId = null;

                    if (model != null) {
                        // read model.refund
                        modelRefund = model.refund;
                    }
                    updateLiveDataRegistration(5, modelRefund);


                    if (modelRefund != null) {
                        // read model.refund.getValue()
                        modelRefundGetValue = modelRefund.getValue();
                    }


                    if (modelRefundGetValue != null) {
                        // read model.refund.getValue().getSaleId()
                        modelRefundGetValueSaleId = modelRefundGetValue.getSaleId();
                        // read model.refund.getValue().getTime()
                        modelRefundGetValueTime = modelRefundGetValue.getTime();
                        // read model.refund.getValue().getComment()
                        modelRefundGetValueComment = modelRefundGetValue.getComment();
                        // read model.refund.getValue().getId()
                        modelRefundGetValueId = modelRefundGetValue.getId();
                    }


                    // read model.refund.getValue().getSaleId() == null
                    modelRefundGetValueSaleIdNull = (modelRefundGetValueSaleId) == (null);
                    // read model.refund.getValue().getSaleId() != null
                    modelRefundGetValueSaleIdNotNull = (modelRefundGetValueSaleId) != (null);
                // Records whether saleId is null (0x40000) or set (0x20000); 0x20000 later allows
                // the saleId to be turned into text.
                if((dirtyFlags & 0x620L) != 0) {
                    if(modelRefundGetValueSaleIdNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // A missing id leaves the text null, and null is what is then passed to
                    // agentDetails.
                    if (modelRefundGetValueId != null) {
                        // read model.refund.getValue().getId().toString()
                        modelRefundGetValueIdToString = modelRefundGetValueId.toString();
                    }
            }

            // The AmountEditor is registered as a LiveData under id 6, and its current value is
            // read as a String for the total-sum view.
            if ((dirtyFlags & 0x640L) != 0) {
                    AmountEditor modelAmount = null;

                    if (model != null) {
                        // read model.amount
                        modelAmount = model.amount;
                    }
                    updateLiveDataRegistration(6, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.getValue()
                        modelAmountGetValue = modelAmount.getValue();
                    }
            }

            // The tab position is read here and pushed to the pager at the end; the page listener
            // writes page changes back to the same LiveData.
            if ((dirtyFlags & 0x680L) != 0) {
                    IntLiveData modelTabPosition = null;

                    if (model != null) {
                        // read model.tabPosition
                        modelTabPosition = model.tabPosition;
                    }
                    updateLiveDataRegistration(7, modelTabPosition);


                    if (modelTabPosition != null) {
                        // read model.tabPosition.getValue()
                        modelTabPositionGetValue = modelTabPosition.getValue();
                    }
            }
        }
        // batch finished
        boolean commentLayoutVisible = false;
        boolean mboundView8Visible = false;
        // The comment block is shown if either part is present (OR), while the Space needs both
        // (AND). Example: custom fields non-empty and comment hidden gives commentLayoutVisible
        // true and the Space gone.
        if ((dirtyFlags & 0x60aL) != 0) {
                commentLayoutVisible = modelRefundCustomFieldsNotEmpty ? true : modelCommentLayoutVisibilityGetValueBoolean;
                mboundView8Visible = modelCommentLayoutVisibilityGetValueBoolean ? modelRefundCustomFieldsNotEmpty : false;
        }
        String modelRefundGetSaleIdToString = null;
        // Runs when saleId is known to be set (0x20000) or the agent flag is false (0x800). In the
        // second case the refund block may have been skipped, for example when only the agent
        // visibility changed, so the refund is read again here.
        if ((dirtyFlags & 0x20800L) != 0) {


                if (model != null) {
                    // read model.refund
                    modelRefund = model.refund;
                }
                // Registering id 5 again with the same LiveData keeps the existing observer; this
                // only makes sure the refund is still observed on this path.
                updateLiveDataRegistration(5, modelRefund);


                if (modelRefund != null) {
                    // read model.refund.getValue()
                    modelRefundGetValue = modelRefund.getValue();
                }


                if (modelRefundGetValue != null) {
                    // read model.refund.getValue().getSaleId()
                    modelRefundGetValueSaleId = modelRefundGetValue.getSaleId();
                }
            // Needed when only the agent flag changed: customerLayoutVisible then depends on
            // saleIdNotNull, which the skipped refund block would otherwise have left false.
            if((dirtyFlags & 0x800L) != 0) {
                // read model.refund.getValue().getSaleId() != null
                modelRefundGetValueSaleIdNotNull = modelRefundGetValueSaleId != null;
            }
            // Runs only when saleId is set, so safeUnbox never turns a null into 0 here. Example:
            // saleId 123 gives "123".
            if((dirtyFlags & 0x20000L) != 0) {
                // read String.valueOf(model.refund.getValue().getSaleId())
                modelRefundGetSaleIdToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(modelRefundGetValueSaleId));
            }
        }
        // batch finished
        boolean customerLayoutVisible = false;
        if ((dirtyFlags & 0x624L) != 0) {
                // The customer block is shown if the agent flag is true, or else if the refund is
                // linked to a sale. Example: agent false, saleId 55 gives visible; agent false,
                // saleId null gives gone.
                customerLayoutVisible = modelAgentLayoutVisibilityGetValueBoolean ? true : modelRefundGetValueSaleIdNotNull;
        }
        String saleConnectionNumberText = null;
        if ((dirtyFlags & 0x620L) != 0) {
                // A missing saleId is shown as "-" instead of an empty view. Both branches are
                // computed in this same pass, because 0x620 always reaches the refund block above.
                saleConnectionNumberText = modelRefundGetValueSaleIdNull ? "-" : modelRefundGetSaleIdToString;
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.agentDetails, modelRefundGetValueIdToString);
            // The payment-status background and text colour are both derived from the whole refund
            // object, so either one may see null when no refund is loaded.
            PaymentStatusBindingAdapterKt.paymentStatusBackgroundTint(this.layoutPaymentStatus, modelRefundGetValue);
            DateBindingAdapters.setDateWithFormat(this.textView80, "dd.MM.yyyy | HH:mm", modelRefundGetValueTime);
            TextViewBindingAdapter.setText(this.tvComment, modelRefundGetValueComment);
            PaymentStatusBindingAdapterKt.paymentStatusTextColor(this.tvPaymentStatus, modelRefundGetValue);
            TextViewBindingAdapter.setText(this.tvSaleConnectionNumber, saleConnectionNumberText);
            // The sale-link number and title are hidden together when the refund has no saleId.
            CommonBindingAdapters.visibleGone(this.tvSaleConnectionNumber, modelRefundGetValueSaleIdNotNull);
            CommonBindingAdapters.visibleGone(this.tvSaleConnectionTitle, modelRefundGetValueSaleIdNotNull);
        }
        if ((dirtyFlags & 0x60aL) != 0) {
            CommonBindingAdapters.visibleGone(this.commentLayout, commentLayoutVisible);
            CommonBindingAdapters.visibleGone(this.mboundView8, mboundView8Visible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The adapter receives the message LiveData itself, not its value, and shows it on the
            // content view.
            ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        // The list and its title are shown only when the custom-field list is non-empty; a null
        // list counts as empty, because isEmpty stays at its default of false and is then negated
        // to "not empty" being false... only when the list is present does its content decide.
        if ((dirtyFlags & 0x602L) != 0) {
            CommonBindingAdapters.visibleGone(this.customFieldRecyclerView, modelRefundCustomFieldsNotEmpty);
            CommonBindingAdapters.visibleGone(this.tvCustomFieldTitle, modelRefundCustomFieldsNotEmpty);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            CommonBindingAdapters.visibleGone(this.customerLayout, customerLayoutVisible);
        }
        // The loading state is handed to the included binding, which then runs in
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView0.setLoadingState(modelLoadingState);
        }
        // The amount string goes through the project's amount adapter rather than plain setText,
        // so the adapter controls its formatting.
        if ((dirtyFlags & 0x640L) != 0) {
            AmountBindingAdapters.setAmount(this.totalSum, modelAmountGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuyerName, modelAgentNameGetValue);
        }
        // The buyer name and title use the boxed Boolean directly, so a null value reaches the
        // adapter as null.
        if ((dirtyFlags & 0x604L) != 0) {
            CommonBindingAdapters.visibleGone(this.tvBuyerName, modelAgentLayoutVisibilityGetValue);
            CommonBindingAdapters.visibleGone(this.tvBuyerTitle, modelAgentLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CommonBindingAdapters.visibleGone(this.tvComment, modelCommentLayoutVisibilityGetValue);
            CommonBindingAdapters.visibleGone(this.tvTitleComment, modelCommentLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // A null tab position unboxes to 0, so the pager falls back to the first page. The
            // same call installs the inverse listener that writes page changes back.
            ViewPagerBindingAdapters.setSelectedTabAndTabChangeListener(this.viewPager, ViewDataBinding.safeUnbox(modelTabPositionGetValue), viewPagerandroidOnPageChanged);
        }
        // The included binding runs its own pending updates last, after it has received the new
        // loading state above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
