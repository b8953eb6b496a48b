/*
 * Binds the user-selection bottom-sheet layout to a UserSelectionModel, so the users list, the
 * progress bar, the empty-state box and the select-all button follow the model's observable state.
 * Setting the model, or a change in one of its observed fields, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits, reads only the model parts whose bits are
 * set, and pushes the results into the views. The included empty-layout binding shares the
 * lifecycle owner, the invalidation and the pending-binding checks of this binding.
 */
package kz.ixtanor.umag.cabinet.finances.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.databinding.ModalDialogHeaderLayoutBinding;
import kz.ixtanor.umag.cabinet.finances.BR;
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User;

public class DialogUserSelectionBindingImpl extends DialogUserSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 slots for bound views; the empty_layout_box include is placed inside
        // the view at slot 1, and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout_box"},
            new int[] {6},
            new int[] {R.layout.empty_layout_box});
        // Views that have ids but no bound expressions are mapped from id to slot, so mapBindings
        // can put them in the array as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.headerLayout, 5);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.search, 7);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.user_types_layout, 8);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.button_all, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.button_active, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.button_disabled, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.finances.R.id.btnApply, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public DialogUserSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 13-element array indexed by the
        // slot numbers set up above; the private constructor then picks the typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogUserSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange switches
        // on: usersToShow, emptyLayout, isLoading and isSingleSelection.
        super(bindingComponent, root, 4
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (kz.pelnera.android.umag.databinding.EmptyLayoutBoxBinding) bindings[6]
            , (bindings[5] != null) ? ModalDialogHeaderLayoutBinding.bind((View) bindings[5]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views, so
        // a later bind of the same tree does not treat them as unbound.
        this.btnSelectAll.setTag(null);
        // Registering the included binding as local field 1 makes its changes reach onFieldChange
        // and mark bit 0x2.
        setContainedBinding(this.emptyLayout);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.parentBottomSheetLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Bit 0x20 is part of every mask in executeBindings, so the first pass computes every view
        // from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding a bit; 0x20 alone is enough because
                // each mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included empty layout counts too, so a rebind is reported as pending while only the
        // child has unapplied changes.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.finances.filters.selector_dialog.UserSelectionModel) variable);
        }
        else {
            // Ids other than BR.model return false, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.finances.filters.selector_dialog.UserSelectionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x34, so a new model makes the next pass re-read
            // usersToShow, isLoading and isSingleSelection, and re-register the observers of each.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData is observed over the same
        // lifecycle as this binding.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration or updateLiveDataRegistration,
        // and to setContainedBinding for 1. Each handler only marks its bit when fieldId is
        // BR._all, and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUsersToShow((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.organizations.pojo.user.User>) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((kz.pelnera.android.umag.databinding.EmptyLayoutBoxBinding) object, fieldId);
            case 2 :
                return onChangeModelLoadingStateIsLoading((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeModelIsSingleSelection((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUsersToShow(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.organizations.pojo.user.User> ModelUsersToShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(kz.pelnera.android.umag.databinding.EmptyLayoutBoxBinding EmptyLayout, int fieldId) {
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
    private boolean onChangeModelIsSingleSelection(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsSingleSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kz.ixtanor.umag.cabinet.finances.filters.selector_dialog.UserSelectionModel model = mModel;
        boolean notModelIsSingleSelectionValue = false;
        boolean emptyLayoutIsVisible = false;
        Boolean modelLoadingStateIsLoadingValue = null;
        boolean notModelLoadingStateIsLoadingValue = false;
        boolean modelUsersToShowIsEmpty = false;
        LoadingState modelLoadingState = null;
        BooleanLiveData modelLoadingStateIsLoading = null;
        BooleanLiveData modelIsSingleSelection = null;
        Boolean modelIsSingleSelectionValue = null;
        ObservableDiffArrayList<User> modelUsersToShow = null;
        int modelUsersToShowIsEmptyViewGONEModelUsersToShowIsEmptyViewVISIBLE = 0;

        // 0x3d is the union of the three masks below, so the block is skipped when only the
        // emptyLayout bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.usersToShow
                            modelUsersToShow = model.usersToShow;
                        }
                        // Registering on every pass moves the list listener to the current list; a
                        // null list removes the old registration.
                        updateRegistration(0, modelUsersToShow);


                        if (modelUsersToShow != null) {
                            // read model.usersToShow.isEmpty()
                            modelUsersToShowIsEmpty = modelUsersToShow.isEmpty();
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (modelUsersToShowIsEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                // 8 and 0 are View.GONE and View.VISIBLE: the list is hidden when it has no users.
                // A null model or list leaves isEmpty false, so the list stays visible.
                if (modelUsersToShowIsEmpty) {
                    modelUsersToShowIsEmptyViewGONEModelUsersToShowIsEmptyViewVISIBLE = 8;
                } else {
                    modelUsersToShowIsEmptyViewGONEModelUsersToShowIsEmptyViewVISIBLE = 0;
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                }
                if (modelLoadingState != null) {
                    // read model.loadingState.isLoading
                    modelLoadingStateIsLoading = modelLoadingState.isLoading;
                }
                // LiveData registration observes isLoading; changes come back through
                // onFieldChange as local field 2, bit 0x4.
                updateLiveDataRegistration(2, modelLoadingStateIsLoading);


                if (modelLoadingStateIsLoading != null) {
                    // read model.loadingState.isLoading.getValue()
                    modelLoadingStateIsLoadingValue = modelLoadingStateIsLoading.getValue();
                }

                // read !model.loadingState.isLoading.getValue()
                notModelLoadingStateIsLoadingValue = !ViewDataBinding.safeUnbox(modelLoadingStateIsLoadingValue);
                if ((dirtyFlags & 0x35L) != 0) {
                    if (notModelLoadingStateIsLoadingValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.isSingleSelection
                        modelIsSingleSelection = model.isSingleSelection;
                    }
                    updateLiveDataRegistration(3, modelIsSingleSelection);


                    if (modelIsSingleSelection != null) {
                        // read model.isSingleSelection.getValue()
                        modelIsSingleSelectionValue = modelIsSingleSelection.getValue();
                    }

                    // read !model.isSingleSelection.getValue()
                    notModelIsSingleSelectionValue = !ViewDataBinding.safeUnbox(modelIsSingleSelectionValue);
            }
        }
        // the empty state of usersToShow is needed while nothing is loading
        if ((dirtyFlags & 0x200L) != 0) {
                if (model != null) {
                    // read model.usersToShow
                    modelUsersToShow = model.usersToShow;
                }
                updateRegistration(0, modelUsersToShow);


                if (modelUsersToShow != null) {
                    // read model.usersToShow.isEmpty()
                    modelUsersToShowIsEmpty = modelUsersToShow.isEmpty();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelUsersToShowIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        if ((dirtyFlags & 0x35L) != 0) {
                // read !model.loadingState.isLoading.getValue() ? model.usersToShow.isEmpty() : false
                emptyLayoutIsVisible = ((notModelLoadingStateIsLoadingValue) ? (modelUsersToShowIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CommonBindingAdapters.visibleGone(this.btnSelectAll, notModelIsSingleSelectionValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.emptyLayout.setIsVisible(emptyLayoutIsVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Only isLoading, model and invalidateAll bits (0x34) reach here, because the progress
            // bar depends only on the loading value.
            CommonBindingAdapters.visibleGone(this.progressBar, modelLoadingStateIsLoadingValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.recyclerView.setVisibility(modelUsersToShowIsEmptyViewGONEModelUsersToShowIsEmptyViewVISIBLE);
        }
        // The included layout applies its own pending changes, including the isVisible value set
        // just above, in the same pass.
        executeBindingsOn(emptyLayout);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x20 before the first
     * pass. Bits 0 to 5 mark what changed; bits 6 to 9 are set inside executeBindings from values
     * read in the same pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.usersToShow
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): model.loadingState.isLoading
        flag 3 (0x8L): model.isSingleSelection
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): model.usersToShow.isEmpty() == false
        flag 7 (0x80L): model.usersToShow.isEmpty() == true
        flag 8 (0x100L): model.loadingState.isLoading.getValue() == true
        flag 9 (0x200L): model.loadingState.isLoading.getValue() == false
    flag mapping end*/
}
