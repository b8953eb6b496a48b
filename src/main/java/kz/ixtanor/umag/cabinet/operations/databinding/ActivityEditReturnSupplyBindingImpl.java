/*
 * Binds the edit-return-supply screen's views to an EditReturnSupplyModel. It tracks changes as
 * bits in one dirty-flag word: bits 0–15 for the observed model properties, 0x10000 for a new
 * model and 0x20000 for a full rebind. setModel, invalidateAll and the observer callbacks in
 * onFieldChange only set bits and request a rebind. executeBindings then reads just the model
 * properties whose bits are set, pushes them into the views and the three included bindings, and
 * re-registers observers. Three InverseBindingListener fields carry edits to the comment, the
 * supplier text and the picked supplier back into the model's LiveData, so those fields stay in
 * sync both ways.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter;
import kz.pelnera.android.umag.binding.widget.AutoCompleteTextViewBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.pelnera.android.umag.binding.widget.TextInputLayoutBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSearchBoxBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.management.supply_return.edit.EditReturnSupplyModel;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Holds the screen's extra state beyond the base binding: the views reached only here, the last
 * values pushed into two-way text fields, the inverse listeners and the dirty-flag word that every
 * setter and observer callback writes and executeBindings consumes.
 */
public class ActivityEditReturnSupplyBindingImpl extends ActivityEditReturnSupplyBinding  {

    /**
     * Layout tree of 31 binding slots. Slot 0 (the root coordinator) includes
     * loading_state_foreground twice, into slots 10 and 11. Slot 7 (a LinearLayout) includes
     * content_search_box into slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground", "loading_state_foreground"},
            new int[] {10, 11},
            new int[] {R.layout.loading_state_foreground,
                R.layout.loading_state_foreground});
        sIncludes.setIncludes(7, 
            new String[] {"content_search_box"},
            new int[] {9},
            new int[] {kz.ixtanor.umag.cabinet.nomenclature.R.layout.content_search_box});
        // Views that have ids but no bound expressions, each mapped to a fixed slot from 12 to 30
        // so the constructor can cast bindings[n] to the right view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tutorial_anchor, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.show_hide_button, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.detailed_info_layout, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.date_input_layout, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.date_settings, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.hint, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.comment_input_layout, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view3, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.products_options, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.divider, 24);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.recycler_view, 25);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.bottom_panel, 26);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 27);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 28);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.executeButton, 29);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.open_close_scanner, 30);
    }
    // views
    private final LoadingStateForegroundBinding mboundView10;
    /**
     * Shows the product count text "(n)" and is hidden when the return list is empty; see the
     * returnProducts block in executeBindings.
     */
    private final TextView mboundView6;
    /**
     * Container of the included search box, kept only so its tag can be reset in the constructor.
     */
    private final LinearLayout mboundView7;
    // last values pushed into the two-way bound text fields
    private String mOldModelCommentGetValue;
    /**
     * Both old-value fields are updated at the very end of executeBindings, and only when their
     * own dirty bit was set, so each holds the value pushed during the last pass that touched that
     * field.
     */
    private String mOldModelSupplierAutoCompleteModelTypedValueGetValue;
    // listeners
    private InverseBindingListener commentInputTextListener = new InverseBindingListener() {
        // Runs on comment text changes once the full-rebind pass has installed it as
        // commentInput's text watcher. Edits made while no model or no comment LiveData is set are
        // dropped by the null checks.
        @Override
        public void onChange() {
            // writes the edited text back into model.comment
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            EditReturnSupplyModel model = mModel;
            if (model != null) {
                TwoWayBindingLiveData<String> modelComment = model.comment;
                if (modelComment != null) {
                    modelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Passed to setClickedItem on every pass that handles the supplier selection, so a picked
     * dropdown item is written back into the selection LiveData. The clicked item is cast to
     * Agent, so the adapter must hold Agent items, which it does when filled from wholeSetOfData.
     */
    private InverseBindingListener supplierClickedItemListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the picked supplier back into model.supplierAutoCompleteModel.selection
            Object callbackArg_0 = AutoCompleteTextViewBindingAdapters.getClickedItem(supplier);
            EditReturnSupplyModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModel = model.supplierAutoCompleteModel;
                if (modelSupplierAutoCompleteModel != null) {
                    MutableLiveData<Agent> modelSupplierAutoCompleteModelSelection = modelSupplierAutoCompleteModel.getSelection();
                    if (modelSupplierAutoCompleteModelSelection != null) {
                        modelSupplierAutoCompleteModelSelection.setValue((Agent) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Installed as the supplier field's text watcher in the full-rebind pass; it mirrors typed
     * supplier text into typedValue. The same null guards apply as for the comment listener.
     */
    private InverseBindingListener supplierTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into model.supplierAutoCompleteModel.typedValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(supplier);
            EditReturnSupplyModel model = mModel;
            if (model != null) {
                AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModel = model.supplierAutoCompleteModel;
                if (modelSupplierAutoCompleteModel != null) {
                    TwoWayBindingLiveData<String> modelSupplierAutoCompleteModelTypedValue = modelSupplierAutoCompleteModel.getTypedValue();
                    if (modelSupplierAutoCompleteModelTypedValue != null) {
                        modelSupplierAutoCompleteModelTypedValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set so nothing is clean before the first pass. The constructor's
     * invalidateAll then replaces this with just 0x20000. Bits 0x40000 to 0x200000 are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 31-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or included-binding
     * type.
     */
    public ActivityEditReturnSupplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the count of local field ids (0–15) that onFieldChange dispatches
     * on. The slot order in the argument list must match the base class constructor's parameter
     * order.
     */
    private ActivityEditReturnSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (AppBarLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (DeviceCompatTextInputEditText) bindings[5]
            , (TextInputLayout) bindings[21]
            , (ConstraintLayout) bindings[27]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (FrameLayout) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (LinearLayout) bindings[16]
            , (View) bindings[24]
            , (TextView) bindings[29]
            , (AppCompatTextView) bindings[20]
            , (LoadingStateForegroundBinding) bindings[10]
            , (FloatingActionButton) bindings[30]
            , (AppCompatImageView) bindings[23]
            , (RecyclerView) bindings[25]
            , (ContentSearchBoxBinding) bindings[9]
            , (AppCompatImageView) bindings[15]
            , (AppCompatAutoCompleteTextView) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            , (Toolbar) bindings[14]
            , (TextView) bindings[8]
            , (View) bindings[12]
            , (View) bindings[17]
            , (View) bindings[22]
            );
        // Tags are reset on views that were located by tag during mapping, so the layout's binding
        // tags do not stay on the views.
        this.commentInput.setTag(null);
        this.coordinator.setTag(null);
        this.createOrEditSupplier.setTag(null);
        // Registering the includes as contained bindings ties them to this binding. loadingState
        // is slot 10, while mboundView10 is slot 11, the second include of the same layout.
        setContainedBinding(this.loadingState);
        this.mboundView10 = (LoadingStateForegroundBinding) bindings[11];
        setContainedBinding(this.mboundView10);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.searchBox);
        this.supplier.setTag(null);
        this.supplierLayout.setTag(null);
        this.textView61.setTag(null);
        this.totalSum.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with only 0x20000. Every mask tested in executeBindings contains
     * that bit, so the next pass refreshes every view and also installs the text watchers, which
     * only that bit triggers. The three includes are invalidated too, so their next pass is full
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        searchBox.invalidateAll();
        loadingState.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding has dirty bits, checked in that
     * order and stopping at the first hit.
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
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable setter by BR id. Any other id returns false so the caller can
     * tell the variable is not declared for this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((EditReturnSupplyModel) variable);
        }
        else if (BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((BooleanLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000. Every property mask in executeBindings includes it (all start with 0x3),
     * so swapping the model re-reads every property and moves each observer registration onto the
     * new model's LiveData.
     */
    @Override
    public void setModel(EditReturnSupplyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setAreAdditionalButtonsShown(BooleanLiveData AreAdditionalButtonsShown) {
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }

    /**
     * The same owner is forwarded to every include so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used when the observed object was registered in executeBindings. For
     * example, the comment LiveData is registered as 4, so a change lands in case 4 and sets bit
     * 1<<4 = 0x10. Each handler returns true only for BR._all, which signals that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSupplierAutoCompleteModelWholeSetOfData((MutableLiveData<Agent[]>) object, fieldId);
            case 1 :
                return onChangeModelSupplierValidation((AutoCompleteTextViewValidation<Agent>) object, fieldId);
            case 2 :
                return onChangeSearchBox((ContentSearchBoxBinding) object, fieldId);
            case 3 :
                return onChangeModelSelectedProduct((MutableLiveData<ProductDetail>) object, fieldId);
            case 4 :
                return onChangeModelComment((TwoWayBindingLiveData<String>) object, fieldId);
            case 5 :
                return onChangeModelReturnProducts((ObservableDiffArrayList<ReturnSupplyProduct>) object, fieldId);
            case 6 :
                return onChangeModelSearchQuery((TwoWayBindingLiveData<String>) object, fieldId);
            case 7 :
                return onChangeModelSupplyTotal((AmountEditor) object, fieldId);
            case 8 :
                return onChangeModelSupplierAutoCompleteModelShowDropDown((BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeModelTime((CalendarLiveData) object, fieldId);
            case 10 :
                return onChangeModelMessage((MutableLiveData<StringValue>) object, fieldId);
            case 11 :
                return onChangeModelSupplierAutoCompleteModelTypedValue((TwoWayBindingLiveData<String>) object, fieldId);
            case 12 :
                return onChangeLoadingState((LoadingStateForegroundBinding) object, fieldId);
            case 13 :
                return onChangeModelSuggestionProducts((MutableLiveData<List<ProductDetail>>) object, fieldId);
            case 14 :
                return onChangeAreAdditionalButtonsShown((BooleanLiveData) object, fieldId);
            case 15 :
                return onChangeModelSupplierAutoCompleteModelSelection((MutableLiveData<Agent>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1, tested by masks 0x30001 (adapter contents) and 0x38901 (any supplier auto-complete
     * property).
     */
    private boolean onChangeModelSupplierAutoCompleteModelWholeSetOfData(MutableLiveData<Agent[]> modelSupplierAutoCompleteModelWholeSetOfData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplierValidation(AutoCompleteTextViewValidation<Agent> modelSupplierValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside the 0x3affb mask of the property-reading block, so a change from the
     * search box alone reads no model properties.
     */
    private boolean onChangeSearchBox(ContentSearchBoxBinding SearchBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedProduct(MutableLiveData<ProductDetail> modelSelectedProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(TwoWayBindingLiveData<String> modelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the count text and its visibility. The list is registered as an
     * observable rather than as LiveData.
     */
    private boolean onChangeModelReturnProducts(ObservableDiffArrayList<ReturnSupplyProduct> modelReturnProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchQuery(TwoWayBindingLiveData<String> modelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplyTotal(AmountEditor modelSupplyTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplierAutoCompleteModelShowDropDown(BooleanLiveData modelSupplierAutoCompleteModelShowDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(CalendarLiveData modelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(MutableLiveData<StringValue> modelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplierAutoCompleteModelTypedValue(TwoWayBindingLiveData<String> modelSupplierAutoCompleteModelTypedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, like the search-box bit 0x4, is outside the 0x3affb mask, so it leads to no
     * model reads here.
     */
    private boolean onChangeLoadingState(LoadingStateForegroundBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSuggestionProducts(MutableLiveData<List<ProductDetail>> modelSuggestionProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is outside the 0x3affb mask, and no view update in executeBindings tests it.
     */
    private boolean onChangeAreAdditionalButtonsShown(BooleanLiveData AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 selects the supplier icon and the clicked-item binding through mask 0x38000.
     */
    private boolean onChangeModelSupplierAutoCompleteModelSelection(MutableLiveData<Agent> modelSupplierAutoCompleteModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so any change that arrives while views are
     * updated sets fresh bits for the next pass instead of being lost. All reads happen first into
     * locals, then the view updates run, each gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditReturnSupplyModel model = mModel;
        String modelCommentValue = null;
        Boolean modelSupplierAutoCompleteModelShowDropDownValue = null;
        String modelReturnProductsCountText = null;
        String modelSupplyTotalValue = null;
        Drawable createOrEditSupplierDrawable = null;
        Agent[] modelSupplierAutoCompleteModelWholeSetOfDataValue = null;
        MutableLiveData<List<ProductDetail>> modelSuggestionProducts = null;
        String modelSupplierValidationValue = null;
        TwoWayBindingLiveData<String> modelSupplierAutoCompleteModelTypedValue = null;
        TwoWayBindingLiveData<String> modelSearchQuery = null;
        LoadingState modelLoadingState = null;
        LoadingState modelReturnSupplyLoadingState = null;
        Calendar modelTimeValue = null;
        int modelReturnProductsVisibility = 0;
        Agent modelSupplierAutoCompleteModelSelectionValue = null;
        MutableLiveData<ProductDetail> modelSelectedProduct = null;
        TwoWayBindingLiveData<String> modelComment = null;
        MutableLiveData<StringValue> modelMessage = null;
        String modelSupplierAutoCompleteModelTypedValueValue = null;

        // 0x3affb covers every property bit except 0x4, 0x1000 and 0x4000 (search box,
        // loading-state include and additional buttons), plus the model and full-rebind bits.
        if ((dirtyFlags & 0x3affbL) != 0) {


            // 0x38901 is the union of wholeSetOfData 0x1, showDropDown 0x100, typedValue 0x800 and
            // selection 0x8000, plus 0x30000. The auto-complete model is read once here and shared
            // by the four inner blocks.
            if ((dirtyFlags & 0x38901L) != 0) {
                    // read model.supplierAutoCompleteModel
                    AutoCompleteTextViewModel<Agent> modelSupplierAutoCompleteModel = (model != null) ? model.supplierAutoCompleteModel : null;


                    if ((dirtyFlags & 0x30001L) != 0) {
                        // read model.supplierAutoCompleteModel.wholeSetOfData
                        MutableLiveData<Agent[]> modelSupplierAutoCompleteModelWholeSetOfData = (modelSupplierAutoCompleteModel != null) ? modelSupplierAutoCompleteModel.getWholeSetOfData() : null;
                        // Registering under id 0 makes later changes to this LiveData come back
                        // through onFieldChange case 0 as bit 0x1. Calling it again on the next
                        // pass moves the observer when the model's LiveData instance has changed.
                        updateLiveDataRegistration(0, modelSupplierAutoCompleteModelWholeSetOfData);

                        if (modelSupplierAutoCompleteModelWholeSetOfData != null) {
                            // read model.supplierAutoCompleteModel.wholeSetOfData.value
                            modelSupplierAutoCompleteModelWholeSetOfDataValue = (Agent[]) modelSupplierAutoCompleteModelWholeSetOfData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30100L) != 0) {
                        // read model.supplierAutoCompleteModel.showDropDown
                        BooleanLiveData modelSupplierAutoCompleteModelShowDropDown = (modelSupplierAutoCompleteModel != null) ? modelSupplierAutoCompleteModel.getShowDropDown() : null;
                        updateLiveDataRegistration(8, modelSupplierAutoCompleteModelShowDropDown);

                        // read model.supplierAutoCompleteModel.showDropDown.value
                        modelSupplierAutoCompleteModelShowDropDownValue = (modelSupplierAutoCompleteModelShowDropDown != null) ? modelSupplierAutoCompleteModelShowDropDown.getValue() : null;
                    }
                    if ((dirtyFlags & 0x30800L) != 0) {
                        // read model.supplierAutoCompleteModel.typedValue
                        modelSupplierAutoCompleteModelTypedValue = (modelSupplierAutoCompleteModel != null) ? modelSupplierAutoCompleteModel.getTypedValue() : null;
                        updateLiveDataRegistration(11, modelSupplierAutoCompleteModelTypedValue);

                        if (modelSupplierAutoCompleteModelTypedValue != null) {
                            // read model.supplierAutoCompleteModel.typedValue.value
                            modelSupplierAutoCompleteModelTypedValueValue = (String) modelSupplierAutoCompleteModelTypedValue.getValue();
                        }
                    }
                    // The selection value is read for two uses: choosing the edit or plus icon,
                    // and setting the field's clicked item. A null model or null selection
                    // LiveData leaves the value null, so the plus icon is shown.
                    if ((dirtyFlags & 0x38000L) != 0) {
                        // read model.supplierAutoCompleteModel.selection
                        MutableLiveData<Agent> modelSupplierAutoCompleteModelSelection = (modelSupplierAutoCompleteModel != null) ? modelSupplierAutoCompleteModel.getSelection() : null;
                        updateLiveDataRegistration(15, modelSupplierAutoCompleteModelSelection);

                        if (modelSupplierAutoCompleteModelSelection != null) {
                            // read model.supplierAutoCompleteModel.selection.value
                            modelSupplierAutoCompleteModelSelectionValue = modelSupplierAutoCompleteModelSelection.getValue();
                        }


                        boolean modelSupplierAutoCompleteModelSelectionValueJavaLangObjectNull = (modelSupplierAutoCompleteModelSelectionValue) != (null);

                        if ((dirtyFlags & 0x38000L) != 0) {
                            if (modelSupplierAutoCompleteModelSelectionValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // edit icon when a supplier is selected, plus icon otherwise
                        createOrEditSupplierDrawable = modelSupplierAutoCompleteModelSelectionValueJavaLangObjectNull ? AppCompatResources.getDrawable(createOrEditSupplier.getContext(), kz.ixtanor.umag.cabinet.operations.R.drawable.ic_edit)
                        : AppCompatResources.getDrawable(createOrEditSupplier.getContext(), kz.ixtanor.umag.cabinet.operations.R.drawable.ic_plus);
                    }
            }
            // The validation object is registered as LiveData under id 1. Its String value is
            // passed as the layout's error text at the supplierValidation update.
            if ((dirtyFlags & 0x30002L) != 0) {
                // read model.supplierValidation
                AutoCompleteTextViewValidation<Agent> modelSupplierValidation = (model != null) ? model.supplierValidation : null;
                updateLiveDataRegistration(1, modelSupplierValidation);

                if (modelSupplierValidation != null) {
                    // read model.supplierValidation.value
                    modelSupplierValidationValue = (String) modelSupplierValidation.getValue();
                }
            }
            // loadingState and returnSupplyLoadingState are plain fields with no observer, so they
            // are re-read only when the model is replaced or a full rebind runs (mask 0x30000).
            if ((dirtyFlags & 0x30000L) != 0) {
                if (model != null) {
                    // read model.loadingState
                    modelLoadingState = model.loadingState;
                    // read model.returnSupplyLoadingState
                    modelReturnSupplyLoadingState = model.returnSupplyLoadingState;
                }
            }
            // The LiveData object itself, not its value, is handed to the search box. Registering
            // it as id 3 still makes this binding re-push it when it changes.
            if ((dirtyFlags & 0x30008L) != 0) {
                // read model.selectedProduct
                modelSelectedProduct = (model != null) ? model.selectedProduct : null;
                updateLiveDataRegistration(3, modelSelectedProduct);

                if (modelSelectedProduct != null) {
                    // read model.selectedProduct.value
                    ProductDetail modelSelectedProductValue = modelSelectedProduct.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read model.comment
                modelComment = (model != null) ? model.comment : null;
                updateLiveDataRegistration(4, modelComment);

                if (modelComment != null) {
                    // read model.comment.value
                    modelCommentValue = modelComment.getValue();
                }
            }
            // Worked example: a list of 3 items gives "(3)" with VISIBLE; an empty list gives
            // "(0)" with GONE.
            if ((dirtyFlags & 0x30020L) != 0) {
                // read model.returnProducts
                ObservableDiffArrayList<ReturnSupplyProduct> modelReturnProducts = (model != null) ? model.returnProducts : null;
                updateRegistration(5, modelReturnProducts);

                // These defaults apply when the model or the list is null. Then size is 0 and
                // empty is false, so the text reads "(0)" and stays VISIBLE.
                int modelReturnProductsSize = 0;
                boolean modelReturnProductsEmpty = false;
                if (modelReturnProducts != null) {
                    modelReturnProductsSize = modelReturnProducts.size();
                    modelReturnProductsEmpty = modelReturnProducts.isEmpty();
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (modelReturnProductsEmpty) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                modelReturnProductsCountText = "(" + modelReturnProductsSize + ")";

                // hide the product count when the list is empty
                modelReturnProductsVisibility = ((modelReturnProductsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // As with selectedProduct, the LiveData object is passed to the search box, which
            // reads the query itself.
            if ((dirtyFlags & 0x30040L) != 0) {
                // read model.searchQuery
                modelSearchQuery = (model != null) ? model.searchQuery : null;
                updateLiveDataRegistration(6, modelSearchQuery);

                if (modelSearchQuery != null) {
                    // read model.searchQuery.value
                    String modelSearchQueryValue = modelSearchQuery.getValue();
                }
            }
            // AmountEditor is registered as LiveData under id 7. Its String value is formatted
            // into totalSum by setAmount.
            if ((dirtyFlags & 0x30080L) != 0) {
                // read model.supplyTotal
                AmountEditor modelSupplyTotal = (model != null) ? model.supplyTotal : null;
                updateLiveDataRegistration(7, modelSupplyTotal);

                if (modelSupplyTotal != null) {
                    // read model.supplyTotal.value
                    modelSupplyTotalValue = modelSupplyTotal.getValue();
                }
            }
            // A null model or null time leaves the Calendar null before it is passed to the date
            // adapter.
            if ((dirtyFlags & 0x30200L) != 0) {
                // read model.time
                CalendarLiveData modelTime = (model != null) ? model.time : null;
                updateLiveDataRegistration(9, modelTime);

                if (modelTime != null) {
                    // read model.time.value
                    modelTimeValue = modelTime.getValue();
                }
            }
            // The message LiveData itself goes to the toast adapter on the coordinator; its value
            // is not used here.
            if ((dirtyFlags & 0x30400L) != 0) {
                // read model.message
                modelMessage = (model != null) ? model.message : null;
                updateLiveDataRegistration(10, modelMessage);

                if (modelMessage != null) {
                    // read model.message.value
                    StringValue modelMessageValue = modelMessage.getValue();
                }
            }
            // Bit 0x2000 both gates this read and pushes the list's LiveData into the search box.
            if ((dirtyFlags & 0x32000L) != 0) {
                // read model.suggestionProducts
                modelSuggestionProducts = (model != null) ? model.suggestionProducts : null;
                updateLiveDataRegistration(13, modelSuggestionProducts);

                if (modelSuggestionProducts != null) {
                    // read model.suggestionProducts.value
                    List<ProductDetail> modelSuggestionProductsValue = modelSuggestionProducts.getValue();
                }
            }
        }
        // The value pushed on the previous pass is passed next to the new one, and trackFocus
        // receives the comment LiveData itself.
        if ((dirtyFlags & 0x30010L) != 0) {
            EditTextBindingAdapters.setText(this.commentInput, mOldModelCommentGetValue, modelCommentValue);
            AmountEditorBindingAdapter.trackFocus(this.commentInput, modelComment);
        }
        // Only the full-rebind bit reaches this block, so the text watchers and the show-on-click
        // behaviour are installed on the first pass and after invalidateAll, but not when only the
        // model changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentInputTextListener);
            AutoCompleteTextViewBindingAdapters.showDropDownOnClick(this.supplier, true);
            TextViewBindingAdapter.setTextWatcher(this.supplier, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, supplierTextListener);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            ToastBindingAdapters.toast(this.coordinator, modelMessage);
        }
        // Updates the icon and clicked item together. The inverse listener is passed again with
        // each new selection value so picks keep flowing back to the model.
        if ((dirtyFlags & 0x38000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.createOrEditSupplier, createOrEditSupplierDrawable);
            AutoCompleteTextViewBindingAdapters.setClickedItem(this.supplier, modelSupplierAutoCompleteModelSelectionValue, supplierClickedItemListener);
        }
        // Slot 10 shows the model's general loading state and slot 11 shows the return-supply
        // loading state. Both are applied to the includes and take effect when their bindings run
        // at the end.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.loadingState.setLoadingState(modelLoadingState);
            this.mboundView10.setLoadingState(modelReturnSupplyLoadingState);
        }
        // Count text and visibility come from the same list read, so they always change together.
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelReturnProductsCountText);
            this.mboundView6.setVisibility(modelReturnProductsVisibility);
        }
        // These three setters only hand values to the included search box. Its views update when
        // executeBindingsOn(searchBox) runs at the end of this method.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.searchBox.setQuery(modelSearchQuery);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.searchBox.setSelectedProduct(modelSelectedProduct);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.searchBox.setSuggestionProducts(modelSuggestionProducts);
        }
        // The adapter is rebuilt from the current Agent array, which may be null when the model or
        // its data is missing.
        if ((dirtyFlags & 0x30001L) != 0) {
            AutoCompleteTextViewBindingAdapters.setAdapterWith(this.supplier, modelSupplierAutoCompleteModelWholeSetOfDataValue);
        }
        // A null Boolean is passed through as-is when no model or showDropDown LiveData is set.
        if ((dirtyFlags & 0x30100L) != 0) {
            AutoCompleteTextViewBindingAdapters.showHideDropDown(this.supplier, modelSupplierAutoCompleteModelShowDropDownValue);
        }
        // Uses the same old-value and new-value pattern and focus tracking as the comment field,
        // but for the supplier's typed text.
        if ((dirtyFlags & 0x30800L) != 0) {
            EditTextBindingAdapters.setText(this.supplier, mOldModelSupplierAutoCompleteModelTypedValueGetValue, modelSupplierAutoCompleteModelTypedValueValue);
            AmountEditorBindingAdapter.trackFocus(this.supplier, modelSupplierAutoCompleteModelTypedValue);
        }
        // The validation String is shown as the error of the supplier's input layout.
        if ((dirtyFlags & 0x30002L) != 0) {
            TextInputLayoutBindingAdapters.setErrorText(this.supplierLayout, modelSupplierValidationValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The pattern prints day.month.year, then " | ", then 24-hour hours and minutes.
            DateBindingAdapters.setDateWithFormat(this.textView61, "dd.MM.yyyy | HH:mm", modelTimeValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            AmountBindingAdapters.setAmount(this.totalSum, modelSupplyTotalValue);
        }
        // The old values are saved after the setText calls above, so those calls compared against
        // the previous pass and the next pass compares against this one.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.mOldModelCommentGetValue = modelCommentValue;
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.mOldModelSupplierAutoCompleteModelTypedValueGetValue = modelSupplierAutoCompleteModelTypedValueValue;
        }
        // The includes are executed last so the values set on them in this pass are applied right
        // away, in the same order they were invalidated.
        executeBindingsOn(searchBox);
        executeBindingsOn(loadingState);
        executeBindingsOn(mboundView10);
    }
}
