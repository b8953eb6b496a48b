/*
 * Binds a sale-details screen to a DetailsSaleModel by observing the model's agent, sale, amount,
 * message, custom-field list, agent-layout flag and tab position, and pushing their values into
 * text, visibility, tint, toast and pager views. Each observed source owns one bit in mDirtyFlags;
 * change callbacks set bits under a lock, and executeBindings takes a snapshot, clears the flags,
 * then recomputes and applies only the groups whose mask meets the snapshot. A new model or
 * invalidateAll sets a bit present in every group mask, which forces a full pass. The view pager
 * is bound both ways, so the page the user picks is written back into the model's tab position. An
 * included loading-state layout is bound alongside it and receives the model's loading state.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt;
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleModel;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField;

/**
 * The unchecked suppression covers the casts in onFieldChange from Object to generic LiveData and
 * list types. Those casts are sound only because each local field id is registered with exactly
 * one source type in executeBindings.
 */
@SuppressWarnings("unchecked")
public class ActivityDetailsSaleBindingImpl extends ActivityDetailsSaleBinding  {

    /**
     * Describes the one included layout and where its binding lands in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that only need lookup by id and carry no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array. It must match the count passed to mapBindings in
        // the public constructor, and every slot index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The root view at index 0 contains the loading-state include, whose binding is stored in
        // slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {14},
            new int[] {R.layout.loading_state_foreground});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 28 hold views reached only by id. They are handed to the base class but none
        // of them is touched in executeBindings.
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.detailed_info_layout, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvGeneralInfo, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView77, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView79, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView81, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvTitleComment, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivArrowDown, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tab_layout, 24);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 25);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 26);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivInfo, 27);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.add_payment, 28);
    }
    // views
    @NonNull
    private final LoadingStateForegroundBinding mboundView0;
    // variables
    @Nullable
    private final InverseBindingListener viewPagerandroidOnPageChanged = new InverseBindingListener() {
        // Runs when the pager reports a page change. It reads the selected page from the pager and
        // stores it in model.tabPosition. If the model or its tabPosition is null, the selection
        // is dropped without error.
        @Override
        public void onChange() {
            // Inverse of model.tabPosition.getValue()
            int modelTabPositionGetValue = ViewPagerBindingAdapters.getSelectedPage(viewPager);
            // model != null
            boolean modelNull = false;
            // model.tabPosition
            kz.pelnera.android.umag.base.tools.livedata.IntLiveData modelTabPosition = null;
            // model
            kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleModel model = mModel;
            // model.tabPosition != null
            boolean modelTabPositionJavaLangObjectNull = false;

            modelNull = (model) != (null);
            if (modelNull) {

                modelTabPosition = model.tabPosition;

                modelTabPositionJavaLangObjectNull = (modelTabPosition) != (null);
                if (modelTabPositionJavaLangObjectNull) {

                    // Writing here fires the tabPosition observer, which sets bit 0x40. The next
                    // pass then pushes the same page back to the pager through
                    // setSelectedTabAndTabChangeListener.
                    modelTabPosition.setValue(((int) (modelTabPositionGetValue)));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll call overwrites this with
     * 0x200 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityDetailsSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 29-slot array using the include and id
        // tables above. The private constructor then picks views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7, matching the cases in
        // onFieldChange. The casts must follow the base constructor's parameter order, and each
        // index must point at a view of the cast type.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clearing the tags that the layout used to mark bound views keeps those markers from
        // being mistaken for user tags later.
        this.agentDetails.setTag(null);
        this.commentLayout.setTag(null);
        this.contentView.setTag(null);
        this.customFieldRecyclerView.setTag(null);
        this.customerLayout.setTag(null);
        this.layoutPaymentStatus.setTag(null);
        // The included loading-state binding comes from slot 14. Registering it as contained ties
        // its lifecycle and pending state to this binding.
        this.mboundView0 = (LoadingStateForegroundBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.textView80.setTag(null);
        this.totalSum.setTag(null);
        this.tvBuyerName.setTag(null);
        this.tvBuyerTitle.setTag(null);
        this.tvComment.setTag(null);
        this.tvCustomFields.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single
                // full-invalidate bit. 0x200 is part of every group mask in executeBindings, so
                // the next pass rebuilds everything.
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included binding still has
        // work of its own.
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
        // Returns false for any variable id other than model or areAdditionalButtonsShown, so
        // callers can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleModel) variable);
        }
        else if (BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is in every group mask, so a new model causes every field to be re-read
            // and every observer to be moved onto the new model's sources.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAreAdditionalButtonsShown(@Nullable kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData AreAdditionalButtonsShown) {
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner, or its LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so 0 is the agent, 1 the custom-field list, and so on up to 7.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAgent((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 1 :
                return onChangeModelSaleCustomFields((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField>) object, fieldId);
            case 2 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3 :
                return onChangeModelSale((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale>) object, fieldId);
            case 4 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 5 :
                return onChangeModelIsAgentLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelTabPosition((kz.pelnera.android.umag.base.tools.livedata.IntLiveData) object, fieldId);
            case 7 :
                return onChangeAreAdditionalButtonsShown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAgent(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelAgent, int fieldId) {
        // Only a whole-object change (BR._all) marks the agent dirty; other field ids are ignored
        // and return false. The other handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaleCustomFields(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.SaleCustomField> ModelSaleCustomFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSale(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale> ModelSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAgentLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAgentLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTabPosition(kz.pelnera.android.umag.base.tools.livedata.IntLiveData ModelTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreAdditionalButtonsShown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that any change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsSaleModel model = mModel;
        java.lang.Integer modelTabPositionGetValue = null;
        ObservableDiffArrayList<SaleCustomField> modelSaleCustomFields = null;
        LoadingState modelLoadingState = null;
        int customFieldsVisibility = 0;
        MutableLiveData<StringValue> modelMessage = null;
        java.lang.String saleGetComment = null;
        int commentLayoutVisibility = 0;
        boolean isAgentLayoutVisible = false;
        java.lang.String modelAmountGetValue = null;
        Sale modelSaleGetValue = null;
        java.lang.String saleId = null;
        boolean modelSaleCustomFieldsIsEmpty = false;
        java.lang.String modelAgentGetValueGetName = null;
        Date saleGetTime = null;
        int buyerVisibility = 0;
        boolean customerLayoutShown = false;
        int customerLayoutVisibility = 0;

        // 0x37f joins the bits of the seven model sources with the model and full-invalidate bits.
        // When none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x300L) != 0 && model != null) {
                modelLoadingState = model.loadingState;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Agent> modelAgent = null;
                if (model != null) {
                    modelAgent = model.agent;
                }
                // Moves the observer from any earlier agent LiveData to the current one, or drops
                // it when the model or its agent is null. A missing agent or name leaves the buyer
                // name null.
                updateLiveDataRegistration(0, modelAgent);
                Agent modelAgentGetValue = null;
                if (modelAgent != null) {
                    modelAgentGetValue = modelAgent.getValue();
                }
                if (modelAgentGetValue != null) {
                    modelAgentGetValueGetName = modelAgentGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (model != null) {
                    modelSaleCustomFields = model.saleCustomFields;
                }
                // The custom-field list is watched through the observable-list mechanism rather
                // than as LiveData, because it is an ObservableDiffArrayList.
                updateRegistration(1, modelSaleCustomFields);
                if (modelSaleCustomFields != null) {
                    modelSaleCustomFieldsIsEmpty = modelSaleCustomFields.isEmpty();
                }
                // Records the branch taken (0x8000 for empty, 0x4000 for non-empty). A null list
                // leaves the empty flag false, so the custom-field views become VISIBLE.
                dirtyFlags |= modelSaleCustomFieldsIsEmpty ? 0x8000L : 0x4000L;
                customFieldsVisibility = modelSaleCustomFieldsIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (model != null) {
                    modelMessage = model.message;
                }
                // Only the registration is refreshed here; the LiveData itself, not its value, is
                // passed to the toast adapter later.
                updateLiveDataRegistration(2, modelMessage);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Sale> modelSale = null;
                if (model != null) {
                    modelSale = model.sale;
                }
                updateLiveDataRegistration(3, modelSale);
                if (modelSale != null) {
                    modelSaleGetValue = modelSale.getValue();
                }
                java.lang.Long saleGetId = null;
                if (modelSaleGetValue != null) {
                    // With no sale value, the time, comment and id all stay null, and the
                    // payment-status adapters also receive null.
                    saleGetTime = modelSaleGetValue.getTime();
                    saleGetComment = modelSaleGetValue.getComment();
                    saleGetId = modelSaleGetValue.getId();
                }
                boolean saleGetCommentIsEmpty = false;
                if (saleGetComment != null) {
                    saleGetCommentIsEmpty = saleGetComment.isEmpty();
                }
                // safeUnbox turns a null id into 0, so an absent sale shows "0"; an id of 1542
                // shows "1542". A null comment counts as non-empty, so the comment layout stays
                // VISIBLE, and only an empty string hides it.
                saleId = String.valueOf(ViewDataBinding.safeUnbox(saleGetId));
                dirtyFlags |= saleGetCommentIsEmpty ? 0x1000L : 0x2000L;
                commentLayoutVisibility = saleGetCommentIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                AmountEditor modelAmount = null;
                if (model != null) {
                    modelAmount = model.amount;
                }
                updateLiveDataRegistration(4, modelAmount);
                if (modelAmount != null) {
                    modelAmountGetValue = modelAmount.getValue();
                }
            }
            // The mask also holds the custom-field bit 0x2, because customer-layout visibility
            // depends on both sources. The agent flag is re-read whenever the list changes.
            if ((dirtyFlags & 0x322L) != 0) {
                MutableLiveData<java.lang.Boolean> modelIsAgentLayoutVisible = null;
                if (model != null) {
                    modelIsAgentLayoutVisible = model.isAgentLayoutVisible;
                }
                updateLiveDataRegistration(5, modelIsAgentLayoutVisible);
                // A null LiveData or a null value unboxes to false, which counts as no agent
                // layout.
                isAgentLayoutVisible = ViewDataBinding.safeUnbox(modelIsAgentLayoutVisible != null ? modelIsAgentLayoutVisible.getValue() : null);
                dirtyFlags |= isAgentLayoutVisible ? 0x20000L : 0x10000L;
                // Buyer visibility is recomputed only when the agent flag itself, the model or the
                // whole binding changed. buyerVisibility stays 0, which is View.VISIBLE, unless
                // the flag is false.
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= isAgentLayoutVisible ? 0x80000L : 0x40000L;
                    if (!isAgentLayoutVisible) {
                        buyerVisibility = View.GONE;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                IntLiveData modelTabPosition = null;
                if (model != null) {
                    modelTabPosition = model.tabPosition;
                }
                // A null source leaves modelTabPositionGetValue null, which later unboxes to page
                // 0.
                updateLiveDataRegistration(6, modelTabPosition);
                if (modelTabPosition != null) {
                    modelTabPositionGetValue = modelTabPosition.getValue();
                }
            }
        }
        // without an agent the customer block is shown only when there are custom fields
        if ((dirtyFlags & 0x10000L) != 0) {
            if (model != null) {
                modelSaleCustomFields = model.saleCustomFields;
            }
            updateRegistration(1, modelSaleCustomFields);
            // A null list uses the earlier empty flag, which is false in that case, so the
            // customer layout is shown. For example, with no agent and an empty list, the layout
            // is shown false and becomes GONE.
            customerLayoutShown = !(modelSaleCustomFields != null ? modelSaleCustomFields.isEmpty() : modelSaleCustomFieldsIsEmpty);
        }
        if ((dirtyFlags & 0x322L) != 0) {
            if (isAgentLayoutVisible) {
                // A visible agent layout forces the customer block on, whatever the custom-field
                // list holds.
                customerLayoutShown = true;
            }
            dirtyFlags |= customerLayoutShown ? 0x800L : 0x400L;
            customerLayoutVisibility = customerLayoutShown ? View.VISIBLE : View.GONE;
        }

        // Apply phase: each group writes its views only if its mask met the snapshot, so unrelated
        // views are not redrawn.
        if ((dirtyFlags & 0x308L) != 0) {
                TextViewBindingAdapter.setText(this.agentDetails, saleId);
                this.commentLayout.setVisibility(commentLayoutVisibility);
                PaymentStatusBindingAdapterKt.salePaymentStatusBackgroundTint(this.layoutPaymentStatus, modelSaleGetValue);
                // The format gives day.month.year, then hours:minutes in 24-hour form.
                DateBindingAdapters.setDateWithFormat(this.textView80, "dd.MM.yyyy | HH:mm", saleGetTime);
                TextViewBindingAdapter.setText(this.tvComment, saleGetComment);
                PaymentStatusBindingAdapterKt.salePaymentStatusTextColor(this.tvPaymentStatus, modelSaleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // The toast adapter receives the whole message LiveData and the content view to
                // show it from.
                ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                this.customFieldRecyclerView.setVisibility(customFieldsVisibility);
                this.tvCustomFields.setVisibility(customFieldsVisibility);
        }
        if ((dirtyFlags & 0x322L) != 0) {
                this.customerLayout.setVisibility(customerLayoutVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // The included layout receives the model's loading state, which is null when there
                // is no model.
                this.mboundView0.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                // The amount editor's string value goes to the amount adapter, which formats it
                // into the total-sum view.
                AmountBindingAdapters.setAmount(this.totalSum, modelAmountGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.tvBuyerName, modelAgentGetValueGetName);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // Title and name are hidden together, so the buyer row never shows a label without
                // a value.
                this.tvBuyerName.setVisibility(buyerVisibility);
                this.tvBuyerTitle.setVisibility(buyerVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // This sets the selected page and installs the inverse listener, which completes
                // the two-way link with tabPosition. A null position selects page 0.
                ViewPagerBindingAdapters.setSelectedTabAndTabChangeListener(this.viewPager, ViewDataBinding.safeUnbox(modelTabPositionGetValue), viewPagerandroidOnPageChanged);
        }
        // Runs the included binding's pending work in the same pass, after its loading state has
        // been set.
        executeBindingsOn(mboundView0);
    }
}
