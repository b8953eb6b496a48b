/*
 * Binds an agent-details model to a payments screen made of a swipe-to-refresh container around a
 * recycler view, a text view tied to whether the operations list is empty, a card tied to the
 * total-debt and cashback flags, a frame tied to the cashback flag, and a text view holding the
 * cashback amount. Setting the model, or a change in any of its seven observed values, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits and re-applies
 * only the views whose masks match. The card's condition uses two extra branch bits, set only
 * during a pass, so that its use of isCashback is evaluated only when isTotalDebt is false.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;

public class FragmentCustomerPaymentsBindingImpl extends FragmentCustomerPaymentsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the recycler view is looked up by ID, at slot 6; slots 0 to 5 are found through the
   * layout's binding tags.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_view, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Visibility follows whether model.operations is empty.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Visibility follows isTotalDebt, or isCashback when isTotalDebt is false.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView3;
  /**
   * Visibility follows the isCashback value.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  /**
   * Receives the cashback amount value.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Seven slots, indices 0 through 6, are filled from the layout.
   */
  public FragmentCustomerPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCustomerPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Seven local listener ids, 0 to 6, one per observed model value; each must match a case in
    // onFieldChange.
    super(bindingComponent, root, 7
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // Tags are cleared once each view is located, since they only served the lookup.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // The first pass starts from the invalidate-all bit.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x100; every stored-flag mask in executeBindings includes 0x100, so
   * the next pass reads all values and updates every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit remains, from a change or setModel until executeBindings clears its
   * snapshot.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only BR.model and returns false for other ids; a value of another type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Flag 0x80 is in every read mask, so replacing the model, or setting null, re-reads all seven
   * values and re-registers listeners against the new model's fields.
   */
  @Override
  public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  /**
   * Maps the listener id to its value's flag; true makes the base class schedule a rebind, and an
   * unknown id gives false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsCashback((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
      case 1 :
        return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
      case 2 :
        return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
      case 3 :
        return onChangeModelCashback((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
      case 4 :
        return onChangeModelIsTotalDebt((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
      case 5 :
        return onChangeModelOperations((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.Operation>) object, fieldId);
      case 6 :
        return onChangeModelLoadingStateErrorMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 only for a whole-object notification (BR._all); the six handlers below do the
   * same for bits 0x2 through 0x40.
   */
  private boolean onChangeModelIsCashback(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsCashback, int fieldId) {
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
  private boolean onChangeModelLoadingStateIsLoading(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelLoadingStateIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCashback(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ModelCashback, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsTotalDebt(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsTotalDebt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelOperations(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.Operation> ModelOperations, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLoadingStateErrorMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelLoadingStateErrorMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: if only isTotalDebt fired, the snapshot is 0x10, and 0x10 & 0x191 is nonzero, so
   * isTotalDebt is re-read. If its value is false, bit 0x200 is added, isCashback's value is read,
   * and the card gets that value. The message, loading-state, cashback and operations blocks are
   * skipped because their masks exclude 0x10.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes during this pass set new bits for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean modelLoadingStateIsLoading = null;
    java.lang.Boolean modelIsCashbackGetValue = null;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelLoadingStateIsLoading1 = null;
    kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
    kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel model = mModel;
    androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
    kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.Operation> modelOperations = null;
    androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelLoadingStateErrorMessage = null;
    boolean modelIsTotalDebtGetValue = false;
    boolean modelOperationsIsEmpty = false;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsTotalDebt = null;
    kz.pelnera.android.umag.utils.StringValue modelMessageGetValue = null;
    kz.pelnera.android.umag.utils.StringValue modelLoadingStateErrorMessageGetValue = null;
    kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsCashback = null;
    java.math.BigDecimal modelCashbackGetValue = null;
    androidx.lifecycle.MutableLiveData<java.math.BigDecimal> modelCashback = null;

    // 0x1ff covers the nine stored flag bits; the branch bits 0x200 and 0x400 are only ever set on
    // the local copy below.
    if ((dirtyFlags & 0x1ffL) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {

          // read model.isCashback
        if (model != null) {
          modelIsCashback = model.isCashback;
        }
        // Id 0 matches case 0 in onFieldChange; a null model registers null, dropping the old
        // listener.
        updateLiveDataRegistration(0, modelIsCashback);


          // read model.isCashback.getValue()
        if (modelIsCashback != null) {
          modelIsCashbackGetValue = modelIsCashback.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          // read model.message
          modelMessage = null;
        if (model != null) {
          modelMessage = model.message;
        }
        updateLiveDataRegistration(1, modelMessage);


          // read model.message.getValue()
          modelMessageGetValue = modelMessage != null ? modelMessage.getValue() : null;
      }
      // loadingState is read once for both isLoading (0x4) and errorMessage (0x40).
      if ((dirtyFlags & 0x1c4L) != 0) {

          // read model.loadingState
          modelLoadingState = null;
        if (model != null) {
          modelLoadingState = model.loadingState;
        }

        if ((dirtyFlags & 0x184L) != 0) {

            // read model.loadingState.isLoading
            modelLoadingStateIsLoading1 = null;
          if (modelLoadingState != null) {
            modelLoadingStateIsLoading1 = modelLoadingState.isLoading;
          }
          // Id 2 for isLoading; the Boolean stays null if anything on the path is null.
          updateLiveDataRegistration(2, modelLoadingStateIsLoading1);


            // read model.loadingState.isLoading.getValue()
            if (modelLoadingStateIsLoading1 != null) {
              modelLoadingStateIsLoading = modelLoadingStateIsLoading1.getValue();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read model.loadingState.errorMessage
            modelLoadingStateErrorMessage = null;
          if (modelLoadingState != null) {
            modelLoadingStateErrorMessage = modelLoadingState.errorMessage;
          }
          // Id 6 for errorMessage, matching case 6.
          updateLiveDataRegistration(6, modelLoadingStateErrorMessage);


            // read model.loadingState.errorMessage.getValue()
            modelLoadingStateErrorMessageGetValue = null;
          if (modelLoadingStateErrorMessage != null) {
            modelLoadingStateErrorMessageGetValue = modelLoadingStateErrorMessage.getValue();
          }
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {

          // read model.cashback
          modelCashback = null;
        if (model != null) {
          modelCashback = model.cashback;
        }
        // Id 3 watches cashback; its BigDecimal value, possibly null, goes to the amount view.
        updateLiveDataRegistration(3, modelCashback);


          // read model.cashback.getValue()
          modelCashbackGetValue = modelCashback != null ? modelCashback.getValue() : null;
      }
      if ((dirtyFlags & 0x191L) != 0) {

          // read model.isTotalDebt
          modelIsTotalDebt = null;
        if (model != null) {
          modelIsTotalDebt = model.isTotalDebt;
        }
        // Id 4 for isTotalDebt; its value is unboxed below with null treated as false, so a
        // missing model or value takes the false branch.
        updateLiveDataRegistration(4, modelIsTotalDebt);


          // read model.isTotalDebt.getValue()
          modelIsTotalDebtGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsTotalDebt != null ? modelIsTotalDebt.getValue() : null);
        // select which branch of the conditional below has to be evaluated
        if (modelIsTotalDebtGetValue) {
          // The true branch needs nothing more, while the false-branch bit 0x200 tells the block
          // below to evaluate isCashback for the card.
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

          // read model.operations
          modelOperations = null;
        if (model != null) {
          modelOperations = model.operations;
        }
        // operations is watched under id 5 through the observable-object registration; a null list
        // leaves modelOperationsIsEmpty false.
        updateRegistration(5, modelOperations);


          // read model.operations.isEmpty()
          modelOperationsIsEmpty = false;
        if (modelOperations != null) {
          modelOperationsIsEmpty = modelOperations.isEmpty();
        }
      }
    }
    // Stays false unless the false branch runs, and the conditional below only consults it when
    // isTotalDebt is false.
    boolean modelIsCashbackSafeUnbox = false;

    // Re-reads isCashback and re-registers id 0 because this block can run on an isTotalDebt
    // change alone, when the 0x181 block was skipped and modelIsCashbackGetValue is still null.
    if ((dirtyFlags & 0x200L) != 0) {

        // read model.isCashback.getValue()
        if (model != null) {
          modelIsCashback = model.isCashback;
        }
        updateLiveDataRegistration(0, modelIsCashback);

          if (modelIsCashback != null) {
            modelIsCashbackGetValue = modelIsCashback.getValue();
          }
        // safeUnbox maps a null value to false.
        modelIsCashbackSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelIsCashbackGetValue);
    }
    boolean modelIsTotalDebtOrCashback = false;
    // Same mask as the isTotalDebt read, so this runs exactly when a branch bit was decided.
    if ((dirtyFlags & 0x191L) != 0) {
        // read (model.isTotalDebt.getValue()) ? (true) : (model.isCashback.getValue())
        modelIsTotalDebtOrCashback = modelIsTotalDebtGetValue
            ? true
            : modelIsCashbackSafeUnbox;
    }

    // Both adapters get the LiveData objects rather than their values, and get null with no model.
    if ((dirtyFlags & 0x1c0L) != 0) {
      kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.showErrorDialog(this.mboundView0, modelLoadingStateErrorMessage);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.mboundView0, modelMessage);
    }
    // With a null model or list the text view gets false.
    if ((dirtyFlags & 0x1a0L) != 0) {
      kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView2, modelOperationsIsEmpty);
    }
    // Example: isTotalDebt true gives true whatever isCashback is; isTotalDebt false or null with
    // isCashback true gives true; both false or null gives false.
    if ((dirtyFlags & 0x191L) != 0) {
      kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView3, modelIsTotalDebtOrCashback);
    }
    // Receives the raw Boolean, which can be null, not an unboxed value.
    if ((dirtyFlags & 0x181L) != 0) {
      kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.mboundView4, modelIsCashbackGetValue);
    }
    // The amount view gets the cashback value, which is null when the model or the value is
    // absent.
    if ((dirtyFlags & 0x188L) != 0) {
      kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setСashBackAmount(this.mboundView5, modelCashbackGetValue);
    }
    // The swipe layout's refreshing state follows the possibly null isLoading value.
    if ((dirtyFlags & 0x184L) != 0) {
      kz.pelnera.android.umag.binding.CommonBindingAdapters.setRefreshing(this.swipeLayout, modelLoadingStateIsLoading);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.isCashback
      flag 1 (0x2L): model.message
      flag 2 (0x4L): model.loadingState.isLoading
      flag 3 (0x8L): model.cashback
      flag 4 (0x10L): model.isTotalDebt
      flag 5 (0x20L): model.operations
      flag 6 (0x40L): model.loadingState.errorMessage
      flag 7 (0x80L): model
      flag 8 (0x100L): invalidate all
      flag 9 (0x200L): (model.isTotalDebt.getValue()) ? (true) : (model.isCashback.getValue()), false branch
      flag 10 (0x400L): (model.isTotalDebt.getValue()) ? (true) : (model.isCashback.getValue()), true branch
  flag mapping end*/
}
