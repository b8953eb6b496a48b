/*
 * Binds the refund list screen's views to a RefundListModel. It watches five LiveData values on
 * the model: the message, the list-empty flag, the loading error, the loading flag and the total
 * amount to pay. Their values go to the swipe-refresh layout, the total-info block, an amount
 * label, the toast and error-dialog adapters and an included empty-state layout. Each change only
 * sets a bit in mDirtyFlags, and executeBindings later takes a snapshot of those bits, clears
 * them, re-reads just the model paths they select and calls the matching adapters. The included
 * empty-state binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kz.pelnera.android.umag.databinding.EmptyLayoutBoxBinding;
import kz.pelnera.android.umag.databinding.LayoutFilterTopBarBinding;
import kz.pelnera.android.umag.databinding.LayoutSelectionMenuBinding;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.main.refund.RefundListModel;

public class FragmentRefundListBindingImpl extends FragmentRefundListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has fourteen slots. The included empty_layout_box sits inside the
        // view at slot 2, and its binding is stored at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"empty_layout_box"}, new int[]{7}, new int[]{kz.pelnera.android.umag.R.layout.empty_layout_box});
        // Views that have an id but no binding expression are found by id and put into the listed
        // slots. Slots 0 to 4 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.layoutFilters, 5);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.layoutSelectionMenu, 6);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar, 8);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvCancelMultipleSelection, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.recycler_view, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.add_item, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivInfo, 13);
    }

    /**
     * Binding of the included empty-state layout. Invalidation, the pending check, the lifecycle
     * owner and execution are all forwarded to it from this binding.
     */
    private final EmptyLayoutBoxBinding mboundView21;

    /**
     * Label that receives the total amount to be paid through AmountBindingAdapters.setAmount.
     */
    private final TextView mboundView4;

    private final ConstraintLayout mboundView0;

    private final ConstraintLayout mboundView2;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x40. Bits: 0x1 message, 0x2 isListEmpty, 0x4 loading error
     * message, 0x8 isLoading, 0x10 total amount, 0x20 model replaced, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentRefundListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRefundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots, matching cases 0 to 4 in onFieldChange.
        // The two nested bars are bound only when their slot holds a view, otherwise they are
        // passed as null.
        super(bindingComponent, root, 5
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , bindings[5] != null ? LayoutFilterTopBarBinding.bind((android.view.View) bindings[5]) : null
                , bindings[6] != null ? LayoutSelectionMenuBinding.bind((android.view.View) bindings[6]) : null
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tag that mapBindings used to locate each bound view, leaving the tag free for
        // other uses.
        this.layoutTotalInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (kz.pelnera.android.umag.databinding.EmptyLayoutBoxBinding) bindings[7];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. The views show no model data until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 instead of OR-ing it in: every mask tested in executeBindings contains
            // 0x40, so this single bit selects every branch.
            mDirtyFlags = 0x40L;
        }
        // The included layout is refreshed together with this one, so its own content is set again
        // on the next pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout declares only the model variable. Any other id returns false and changes
        // nothing.
        if (BR.model == variableId) {
            setModel((RefundListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RefundListModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x20 appears in every read mask, so a new model makes every path be re-read and each
            // LiveData registration move to the new model's holders.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the @Bindable model property before the rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe its own LiveData.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, and each case sets one dirty bit. Unknown slots return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 1:
                return onChangeModelIsListEmpty((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 2:
                return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 3:
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4:
                return onChangeModelTotalAmountToBePaid((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        // A LiveData value change arrives with BR._all. Returning true makes the base class
        // schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsListEmpty(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 drives both the total-info visibility and the empty-state visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 is tested together with 0x8 when deciding whether to read
                // model.loadingState.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTotalAmountToBePaid(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelTotalAmountToBePaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 re-reads only the amount through getTotalAmountToBePaid.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the same lock, so a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsListEmpty = false;
        java.lang.Boolean modelLoadingStateIsLoadingGetValue = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        java.math.BigDecimal modelTotalAmountToBePaidGetValue = null;
        java.lang.Boolean modelIsListEmptyGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
        kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelTotalAmountToBePaid = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsListEmpty = null;

        // A null model leaves every holder and value null. The registrations then drop their
        // observers, and the adapters receive nulls.
        RefundListModel model = mModel;

        // 0x7f is every bit. When none is set, nothing is read, and the apply steps below are
        // skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the message bit 0x1 plus the model bit 0x20 and the refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read Model.message
                        modelMessage = model.message;
                    }
                    // Points slot 0 at the current holder. A null holder drops the previous
                    // observer.
                    updateLiveDataRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read Model.message.getValue()
                        modelMessageGetValue = modelMessage.getValue();
                    }
            }
            // 0x6c joins both loadingState bits (0x4 and 0x8) with 0x20 and 0x40, so loadingState
            // is read when either of its LiveData changed. Each inner branch then re-checks only
            // its own bit.
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (model != null) {
                        // read Model.loadingState
                        modelLoadingState = model.loadingState;
                    }


                    // Example: if only isLoading changed (0x8), 0x6c matches, 0x64 does not and
                    // 0x68 does, so errorMessage is neither re-read nor re-registered.
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (modelLoadingState != null) {
                                // read Model.loadingState.errorMessage
                                modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
                            }
                            updateLiveDataRegistration(2, modelLoadingStateErrorMessage);


                            if (modelLoadingStateErrorMessage != null) {
                                // read Model.loadingState.errorMessage.getValue()
                                modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (modelLoadingState != null) {
                                // read Model.loadingState.isLoading
                                modelLoadingStateIsLoading = modelLoadingState.isLoading;
                            }
                            updateLiveDataRegistration(3, modelLoadingStateIsLoading);


                            if (modelLoadingStateIsLoading != null) {
                                // read Model.loadingState.isLoading.getValue()
                                modelLoadingStateIsLoadingGetValue = modelLoadingStateIsLoading.getValue();
                            }
                    }
            }
            // Example for 0x62: a value of true gives false for the total-info block, and null
            // unboxes to false and so gives true. The included layout gets the raw Boolean, null
            // included.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (model != null) {
                        // read Model.isListEmpty
                        modelIsListEmpty = model.isListEmpty;
                    }
                    updateLiveDataRegistration(1, modelIsListEmpty);


                    if (modelIsListEmpty != null) {
                        // read Model.isListEmpty.getValue()
                        modelIsListEmptyGetValue = modelIsListEmpty.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(Model.isListEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsListEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsListEmptyGetValue);
            }
            // 0x70 reads the amount through the getter, while the other values are read from
            // fields.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (model != null) {
                        // read Model.getTotalAmountToBePaid()
                        modelTotalAmountToBePaid = model.getTotalAmountToBePaid();
                    }
                    // Slot 4 keeps observing the holder that the getter returned on this pass.
                    updateLiveDataRegistration(4, modelTotalAmountToBePaid);


                    if (modelTotalAmountToBePaid != null) {
                        // read Model.getTotalAmountToBePaid().getValue()
                        modelTotalAmountToBePaidGetValue = modelTotalAmountToBePaid.getValue();
                    }
            }
        }
        // Each adapter runs only when its own mask matched. Values from branches that were skipped
        // stay null, but they are never applied, because the same mask guards both the read and
        // the apply.
        if ((dirtyFlags & 0x62L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.layoutTotalInfo, androidxDatabindingViewDataBindingSafeUnboxModelIsListEmpty);
            this.mboundView21.setIsVisible(modelIsListEmptyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The error-dialog and toast adapters get the LiveData holder itself, not its current
            // value.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
        }
        // Only a full refresh sets the empty-state text, so it is loaded from resources at
        // construction and again after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView21.setContent(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.empty_text_for_filters));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null amount reaches setAmount when the model or its holder is null.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.mboundView4, modelTotalAmountToBePaidGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setRefreshing gets the Boolean unchanged, so null is possible.
            kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoadingGetValue);
        }
        // Runs the included binding's pending work in the same pass, after this layout has pushed
        // its visibility and text into it.
        executeBindingsOn(mboundView21);
    }
}
