/*
 * Connects the wholesale sale edit screen's views to an EditSaleModel and a code-reader
 * DebounceLiveData, so that each view follows the model's live values and two views write user
 * input back. Setters and onFieldChange only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads each changed model
 * field, registers its LiveData observer and pushes the values into views. The bar-code field and
 * the view pager report user edits through two inverse listeners that write into codeReader and
 * model.tabPosition. Four included layouts share the lifecycle owner, invalidation and pending
 * checks, and are bound after this layout's own values in every pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.List;

import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.CommonBindingAdapters;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleModel;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Meaning of the mDirtyFlags bits: 0x1 customer selection, 0x2 codeReader, 0x4 time, 0x8 message,
 * 0x10 price type, 0x20 amount, 0x40 tab position, 0x80 additional-buttons flag, 0x100 comment
 * layout, 0x200 comment, 0x400 custom fields, 0x800 sale, 0x1000 customer layout, 0x2000
 * price-type layout, 0x4000 model, and 0x10000 full rebind.
 */
public class ActivityEditWholesaleBindingImpl extends ActivityEditWholesaleBinding  {

    /**
     * Tells mapBindings which inner layouts are included under which parent slot, so their
     * bindings are created into the shared slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the total number of binding slots, and it must match the count the public
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The root, slot 0, includes the loading overlay, whose binding lands in slot 18 and is
        // kept as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {18},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // Slot 5 holds two includes, one arrow field and one custom input field, whose bindings
        // land in slots 15 and 16.
        sIncludes.setIncludes(5, 
            new String[] {"layout_decor_field_with_arrow", "layout_custom_input_field"},
            new int[] {15, 16},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow,
                kz.pelnera.android.umag.R.layout.layout_custom_input_field});
        // Slot 8 includes one more arrow field, whose binding lands in slot 17.
        sIncludes.setIncludes(8, 
            new String[] {"layout_decor_field_with_arrow"},
            new int[] {17},
            new int[] {kz.pelnera.android.umag.R.layout.layout_decor_field_with_arrow});
        // Lists views that carry an id but no binding expression, so mapBindings still fills their
        // slots (14 and 19 to 42) for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 stays a plain view; the constructor wraps it with DecorSearchFieldBinding.bind
        // only when the view was found, and passes null otherwise.
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.search_box, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.detailed_info_layout, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvMainInfoTitle, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvDateTitle, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvStatusTitle, 24);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.params_layout, 25);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvTitleComment, 26);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivArrowDown, 27);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.agent_balance, 28);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.agent_balance_amount_tv, 29);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.cashback_layout, 30);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.cashback, 31);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.groupOfBalance, 32);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.warning_message, 33);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.debt_amount, 34);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tab_layout, 35);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivCreateProduct, 36);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.open_camera_scanner, 37);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.payment_create, 38);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.bottom_panel, 39);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 40);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 41);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.save_button, 42);
    }
    // views
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView0;
    /**
     * Container shown only for a new sale. It is the counterpart of the payment-status layout,
     * which is shown only for an existing sale.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Title above the custom field list. It is visible only when that list is non-null and
     * non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // values
    private java.lang.String mOldCodeReaderGetValue;
    // listeners
    private InverseBindingListener barCodeFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits barCodeField and copies the text into codeReader. This closes
        // the two-way loop that executeBindings opens by writing codeReader's value into the
        // field.
        @Override
        public void onChange() {
            // Inverse of codeReader.value
            String text = TextViewBindingAdapter.getTextString(barCodeField);
            // localize variables for thread safety
            DebounceLiveData<String> codeReader = mCodeReader;
            // While no codeReader is set, edits stay only in the view and are not stored anywhere.
            if (codeReader != null) {
                codeReader.setValue(text);
            }
        }
    };
    /**
     * Passed to the pager adapter in executeBindings. A page change writes the new index into
     * model.tabPosition, which is then observed through slot 6 and bit 0x40.
     */
    private InverseBindingListener viewPagerandroidOnPageChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.tabPosition.value
            int selectedPage = ViewPagerBindingAdapters.getSelectedPage(viewPager);
            // localize variables for thread safety
            EditSaleModel model = mModel;
            // If either the model or its tabPosition is absent, a swipe changes only the pager and
            // nothing is stored.
            if (model != null) {
                IntLiveData tabPosition = model.tabPosition;
                if (tabPosition != null) {
                    tabPosition.setValue(selectedPage);
                }
            }
        }
    };
    // State fields
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view tree once and fills a 43-slot array using sIncludes and
     * sViewsWithIds; the private constructor then takes that array.
     */
    public ActivityEditWholesaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityEditWholesaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 given to the base class is the number of local observer ids, matching cases 0 to
        // 13 in onFieldChange. Each following argument casts one slot to the type of the matching
        // base-class field.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.TextView) bindings[42]
            , bindings[14] != null ? kz.pelnera.android.umag.databinding.DecorSearchFieldBinding.bind((android.view.View) bindings[14]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.FrameLayout) bindings[33]
            );
        // Clearing the tags removes the layout markers that mapBindings relied on to find these
        // views.
        this.agentLayout.setTag(null);
        this.barCodeField.setTag(null);
        // Registering an included binding as contained links its rebinds to this binding; the
        // comment, customer and price-type includes and the overlay all go through this step.
        setContainedBinding(this.commentLayout);
        this.contentView.setTag(null);
        this.createOrEditAgent.setTag(null);
        this.customFieldRecyclerView.setTag(null);
        setContainedBinding(this.layoutCustomer);
        this.layoutPaymentStatus.setTag(null);
        setContainedBinding(this.layoutPriceType);
        // The loading overlay has no base-class field, so it is kept in a private field and
        // registered like the other includes.
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[18];
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.paramsBox.setTag(null);
        this.searchBoxLayout.setTag(null);
        this.totalSum.setTag(null);
        this.tvDatePicker.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view receives
        // its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every block in executeBindings tests a mask containing 0x10000,
        // so this single bit refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each included layout keeps its own dirty state and must be invalidated on its own.
        layoutPriceType.invalidateAll();
        commentLayout.invalidateAll();
        layoutCustomer.invalidateAll();
        mboundView0.invalidateAll();
        // Only schedules the pass; views are written later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit already means a pass is pending, so the includes are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included layout can be pending by itself, for example after its own setter ran, even
        // when this binding has no bits set.
        if (layoutPriceType.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomer.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only when the id matches none of the four known variables,
        // so the caller learns the variable was not taken.
        boolean variableSet = true;
        if (kz.ixtanor.umag.cabinet.operations.BR.codeReader == variableId) {
            // The cast is unchecked, so a value of the wrong type for a known id throws
            // ClassCastException here.
            setCodeReader((kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData) variable);
        }
        else if (kz.ixtanor.umag.cabinet.operations.BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((androidx.databinding.ObservableBoolean) variable);
        }
        else if (kz.ixtanor.umag.cabinet.operations.BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleModel) variable);
        }
        else if (kz.ixtanor.umag.cabinet.operations.BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCodeReader(@Nullable kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String> CodeReader) {
        // Registers codeReader as local field 1, so its later value changes reach
        // onChangeCodeReader. Setting a new reader moves the observer off the old one, and null
        // removes it.
        updateLiveDataRegistration(1, CodeReader);
        this.mCodeReader = CodeReader;
        synchronized(this) {
            // Bit 0x2 drives both the write into the bar-code text and the saving of the old
            // value.
            mDirtyFlags |= 0x2L;
        }
        // Lets outside observers of this binding see that the variable was replaced.
        notifyPropertyChanged(kz.ixtanor.umag.cabinet.operations.BR.codeReader);
        super.requestRebind();
    }
    public void setAreAdditionalButtonsShown(@Nullable androidx.databinding.ObservableBoolean AreAdditionalButtonsShown) {
        // Only stores the value: no bit is set and no rebind is requested.
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleModel Model) {
        // The model object itself is not observed; only its LiveData fields are, and they are
        // registered during executeBindings. Bit 0x4000 is part of every model mask, so replacing
        // the model refreshes all model-driven views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(kz.ixtanor.umag.cabinet.operations.BR.model);
        super.requestRebind();
    }
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        // Only stores the value; executeBindings never reads this field.
        this.mIconResource = IconResource;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData expressions observe under the
        // same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPriceType.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
        layoutCustomer.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration or fixed by the
        // constructor. Each case maps one observed object to its handler and its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCustomerAutoCompleteModelSelection((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 1 :
                return onChangeCodeReader((kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTime((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object, fieldId);
            case 3 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 4 :
                return onChangeModelPriceType((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType>) object, fieldId);
            case 5 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 6 :
                return onChangeModelTabPosition((kz.pelnera.android.umag.base.tools.livedata.IntLiveData) object, fieldId);
            case 7 :
                return onChangeAreAdditionalButtonsShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCommentLayout((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
            case 9 :
                return onChangeModelComment((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelCustomFields((androidx.lifecycle.MutableLiveData<java.util.List<kz.pelnera.android.umag.base.list.adapter.FieldCustom>>) object, fieldId);
            case 11 :
                return onChangeModelSale((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale>) object, fieldId);
            case 12 :
                return onChangeLayoutCustomer((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
            case 13 :
                return onChangeLayoutPriceType((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeModelCustomerAutoCompleteModelSelection(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelCustomerAutoCompleteModelSelection, int fieldId) {
        // Each handler reacts only to a whole-object change (BR._all), which is how LiveData
        // changes arrive. Any other field id returns false and leaves the bits untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit as setCodeReader, so replacing the reader and changing its value refresh
     * the bar-code text in the same way.
     */
    private boolean onChangeCodeReader(kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String> CodeReader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceType(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType> ModelPriceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A swipe that writes tabPosition comes back through this handler. The next pass then
     * re-applies the same index to the pager.
     */
    private boolean onChangeModelTabPosition(kz.pelnera.android.umag.base.tools.livedata.IntLiveData ModelTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreAdditionalButtonsShown(androidx.databinding.ObservableBoolean AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentLayout(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding CommentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomFields(androidx.lifecycle.MutableLiveData<java.util.List<kz.pelnera.android.umag.base.list.adapter.FieldCustom>> ModelCustomFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSale(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale> ModelSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomer(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPriceType(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutPriceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are updating sets fresh bits and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes local copies of the variables, so a setter running on another thread cannot swap
        // them halfway through the pass.
        DebounceLiveData<String> codeReader = mCodeReader;
        EditSaleModel model = mModel;
        String codeReaderValue = null;
        boolean customFieldsNotEmpty = false;
        boolean customFieldsValueNotNull = false;
        Drawable createOrEditAgentDrawable = null;
        boolean selectionIdNotNull = false;
        LoadingState modelLoadingState = null;
        MutableLiveData<StringValue> modelMessage = null;
        TwoWayBindingLiveData<String> modelComment = null;
        Integer modelTabPositionValue = null;
        PriceType modelPriceTypeValue = null;
        boolean modelNotNewSale = false;
        boolean priceTypeSelected = false;
        String selectionName = null;
        boolean modelIsNewSale = false;
        Calendar modelTimeValue = null;
        String modelAmountValue = null;
        Sale modelSaleValue = null;

        // 0x10002 means a full rebind or a changed codeReader.
        if ((dirtyFlags & 0x10002L) != 0 && codeReader != null) {
            // read codeReader.value
            codeReaderValue = codeReader.getValue();
        }

        // 0x14e7d combines every model-field bit with the model bit (0x4000) and the full-rebind
        // bit (0x10000). The codeReader bit and the include bits are not in it, so a bar-code
        // change alone skips this whole block.
        if ((dirtyFlags & 0x14e7dL) != 0) {
            // isNewSale is a plain field, not LiveData, so it is refreshed only when the model is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x14000L) != 0) {
                if (model != null) {
                    // read model.loadingState, model.isNewSale
                    modelLoadingState = model.loadingState;
                    modelIsNewSale = model.isNewSale;
                }
                // With no model, modelIsNewSale stays false, so modelNotNewSale becomes true and
                // the payment-status layout is shown.
                modelNotNewSale = !modelIsNewSale;
            }

            if ((dirtyFlags & 0x14004L) != 0) {
                CalendarLiveData modelTime = null;
                if (model != null) {
                    // read model.time
                    modelTime = model.time;
                }
                // Re-registering slot 2 on each pass moves the observer to the current model's
                // time; a null model unregisters it.
                updateLiveDataRegistration(2, modelTime);
                if (modelTime != null) {
                    // read model.time.value
                    modelTimeValue = modelTime.getValue();
                }
            }

            if ((dirtyFlags & 0x14008L) != 0) {
                if (model != null) {
                    // read model.message
                    modelMessage = model.message;
                }
                // The message LiveData itself is kept because it is what gets passed to the toast
                // adapter further down.
                updateLiveDataRegistration(3, modelMessage);
                if (modelMessage != null) {
                    // read model.message.value
                    modelMessage.getValue();
                }
            }

            if ((dirtyFlags & 0x14010L) != 0) {
                MutableLiveData<PriceType> modelPriceType = null;
                if (model != null) {
                    // read model.priceType
                    modelPriceType = model.priceType;
                }
                updateLiveDataRegistration(4, modelPriceType);
                if (modelPriceType != null) {
                    // read model.priceType.value
                    modelPriceTypeValue = modelPriceType.getValue();
                }
                // A null value also counts as selected here because it differs from NOT_SELECTED.
                // The later null check then keeps the name resource at 0.
                priceTypeSelected = modelPriceTypeValue != PriceType.NOT_SELECTED;
                if (priceTypeSelected) {
                        // Bits from 0x20000 upward exist only in this local copy. They record
                        // which branch was taken so later steps of this pass can use it, and they
                        // never reach mDirtyFlags.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x14020L) != 0) {
                AmountEditor modelAmount = null;
                if (model != null) {
                    // read model.amount
                    modelAmount = model.amount;
                }
                updateLiveDataRegistration(5, modelAmount);
                if (modelAmount != null) {
                    // read model.amount.value
                    modelAmountValue = modelAmount.getValue();
                }
            }

            if ((dirtyFlags & 0x14040L) != 0) {
                IntLiveData modelTabPosition = null;
                if (model != null) {
                    // read model.tabPosition
                    modelTabPosition = model.tabPosition;
                }
                updateLiveDataRegistration(6, modelTabPosition);
                if (modelTabPosition != null) {
                    // read model.tabPosition.value
                    modelTabPositionValue = modelTabPosition.getValue();
                }
            }

            if ((dirtyFlags & 0x14001L) != 0) {
                AutoCompleteTextViewModel<Agent> modelCustomerAutoCompleteModel = null;
                MutableLiveData<Agent> modelCustomerAutoCompleteModelSelection = null;
                Agent modelCustomerAutoCompleteModelSelectionValue = null;
                Long selectionId = null;
                if (model != null) {
                    // read model.customerAutoCompleteModel
                    modelCustomerAutoCompleteModel = model.customerAutoCompleteModel;
                }
                if (modelCustomerAutoCompleteModel != null) {
                    // read model.customerAutoCompleteModel.selection
                    modelCustomerAutoCompleteModelSelection = modelCustomerAutoCompleteModel.getSelection();
                }
                // Slot 0 observes the selection LiveData, so choosing another agent alone triggers
                // this block through bit 0x1.
                updateLiveDataRegistration(0, modelCustomerAutoCompleteModelSelection);
                if (modelCustomerAutoCompleteModelSelection != null) {
                    // read model.customerAutoCompleteModel.selection.value
                    modelCustomerAutoCompleteModelSelectionValue = modelCustomerAutoCompleteModelSelection.getValue();
                }
                // With no selection, both id and name stay null, so layoutCustomer shows no text.
                if (modelCustomerAutoCompleteModelSelectionValue != null) {
                    selectionId = modelCustomerAutoCompleteModelSelectionValue.getId();
                    selectionName = modelCustomerAutoCompleteModelSelectionValue.getName();
                }
                boolean selectionValueNotNull = modelCustomerAutoCompleteModelSelectionValue != null;
                if (selectionValueNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                selectionIdNotNull = selectionId != null;
                // an agent is selected: edit it, otherwise create a new one
                if (selectionValueNotNull) {
                    createOrEditAgentDrawable = AppCompatResources.getDrawable(createOrEditAgent.getContext(), kz.ixtanor.umag.cabinet.operations.R.drawable.ic_edit);
                }
                else {
                    createOrEditAgentDrawable = AppCompatResources.getDrawable(createOrEditAgent.getContext(), kz.ixtanor.umag.cabinet.operations.R.drawable.ic_plus);
                }
                // 0x800000 means the selected agent has no id (or nothing is selected). It tells a
                // later step to read isNewSale for the button state.
                if (selectionIdNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x14200L) != 0) {
                if (model != null) {
                    // read model.comment
                    modelComment = model.comment;
                }
                // Slot 9 observes the comment. The LiveData itself, not its value, is what gets
                // handed to commentLayout below.
                updateLiveDataRegistration(9, modelComment);
                if (modelComment != null) {
                    // read model.comment.value
                    modelComment.getValue();
                }
            }

            if ((dirtyFlags & 0x14400L) != 0) {
                MutableLiveData<List<FieldCustom>> modelCustomFields = null;
                List<FieldCustom> modelCustomFieldsValue = null;
                if (model != null) {
                    // read model.customFields
                    modelCustomFields = model.customFields;
                }
                updateLiveDataRegistration(10, modelCustomFields);
                if (modelCustomFields != null) {
                    // read model.customFields.value
                    modelCustomFieldsValue = modelCustomFields.getValue();
                }
                // 0x100000 and 0x80000 mark whether the list exists, for the title visibility step
                // below.
                customFieldsValueNotNull = modelCustomFieldsValue != null;
                if (customFieldsValueNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // A null list turns isEmpty into false, so notEmpty is true. An empty list gives
                // false, and a list of three fields gives true.
                customFieldsNotEmpty = !(modelCustomFieldsValue != null ? modelCustomFieldsValue.isEmpty() : false);
            }

            if ((dirtyFlags & 0x14800L) != 0) {
                MutableLiveData<Sale> modelSale = null;
                if (model != null) {
                    // read model.sale
                    modelSale = model.sale;
                }
                // Slot 11 observes the sale, so the payment colors update whenever the sale value
                // changes.
                updateLiveDataRegistration(11, modelSale);
                if (modelSale != null) {
                    // read model.sale.value
                    modelSaleValue = modelSale.getValue();
                }
            }
        }

        boolean customFieldsTitleVisible = false;
        // The title shows only for a non-null, non-empty list. With a null list the recycler is
        // still made visible, but the title stays hidden.
        if ((dirtyFlags & 0x14400L) != 0 && customFieldsValueNotNull) {
            customFieldsTitleVisible = customFieldsNotEmpty;
        }
        int priceTypeNameResId = 0;
        // 0x400000 marks that this pass found a selected price type. For a null value the resource
        // id stays 0.
        if ((dirtyFlags & 0x400000L) != 0 && modelPriceTypeValue != null) {
            // read model.priceType.value.nameResId
            priceTypeNameResId = modelPriceTypeValue.nameResId();
        }
        // When the agent has no id, the button depends on isNewSale. If only the selection
        // changed, the model block above did not run, so isNewSale is read here instead.
        if ((dirtyFlags & 0x800000L) != 0 && model != null) {
            // read model.isNewSale
            modelIsNewSale = model.isNewSale;
        }
        // Unless the price-type block ran in this pass and found a selection, the text resource is
        // forced to 0. This keeps a stale id from being shown.
        if ((dirtyFlags & 0x14010L) == 0 || !priceTypeSelected) {
            priceTypeNameResId = 0;
        }
        boolean createOrEditAgentEnabled = false;
        float createOrEditAgentAlpha = 0.0f;
        if ((dirtyFlags & 0x14001L) != 0) {
            // A selected agent with an id gives an enabled button at alpha 1.0. No agent in an
            // existing sale gives a disabled button at 0.5, and no agent in a new sale gives an
            // enabled one.
            createOrEditAgentEnabled = selectionIdNotNull ? true : modelIsNewSale;
            if (createOrEditAgentEnabled) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            createOrEditAgentAlpha = createOrEditAgentEnabled ? 1.0f : 0.5f;
        }
        // batch finished
        if ((dirtyFlags & 0x10002L) != 0) {
                // The adapter receives the previously written value alongside the new one; the old
                // value is updated only at the end of the pass.
                EditTextBindingAdapters.setText(this.barCodeField, mOldCodeReaderGetValue, codeReaderValue);
        }
        // bindings that are only set on a full rebind
        if ((dirtyFlags & 0x10000L) != 0) {

                // Installs the inverse listener once, on full rebind only; the other watcher
                // callbacks are left null.
                TextViewBindingAdapter.setTextWatcher(this.barCodeField, null, null, null, barCodeFieldandroidTextAttrChanged);
                this.commentLayout.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.label_comment));
                this.commentLayout.setIsEnabled(true);
                // The comment input accepts at most 256 characters.
                this.commentLayout.setMaxLength(256);
                this.layoutCustomer.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.label_buyer));
                this.layoutCustomer.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.RIGHT);
                this.layoutPriceType.setEnabled(true);
                this.layoutPriceType.setHintText(getRoot().getResources().getString(kz.ixtanor.umag.cabinet.operations.R.string.wholesale_edit_price_type_hint));
                this.layoutPriceType.setIconResource(kz.pelnera.android.umag.pojos.ArrowIconType.DOWN);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
                // Passes the LiveData itself, so the included field can both show and update the
                // comment.
                this.commentLayout.setContentValue(modelComment);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
                // Hands the whole message LiveData to the toast adapter rather than its current
                // value.
                ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // Edit icon when any agent is selected, plus icon otherwise, as chosen in the
            // selection block.
            ImageViewBindingAdapter.setImageDrawable(this.createOrEditAgent, createOrEditAgentDrawable);
            this.createOrEditAgent.setEnabled(createOrEditAgentEnabled);
            this.layoutCustomer.setContentText(selectionName);
            // setAlpha exists from API 11; on older builds only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.createOrEditAgent.setAlpha(createOrEditAgentAlpha);
            }
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // For an existing sale, custom fields and the customer picker are disabled.
            this.customFieldRecyclerView.setEnabled(modelIsNewSale);
            this.layoutCustomer.setEnabled(modelIsNewSale);
            // The payment-status layout and mboundView2 are shown in opposite cases: existing sale
            // versus new sale.
            CommonBindingAdapters.visibleGone(this.layoutPaymentStatus, modelNotNewSale);
            this.mboundView0.setLoadingState(modelLoadingState);
            CommonBindingAdapters.visibleGone(this.mboundView2, modelIsNewSale);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            CommonBindingAdapters.visibleGone(this.customFieldRecyclerView, customFieldsNotEmpty);
            CommonBindingAdapters.visibleGone(this.mboundView6, customFieldsTitleVisible);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            // Both tints are derived from the same sale value, and a null sale is passed on as it
            // is.
            PaymentStatusBindingAdapterKt.salePaymentStatusBackgroundTint(this.layoutPaymentStatus, modelSaleValue);
            PaymentStatusBindingAdapterKt.salePaymentStatusTextColor(this.tvPaymentStatus, modelSaleValue);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            // Receives 0 when nothing is selected, per the reset above.
            this.layoutPriceType.setContentTextResId(priceTypeNameResId);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // The amount arrives as a string from AmountEditor and is formatted by the adapter.
            AmountBindingAdapters.setAmount(this.totalSum, modelAmountValue);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
                // The pattern gives day.month.year, a bar, then 24-hour time; a null calendar is
                // passed on as it is.
                DateBindingAdapters.setDateWithFormat(this.tvDatePicker, "dd.MM.yyyy | HH:mm", modelTimeValue);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
                // safeUnbox turns a null tab position into 0, so the pager falls back to the first
                // page. The inverse listener is attached again on each such pass.
                ViewPagerBindingAdapters.setSelectedTabAndTabChangeListener(this.viewPager, ViewDataBinding.safeUnbox(modelTabPositionValue), viewPagerandroidOnPageChanged);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // Saved only after the write, so the next pass compares against what the field
            // actually shows.
            this.mOldCodeReaderGetValue = codeReaderValue;
        }
        // Included layouts are executed after this layout's own values, such as hint text and
        // content, so they display them in the same pass.
        executeBindingsOn(layoutPriceType);
        executeBindingsOn(commentLayout);
        executeBindingsOn(layoutCustomer);
        executeBindingsOn(mboundView0);
    }
}
