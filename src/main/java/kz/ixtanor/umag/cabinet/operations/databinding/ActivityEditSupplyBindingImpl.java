/*
 * Binds an edit-supply screen's model to its views in both directions. Observable values on the
 * model are pushed into a supplier auto-complete field, a comment field, a total, a date label, a
 * tab pager and two included layouts, while four inverse listeners write user edits back into the
 * model. Each observed value owns one bit in a shared dirty mask: change callbacks set bits under
 * a lock, and executeBindings takes and clears the mask, rereads only the values whose bits are
 * set and updates only the matching views. Setting the model or invalidating everything sets a
 * high bit that is part of every refresh mask, so all values are reread, and the included layouts
 * are executed last.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Bits of mDirtyFlags: 0x1 through 0x8000 belong to observed fields 0 to 15 in onFieldChange
 * order, 0x10000 marks a new model and 0x20000 a full invalidation. Each refresh mask in
 * executeBindings is one observed bit plus 0x30000, so a field update, a model swap or a full
 * invalidation refreshes that view. The field starts as all ones, but the constructor's
 * invalidateAll overwrites it with 0x20000.
 */
public class ActivityEditSupplyBindingImpl extends ActivityEditSupplyBinding {

    /**
     * Shared by every instance; tells mapBindings which slots hold included layouts, so it builds
     * child bindings there instead of returning plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 matches the slot count the public constructor passes to mapBindings: slots 0 to 8 are
        // views with expressions, 9 and 10 the included layouts, 11 to 28 views that only have
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root at slot 0 gets the loading overlay layout, whose binding is placed in slot 10
        // and becomes loadingState.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {10},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // The FrameLayout at slot 6 hosts the search box layout; its binding lands in slot 9 and
        // becomes searchBox, while the frame itself is kept as mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"content_search_box"},
            new int[] {9},
            new int[] {kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_search_box});
        // Views that carry an id but no binding expression; mapBindings puts each at the slot
        // given here, 11 to 28, so the private constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_anchor, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.show_hide_button, 14);
        sViewsWithIds.put(R.id.detailed_info_layout, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.date_input_layout, 17);
        sViewsWithIds.put(R.id.date_settings, 18);
        sViewsWithIds.put(R.id.hint, 19);
        sViewsWithIds.put(R.id.comment_input_layout, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.products_options, 22);
        sViewsWithIds.put(R.id.bottom_panel, 23);
        sViewsWithIds.put(R.id.constraintLayout12, 24);
        sViewsWithIds.put(R.id.textView37, 25);
        sViewsWithIds.put(R.id.info, 26);
        sViewsWithIds.put(R.id.executeButton, 27);
        sViewsWithIds.put(R.id.open_close_scanner, 28);
    }
    // views
    @NonNull
    private final FrameLayout mboundView6;
    // values
    private java.lang.String mOldModelCommentGetValue;
    /**
     * Together with mOldModelCommentGetValue, holds the text last pushed to a view;
     * executeBindings passes it to EditTextBindingAdapters.setText beside the new value and
     * refreshes it only after every view has been updated.
     */
    private java.lang.String mOldModelSupplierAutoCompleteModelTypedValueGetValue;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the comment field's text changes, through the text watcher attached in the
        // full-invalidation step of executeBindings. The text goes into model.comment, whose
        // change sets bit 0x10, and the next pass pushes the same text back through setText with
        // the previous value beside it.
        @Override
        public void onChange() {
            // Inverse of model.comment.value
            //         is model.comment.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            // localize variables for thread safety
            // model
            EditSupplyModel model = mModel;
            // model.comment
            TwoWayBindingLiveData<String> modelComment = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.comment : null
            TwoWayBindingLiveData<String> modelCommentJavaLangObjectNullModelCommentComment = null;



            // With no model bound the typed text is dropped; the view and the model differ until a
            // model is set.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelComment = model.comment;

                modelCommentJavaLangObjectNullModelCommentComment = modelComment;
            }
            // Also covers a model whose comment field is null, in which case the text is dropped
            // as well.
            if (modelCommentJavaLangObjectNullModelCommentComment != null) {
                // read model.comment.setValue(((java.lang.String) callbackArg_0))
                modelCommentJavaLangObjectNullModelCommentComment.setValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Handed to setClickedItem whenever the selection refreshes; runs with the item the user
     * picked from the supplier drop-down.
     */
    private InverseBindingListener supplierandroidClickedItemChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.supplierAutoCompleteModel.selection.value
            //         is model.supplierAutoCompleteModel.selection.setValue((kz.ixtanor.umag.cabinet.organizations.pojo.Agent) callbackArg_0)
            Object callbackArg_0 = AutoCompleteTextViewBindingAdapters.getClickedItem(supplier);
            // localize variables for thread safety
            // model.supplierAutoCompleteModel
            AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModel = null;
            // model
            EditSupplyModel model = mModel;
            // model.supplierAutoCompleteModel.selection
            MutableLiveData<Agent> modelSupplierAutoCompleteModelSelection = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.supplierAutoCompleteModel : null
            AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel = null;
            // model.supplierAutoCompleteModel != null
            boolean modelSupplierAutoCompleteModelJavaLangObjectNull = false;
            // model.supplierAutoCompleteModel.selection != null
            boolean modelSupplierAutoCompleteModelSelectionJavaLangObjectNull = false;



            // Each hop of model.supplierAutoCompleteModel.selection is checked in turn, so a
            // missing model, sub-model or selection LiveData discards the pick without error.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSupplierAutoCompleteModel = model.supplierAutoCompleteModel;

                modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel = modelSupplierAutoCompleteModel;
            }

            modelSupplierAutoCompleteModelJavaLangObjectNull = (modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel) != (null);
            if (modelSupplierAutoCompleteModelJavaLangObjectNull) {




                // The selection LiveData is fetched through a getter on the sub-model, while the
                // sub-model itself is read as a plain field of the model.
                modelSupplierAutoCompleteModelSelection = modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel.getSelection();

                modelSupplierAutoCompleteModelSelectionJavaLangObjectNull = (modelSupplierAutoCompleteModelSelection) != (null);
                if (modelSupplierAutoCompleteModelSelectionJavaLangObjectNull) {


                    // The cast expects an Agent, matching the Agent[] array handed to the supplier
                    // adapter. Storing it sets bit 0x8000, and the next pass swaps the plus icon
                    // for the edit icon.
                    modelSupplierAutoCompleteModelSelection.setValue(((Agent) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on every text change of the supplier field, typing included, and stores the text in
     * typedValue, which is kept apart from the selected Agent handled by the click listener.
     */
    private InverseBindingListener supplierandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.supplierAutoCompleteModel.typedValue.value
            //         is model.supplierAutoCompleteModel.typedValue.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(supplier);
            // localize variables for thread safety
            // model.supplierAutoCompleteModel
            AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModel = null;
            // model
            EditSupplyModel model = mModel;
            // model.supplierAutoCompleteModel.typedValue
            TwoWayBindingLiveData<String> modelSupplierAutoCompleteModelTypedValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.supplierAutoCompleteModel : null
            AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel = null;
            // model.supplierAutoCompleteModel != null
            boolean modelSupplierAutoCompleteModelJavaLangObjectNull = false;
            // model.supplierAutoCompleteModel.typedValue != null
            boolean modelSupplierAutoCompleteModelTypedValueJavaLangObjectNull = false;



            // Same three-step null chain as the click listener, ending at typedValue instead of
            // selection.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSupplierAutoCompleteModel = model.supplierAutoCompleteModel;

                modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel = modelSupplierAutoCompleteModel;
            }

            modelSupplierAutoCompleteModelJavaLangObjectNull = (modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel) != (null);
            if (modelSupplierAutoCompleteModelJavaLangObjectNull) {




                modelSupplierAutoCompleteModelTypedValue = modelSupplierAutoCompleteModelJavaLangObjectNullModelSupplierAutoCompleteModelSupplierAutoCompleteModel.getTypedValue();

                modelSupplierAutoCompleteModelTypedValueJavaLangObjectNull = (modelSupplierAutoCompleteModelTypedValue) != (null);
                if (modelSupplierAutoCompleteModelTypedValueJavaLangObjectNull) {


                    // Writing here sets bit 0x400 through onFieldChange; on the next pass the
                    // 0x38481 mask rereads the sub-model and the 0x30400 block pushes the text
                    // back with the previous text beside it.
                    modelSupplierAutoCompleteModelTypedValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Handed to setSelectedTabAndTabChangeListener, so a page change on the pager writes the new
     * page index into model.tabPosition.
     */
    private InverseBindingListener viewPagerandroidOnPageChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.tabPosition.value
            //         is model.tabPosition.setValue((int) callbackArg_0)
            int callbackArg_0 = ViewPagerBindingAdapters.getSelectedPage(viewPager);
            // localize variables for thread safety
            // model.tabPosition
            IntLiveData modelTabPosition = null;
            // model
            EditSupplyModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null ? model.tabPosition : null
            IntLiveData modelTabPositionJavaLangObjectNullModelTabPositionTabPosition = null;



            // With no model the page change is not recorded; the pager keeps showing the page the
            // user moved to.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTabPosition = model.tabPosition;

                modelTabPositionJavaLangObjectNullModelTabPositionTabPosition = modelTabPosition;
            }
            if (modelTabPositionJavaLangObjectNullModelTabPositionTabPosition != null) {
                // read model.tabPosition.setValue(((int) callbackArg_0))

                modelTabPositionJavaLangObjectNullModelTabPositionTabPosition.setValue(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Maps the inflated view tree into 29 slots using the two static tables, then lets the private
     * constructor pick views out by slot.
     */
    public ActivityEditSupplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The array is indexed by slot, so the indexes used here must stay in step with sIncludes and
     * sViewsWithIds.
     */
    private ActivityEditSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of observable local fields, ids 0 to 15 as handled in onFieldChange; the
        // views follow in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tags mapBindings used to find views with expressions; the id-only views keep
        // theirs.
        this.commentInput.setTag(null);
        this.coordinator.setTag(null);
        this.createOrEditSupplier.setTag(null);
        // Registers the included loading binding as a child of this one; searchBox is registered
        // the same way below.
        setContainedBinding(this.loadingState);
        // The search box host frame has no superclass field, so it is kept here.
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.searchBox);
        this.supplier.setTag(null);
        this.supplierLayout.setTag(null);
        this.textView61.setTag(null);
        this.totalSum.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it no view would receive its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x20000 alone is enough because every refresh mask
        // contains it, and it also selects the watcher setup that setModel's 0x10000 does not.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own flags, so they are invalidated explicitly.
        searchBox.invalidateAll();
        loadingState.invalidateAll();
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    /**
     * True when this binding or either included binding still has dirty bits waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id; any id other than model or areAdditionalButtonsShown is ignored
     * and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A value of another type under the model id fails this cast with ClassCastException.
            setModel((kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyModel) variable);
        }
        else if (BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10000, which is in every 0x3xxxx mask, so the next pass rereads every value from the
     * new model and moves each LiveData registration from the old model's objects to the new ones.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that its model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the reference; unlike setModel it sets no dirty bit and requests no rebind.
     */
    public void setAreAdditionalButtonsShown(@Nullable kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData AreAdditionalButtonsShown) {
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }

    /**
     * Passes the owner on to both included bindings so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler; the id is the one given to updateLiveDataRegistration
     * in executeBindings. Returning true tells the base class the change matters and a rebind
     * should follow; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSupplierAutoCompleteModelWholeSetOfData(((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent[]>) object), fieldId);
            case 1 :
                return onChangeModelSupplierValidation(((kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object), fieldId);
            case 2 :
                return onChangeSearchBox(((kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBinding) object), fieldId);
            case 3 :
                return onChangeModelSelectedProduct(((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail>) object), fieldId);
            case 4 :
                return onChangeModelComment(((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeModelSearchQuery(((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeModelSupplyTotal(((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object), fieldId);
            case 7 :
                return onChangeModelSupplierAutoCompleteModelShowDropDown(((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object), fieldId);
            case 8 :
                return onChangeModelTime(((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object), fieldId);
            case 9 :
                return onChangeModelMessage(((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object), fieldId);
            case 10 :
                return onChangeModelSupplierAutoCompleteModelTypedValue(((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object), fieldId);
            case 11 :
                return onChangeLoadingState(((kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) object), fieldId);
            case 12 :
                return onChangeModelTabPosition(((kz.pelnera.android.umag.base.tools.livedata.IntLiveData) object), fieldId);
            case 13 :
                return onChangeModelSuggestionProducts(((androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail>>) object), fieldId);
            case 14 :
                return onChangeAreAdditionalButtonsShown(((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object), fieldId);
            case 15 :
                return onChangeModelSupplierAutoCompleteModelSelection(((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object), fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: on BR._all, the id a LiveData change reports, it ORs
     * in its own bit and returns true; any other property id returns false and leaves the flags
     * alone. Field 0, the supplier Agent array, owns bit 0x1.
     */
    private boolean onChangeModelSupplierAutoCompleteModelWholeSetOfData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent[]> ModelSupplierAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, the supplier validation, owns bit 0x2; its value becomes the supplier layout's
     * error text.
     */
    private boolean onChangeModelSupplierValidation(kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelSupplierValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, the included search box binding, owns bit 0x4.
     */
    private boolean onChangeSearchBox(kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBinding SearchBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, the selected product, owns bit 0x8 and refreshes what the search box receives.
     */
    private boolean onChangeModelSelectedProduct(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail> ModelSelectedProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, the comment, owns bit 0x10.
     */
    private boolean onChangeModelComment(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, the search query, owns bit 0x20.
     */
    private boolean onChangeModelSearchQuery(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, the supply total, owns bit 0x40.
     */
    private boolean onChangeModelSupplyTotal(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelSupplyTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, the drop-down visibility flag, owns bit 0x80.
     */
    private boolean onChangeModelSupplierAutoCompleteModelShowDropDown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelSupplierAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, the supply time, owns bit 0x100.
     */
    private boolean onChangeModelTime(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, the message, owns bit 0x200.
     */
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, the typed supplier text, owns bit 0x400.
     */
    private boolean onChangeModelSupplierAutoCompleteModelTypedValue(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelSupplierAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, the included loading binding, owns bit 0x800.
     */
    private boolean onChangeLoadingState(kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, the tab position, owns bit 0x1000.
     */
    private boolean onChangeModelTabPosition(kz.pelnera.android.umag.base.tools.livedata.IntLiveData ModelTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, the suggested products, owns bit 0x2000.
     */
    private boolean onChangeModelSuggestionProducts(androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail>> ModelSuggestionProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 owns bit 0x4000.
     */
    private boolean onChangeAreAdditionalButtonsShown(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, the selected supplier, owns bit 0x8000; its refresh also switches the supplier
     * button icon.
     */
    private boolean onChangeModelSupplierAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelSupplierAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it reads each needed value from the model and registers observers on
     * the LiveData it touches, then pushes those values into the views, and finally runs the
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String modelComment3 = null;
        java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail> androidxLifecycleLiveDataGetValueModelSuggestionProducts = null;
        kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail androidxLifecycleLiveDataGetValueModelSelectedProduct = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent[] androidxLifecycleLiveDataGetValueModelWholeSetOfData = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelSupplierAutoCompleteModelTypedValue = null;
        java.lang.String modelSearchQueryGetValue3 = null;
        java.lang.String modelSupplierAutoCompleteModelTypedValueGetValue3 = null;
        java.lang.String modelSupplyTotalValue = null;
        kz.ixtanor.umag.cabinet.operations.management.supply.edit.EditSupplyModel model = mModel;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelSearchQuery = null;
        java.lang.String modelSupplierValidationGetValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail> modelSelectedProduct = null;
        androidx.lifecycle.MutableLiveData<java.util.List<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail>> modelSuggestionProducts = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent[]> modelSupplierAutoCompleteModelWholeSetOfData = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelSupplyTotal = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent androidxLifecycleLiveDataGetValueModelSupplierAutoCompleteModelSelection = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent modelSupplierAutoCompleteModelSelectionGetValue = null;
        kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplierValidation = null;
        kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData modelTime = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingStateGetValue = null;
        kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplierAutoCompleteModel = null;
        kz.pelnera.android.umag.base.tools.livedata.IntLiveData modelTabPosition = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplierAutoCompleteModelSelection = null;
        kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelComment = null;
        java.lang.String modelCommentGetValue = null;
        kz.pelnera.android.umag.utils.StringValue androidxLifecycleLiveDataGetValueModelMessage = null;
        java.lang.Boolean modelSupplierAutoCompleteModelShowDropDownGetValue = null;
        java.lang.String modelSupplierAutoCompleteModelTypedValueGetValue = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueModelTabPosition = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelSupplierAutoCompleteModelShowDropDown = null;
        android.graphics.drawable.Drawable createOrEditSupplierAndroidDrawableResourcesGetDrawableCreateOrEditSupplierContextAndroidDrawableIcPlusAndroidDrawableIcEdit = null;
        java.util.Calendar androidxLifecycleLiveDataGetValueModelTime = null;

        // 0x3b7fb covers every bit that needs a model read; bits 0x4, 0x800 and 0x4000 are not in
        // it, so those alone skip the read phase.
        if ((dirtyFlags & 0x3b7fbL) != 0) {
            // The auto-complete sub-model is read once for its four children: 0x38481 is bits 0x1,
            // 0x80, 0x400 and 0x8000 plus 0x30000. For example a typed character sets 0x400; 0x400
            // & 0x38481 is non-zero, so the sub-model is fetched before the typedValue block uses
            // it, while 0x400 & 0x30001 is zero, so the Agent list is not reread.
            if ((dirtyFlags & 0x38481L) != 0) {

                    // read model != null ? model.supplierAutoCompleteModel : null
                    modelSupplierAutoCompleteModel = ((model != null) ? model.supplierAutoCompleteModel : null);
            }
            // read model.supplierAutoCompleteModel.wholeSetOfData
            if ((dirtyFlags & 0x30001L) != 0) {

                // A null sub-model leaves the LiveData null, and registering null just below drops
                // any earlier observer for field 0.
                if (modelSupplierAutoCompleteModel != null) {
                    // read model.supplierAutoCompleteModel.wholeSetOfData
                    modelSupplierAutoCompleteModelWholeSetOfData = modelSupplierAutoCompleteModel.getWholeSetOfData();
                }
                // Registers field 0 on the current list LiveData; a different object than last
                // time replaces the old observer, so an old model's list no longer triggers
                // passes.
                updateLiveDataRegistration(0, modelSupplierAutoCompleteModelWholeSetOfData);


                if (modelSupplierAutoCompleteModelWholeSetOfData != null) {
                    // read model.supplierAutoCompleteModel.wholeSetOfData.value
                    androidxLifecycleLiveDataGetValueModelWholeSetOfData = modelSupplierAutoCompleteModelWholeSetOfData.getValue();
                }
            }
            // read model.supplierValidation.value
            if ((dirtyFlags & 0x30002L) != 0) {

                    // read model != null ? model.supplierValidation : null
                    modelSupplierValidation = ((model != null) ? model.supplierValidation : null);
                // The validation object is observed under field 1 like the LiveData fields.
                updateLiveDataRegistration(1, modelSupplierValidation);


                if (modelSupplierValidation != null) {
                    // The value is cast to String and later becomes the supplier layout's error
                    // text.
                    modelSupplierValidationGetValue = (java.lang.String) modelSupplierValidation.getValue();
                }
            }
            if ((dirtyFlags & 0x30000L) != 0) {

                    // read model != null ? model.loadingState : null
                    modelLoadingStateGetValue = ((model != null) ? model.loadingState : null);
            }
            // read model.selectedProduct
            if ((dirtyFlags & 0x30008L) != 0) {

                    // read model != null ? model.selectedProduct : null
                    modelSelectedProduct = ((model != null) ? model.selectedProduct : null);
                // The LiveData object itself, not only its value, is later handed to the search
                // box.
                updateLiveDataRegistration(3, modelSelectedProduct);


                if (modelSelectedProduct != null) {
                    // read model.selectedProduct.value
                    androidxLifecycleLiveDataGetValueModelSelectedProduct = modelSelectedProduct.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    // read model != null ? model.comment : null
                    modelComment = ((model != null) ? model.comment : null);
                // Registered under field 4, the id the comment listener's writes report back
                // through.
                updateLiveDataRegistration(4, modelComment);
            }
            // read model.comment.value
            if ((dirtyFlags & 0x30010L) != 0) {

                if (modelComment != null) {
                    // read model.comment.value
                    modelCommentGetValue = modelComment.getValue();
                }


                // This copy goes to the comment view and is saved as the previous comment text at
                // the end of the pass.
                modelComment3 = modelCommentGetValue;
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    // read model != null ? model.searchQuery : null
                    modelSearchQuery = ((model != null) ? model.searchQuery : null);
                updateLiveDataRegistration(5, modelSearchQuery);
            }
            // read model.searchQuery.value
            if ((dirtyFlags & 0x30020L) != 0) {

                if (modelSearchQuery != null) {
                    // read model.searchQuery.value
                    modelSearchQueryGetValue3 = modelSearchQuery.getValue();
                }
            }
            // read model.supplyTotal
            if ((dirtyFlags & 0x30040L) != 0) {

                    // read model != null ? model.supplyTotal : null
                    modelSupplyTotal = ((model != null) ? model.supplyTotal : null);
                // The total's value comes out as a String and goes unchanged to the amount
                // adapter.
                updateLiveDataRegistration(6, modelSupplyTotal);


                if (modelSupplyTotal != null) {
                    // read model.supplyTotal.value
                    modelSupplyTotalValue = modelSupplyTotal.getValue();
                }
            }
            // read model.supplierAutoCompleteModel.showDropDown.value
            if ((dirtyFlags & 0x30080L) != 0) {


                if (modelSupplierAutoCompleteModel != null) {
                    // read model.supplierAutoCompleteModel.showDropDown
                    modelSupplierAutoCompleteModelShowDropDown = modelSupplierAutoCompleteModel.getShowDropDown();
                }
                // The visibility flag is observed under field 7; its Boolean value stays null when
                // the LiveData or its value is missing, and is passed on as is.
                updateLiveDataRegistration(7, modelSupplierAutoCompleteModelShowDropDown);


                if (modelSupplierAutoCompleteModelShowDropDown != null) {
                    // read model.supplierAutoCompleteModel.showDropDown.value
                    modelSupplierAutoCompleteModelShowDropDownGetValue = modelSupplierAutoCompleteModelShowDropDown.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    // read model != null ? model.time : null
                    modelTime = ((model != null) ? model.time : null);
                // Registered under field 8; the Calendar value is formatted onto the date label
                // later.
                updateLiveDataRegistration(8, modelTime);
            }
            // read model.time.value
            if ((dirtyFlags & 0x30100L) != 0) {

                if (modelTime != null) {
                    // read model.time.value
                    androidxLifecycleLiveDataGetValueModelTime = modelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    // read model != null ? model.message : null
                    modelMessage = ((model != null) ? model.message : null);
                // Registered under field 9; the toast adapter later receives the LiveData itself.
                updateLiveDataRegistration(9, modelMessage);
            }
            // read model.message.value
            if ((dirtyFlags & 0x30200L) != 0) {

                if (modelMessage != null) {
                    // read model.message.value
                    androidxLifecycleLiveDataGetValueModelMessage = modelMessage.getValue();
                }
            }
            // read model.supplierAutoCompleteModel.typedValue.value
            if ((dirtyFlags & 0x30400L) != 0) {


                if (modelSupplierAutoCompleteModel != null) {
                    // read model.supplierAutoCompleteModel.typedValue
                    modelSupplierAutoCompleteModelTypedValue = modelSupplierAutoCompleteModel.getTypedValue();
                }
                // Registered under field 10, the id the supplier text listener's writes report
                // back through.
                updateLiveDataRegistration(10, modelSupplierAutoCompleteModelTypedValue);


                if (modelSupplierAutoCompleteModelTypedValue != null) {
                    // read model.supplierAutoCompleteModel.typedValue.value
                    modelSupplierAutoCompleteModelTypedValueGetValue = modelSupplierAutoCompleteModelTypedValue.getValue();
                }


                // This copy goes to the supplier view and is saved as the previous supplier text
                // at the end of the pass.
                modelSupplierAutoCompleteModelTypedValueGetValue3 = modelSupplierAutoCompleteModelTypedValueGetValue;
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    // read model != null ? model.tabPosition : null
                    modelTabPosition = ((model != null) ? model.tabPosition : null);
                // Registered under field 12; the Integer value may be null when the LiveData is
                // missing.
                updateLiveDataRegistration(12, modelTabPosition);
            }
            // read model.tabPosition.value
            if ((dirtyFlags & 0x31000L) != 0) {

                if (modelTabPosition != null) {
                    // read model.tabPosition.value
                    androidxLifecycleLiveDataGetValueModelTabPosition = modelTabPosition.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    // read model != null ? model.suggestionProducts : null
                    modelSuggestionProducts = ((model != null) ? model.suggestionProducts : null);
                // Registered under field 13; the search box later receives the LiveData itself.
                updateLiveDataRegistration(13, modelSuggestionProducts);
            }
            // read model.suggestionProducts.value
            if ((dirtyFlags & 0x32000L) != 0) {

                if (modelSuggestionProducts != null) {
                    // read model.suggestionProducts.value
                    androidxLifecycleLiveDataGetValueModelSuggestionProducts = modelSuggestionProducts.getValue();
                }
            }
            // read model.supplierAutoCompleteModel.selection.value
            if ((dirtyFlags & 0x38000L) != 0) {


                if (modelSupplierAutoCompleteModel != null) {
                    // read model.supplierAutoCompleteModel.selection
                    modelSupplierAutoCompleteModelSelection = modelSupplierAutoCompleteModel.getSelection();
                }
                // Registered under field 15, the id the click listener's writes report back
                // through.
                updateLiveDataRegistration(15, modelSupplierAutoCompleteModelSelection);


                if (modelSupplierAutoCompleteModelSelection != null) {
                    // read model.supplierAutoCompleteModel.selection.value
                    modelSupplierAutoCompleteModelSelectionGetValue = modelSupplierAutoCompleteModelSelection.getValue();
                }


                // read model.supplierAutoCompleteModel.selection.value != null

                boolean modelSupplierAutoCompleteModelSelectionGetValueJavaLangObjectNull = (modelSupplierAutoCompleteModelSelectionGetValue) != (null);
                // The inner test repeats the outer mask; the chosen branch sets 0x80000 or 0x40000
                // in the local copy only.
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (modelSupplierAutoCompleteModelSelectionGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read model.supplierAutoCompleteModel.selection.value != null ? R.drawable.ic_edit : R.drawable.ic_plus
                int modelSupplierAutoCompleteModelSelectionGetValueJavaLangObjectNullModelSupplierAutoCompleteModelSelectionGetValueR_drawable_ic_editR_drawable_ic_plus = ((modelSupplierAutoCompleteModelSelectionGetValueJavaLangObjectNull) ? (R.drawable.ic_edit) : (R.drawable.ic_plus));

                // The selected Agent, possibly null, is what setClickedItem puts into the supplier
                // field.
                androidxLifecycleLiveDataGetValueModelSupplierAutoCompleteModelSelection = modelSupplierAutoCompleteModelSelectionGetValue;
                // A non-null selection gives ic_edit and a null one ic_plus; the drawable is
                // loaded through AppCompatResources with the button's own context so vector
                // resources resolve through AppCompat.
                createOrEditSupplierAndroidDrawableResourcesGetDrawableCreateOrEditSupplierContextAndroidDrawableIcPlusAndroidDrawableIcEdit = androidx.appcompat.content.res.AppCompatResources.getDrawable(createOrEditSupplier.getContext(), modelSupplierAutoCompleteModelSelectionGetValueJavaLangObjectNullModelSupplierAutoCompleteModelSelectionGetValueR_drawable_ic_editR_drawable_ic_plus);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30010L) != 0) {

            // The previous text goes in beside the new one; the saved value still holds the
            // earlier pass's text because it is updated only at the end.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.commentInput, mOldModelCommentGetValue, modelComment3);
            // Receives the comment LiveData itself rather than its value.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.commentInput, modelComment);
        }
        // Only the 0x20000 bit selects this block, so the text watchers and the drop-down click
        // behaviour are attached on a full invalidation and not on each model change.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
            // Makes a click on the supplier field open the drop-down.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.supplier, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supplier, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supplierandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The toast adapter receives the message LiveData and the coordinator view to show it
            // on.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.coordinator, modelMessage);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Shows the icon picked in the read phase for the current selection.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.createOrEditSupplier, createOrEditSupplierAndroidDrawableResourcesGetDrawableCreateOrEditSupplierContextAndroidDrawableIcPlusAndroidDrawableIcEdit);
            // Puts the selected Agent into the supplier field and hands over the click listener
            // that writes picks back into the selection.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setClickedItem(this.supplier, androidxLifecycleLiveDataGetValueModelSupplierAutoCompleteModelSelection, supplierandroidClickedItemChanged);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Given to the loading overlay binding, which applies it when it is executed at the
            // end of this pass.
            this.loadingState.setLoadingState(modelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // The search box gets the query LiveData object rather than its value.
            this.searchBox.setQuery(modelSearchQuery);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Likewise the selected product LiveData object.
            this.searchBox.setSelectedProduct(modelSelectedProduct);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Likewise the suggested products LiveData object.
            this.searchBox.setSuggestionProducts(modelSuggestionProducts);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The Agent array is null when the sub-model, its LiveData or its value is missing.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.setAdapterWith(this.supplier, androidxLifecycleLiveDataGetValueModelWholeSetOfData);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Opens or closes the supplier drop-down according to the flag read above, which may
            // be null.
            kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters.showHideDropDown(this.supplier, modelSupplierAutoCompleteModelShowDropDownGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Same previous-and-new pattern as the comment field, for the supplier text.
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setText(this.supplier, mOldModelSupplierAutoCompleteModelTypedValueGetValue, modelSupplierAutoCompleteModelTypedValueGetValue3);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.supplier, modelSupplierAutoCompleteModelTypedValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // The error text is null when the model or its validation object is missing.
            kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters.setErrorText(this.supplierLayout, modelSupplierValidationGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The pattern gives day, month and four-digit year, a bar, then 24-hour hours and
            // minutes; a null Calendar is passed on unchanged.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.textView61, "dd.MM.yyyy | HH:mm", androidxLifecycleLiveDataGetValueModelTime);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The total's String value goes to the amount adapter, null when the model or total is
            // missing.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.totalSum, modelSupplyTotalValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Selects the page from the stored index, which may be null, and attaches the page
            // listener that writes changes back.
            kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters.setSelectedTabAndTabChangeListener(this.viewPager, androidxLifecycleLiveDataGetValueModelTabPosition, viewPagerandroidOnPageChanged);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // Saved only after every view update, so the setText calls above compared against the
            // earlier text.
            this.mOldModelCommentGetValue = modelComment3;
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // Same rule for the supplier text.
            this.mOldModelSupplierAutoCompleteModelTypedValueGetValue = modelSupplierAutoCompleteModelTypedValueGetValue3;
        }
        // Runs the included bindings after their setters above, so they apply this pass's values
        // in the same pass.
        executeBindingsOn(searchBox);
        executeBindingsOn(loadingState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
