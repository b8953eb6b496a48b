/*
 * Keeps the gentle update dialog's timer text and cancel button in step with a
 * GentleUpdateViewModel. Setting the view model, or a change in its secondsLeft or isFinished
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and re-reads only the affected LiveData. It then re-registers observation on
 * that LiveData and writes the timer text and the cancel button's enabled state. Every read and
 * write of mDirtyFlags happens inside a synchronized block on this object.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.widget.ViewBindingAdapters;
import kz.ixtanor.umag.cabinet.ui.main.dialog.gentle_update.GentleUpdateViewModel;

public class DialogUpdateAppGentleBindingImpl extends DialogUpdateAppGentleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the bindings never write to get fixed slots 3 to 7 in the array that mapBindings
        // fills. Slots 0 to 2 hold the root, cancel and timer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView68, 5);
        sViewsWithIds.put(R.id.textView71, 6);
        sViewsWithIds.put(R.id.textView72, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogUpdateAppGentleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root, the two views that are written, and the five
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAppGentleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: local field 0 is secondsLeft and local
        // field 1 is isFinished, matching onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[3]
            );
        // Clears the tags on the three views the bindings write to, once mapBindings has placed
        // them. The constructor then ends with a full invalidation.
        this.cancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which falls inside both masks in executeBindings (0xd and
                // 0xe), so the next pass refreshes both the timer and cancel.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 96 is the binding id of the viewModel variable
        if (96 == variableId) {
            setViewModel((GentleUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GentleUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 also falls inside both 0xd and 0xe. A new view model therefore re-reads
            // secondsLeft and isFinished and moves the observers onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondsLeft((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFinished((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondsLeft(MutableLiveData<String> ViewModelSecondsLeft, int fieldId) {
        // Only fieldId 0 marks the timer dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinished(BooleanLiveData ViewModelIsFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanLiveData viewModelIsFinished = null;
        MutableLiveData<String> viewModelSecondsLeft = null;
        GentleUpdateViewModel viewModel = mViewModel;
        String viewModelSecondsLeftGetValue = null;
        String timerAndroidStringUpdatePolicyTimerLabelTimerGetResources = null;
        Boolean viewModelIsFinishedGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a secondsLeft change alone leaves 0x1, which passes 0xd but not 0xe. Only
            // the timer text is rebuilt, and cancel is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondsLeft
                    viewModelSecondsLeft = viewModel.secondsLeft;
                }
                // Runs even when the view model is null, so registration slot 0 is set to null as
                // well.
                updateLiveDataRegistration(0, viewModelSecondsLeft);
                if (viewModelSecondsLeft != null) {
                    // read viewModel.secondsLeft.getValue()
                    viewModelSecondsLeftGetValue = viewModelSecondsLeft.getValue();
                }
                // read (viewModel.secondsLeft.getValue() + " ") + (timer.getResources().getString(R.string.update_policy_timer_label))
                timerAndroidStringUpdatePolicyTimerLabelTimerGetResources = viewModelSecondsLeftGetValue + " " + timer.getResources().getString(R.string.update_policy_timer_label);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinished = viewModel.isFinished;
                }
                updateLiveDataRegistration(1, viewModelIsFinished);
                if (viewModelIsFinished != null) {
                    // read viewModel.isFinished.getValue()
                    viewModelIsFinishedGetValue = viewModelIsFinished.getValue();
                }
            }
        }
        // viewModelIsFinishedGetValue stays null when the view model or its isFinished value is
        // null, and that null is passed to setEnabled as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setEnabled(this.cancel, viewModelIsFinishedGetValue);
        }
        // The text is the seconds value, a space, then the label. For example, "15" gives "15 "
        // plus the label. If the view model or its secondsLeft value is null, concatenation puts
        // "null" in front instead.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.timer, timerAndroidStringUpdatePolicyTimerLabelTimerGetResources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondsLeft
        flag 1 (0x2L): viewModel.isFinished
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
