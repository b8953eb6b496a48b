/*
 * Binds the edit-refund screen's views to an EditRefundModel and a barcode DebounceLiveData,
 * pushing LiveData values into views and carrying two user edits back into LiveData. Each observed
 * LiveData has a local field id whose change handler sets one bit in mDirtyFlags, and the setters
 * and invalidateAll set bits of their own. executeBindings then snapshots and clears the flags and
 * recomputes only the view properties whose mask overlaps them. Text typed into the barcode field
 * and pages chosen in the view pager flow back through the two InverseBindingListener fields. Four
 * included field layouts and a loading overlay are contained bindings that are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.repository.tools.LoadingState;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData;
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData;
import kz.pelnera.android.umag.base.tools.livedata.IntLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.binding.DateBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ToastBindingAdapters;
import kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters;
import kz.pelnera.android.umag.pojos.ArrowIconType;
import kz.pelnera.android.umag.utils.StringValue;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.binding.PaymentStatusBindingAdapterKt;
import kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundModel;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public class ActivityEditRefundBindingImpl extends ActivityEditRefundBinding  {

    /**
     * Describes which slots of the 40-slot view array hold included layouts. Slot 0, the root,
     * includes the loading overlay at slot 21. Slot 5 includes an arrow field and the custom input
     * field at 17 and 18, and slot 8 includes two arrow fields at 19 and 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings array
     * (16 and 22 to 39), so mapBindings can hand them to the typed fields of the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state_foreground"},
            new int[] {21},
            new int[] {R.layout.loading_state_foreground});
        sIncludes.setIncludes(5, 
            new String[] {"layout_decor_field_with_arrow", "layout_custom_input_field"},
            new int[] {17, 18},
            new int[] {R.layout.layout_decor_field_with_arrow,
                R.layout.layout_custom_input_field});
        sIncludes.setIncludes(8, 
            new String[] {"layout_decor_field_with_arrow", "layout_decor_field_with_arrow"},
            new int[] {19, 20},
            new int[] {R.layout.layout_decor_field_with_arrow,
                R.layout.layout_decor_field_with_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.search_box, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 22);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 23);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.detailed_info_layout, 24);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvMainInfoTitle, 25);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvDateTitle, 26);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvStatusTitle, 27);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.params_layout, 28);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tvTitleComment, 29);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivArrowDown, 30);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.agent_balance, 31);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.agent_balance_amount_tv, 32);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.tab_layout, 33);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.ivCreateProduct, 34);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.open_camera_scanner, 35);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.payment_create, 36);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.bottom_panel, 37);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 38);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 39);
    }
    // views
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView0;
    /**
     * Slot 2 layout, not listed in sViewsWithIds, whose visibility is shown only for a new refund.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Slot 6 text view that is shown and hidden together with rvCustomFields, using the same
     * computed visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // values
    private java.lang.String mOldCodeReaderGetValue;
    // listeners
    private InverseBindingListener barCodeFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed during the one-time setup pass whenever the barcode
        // field's text changes. It writes the text into the current codeReader; that change then
        // marks bit 0x4 and rebinds the field with the old and new values. Nothing happens while
        // no codeReader is set.
        @Override
        public void onChange() {
            // Inverse of codeReader.value
            //         is codeReader.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barCodeField);
            // localize variables for thread safety
            // codeReader
            kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String> modelCodeReader = mCodeReader;
            // codeReader != null
            boolean modelCodeReaderJavaLangObjectNull = false;
            // codeReader
            modelCodeReaderJavaLangObjectNull = (modelCodeReader) != (null);
            if (modelCodeReaderJavaLangObjectNull) {
                modelCodeReader.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reverse path for the view pager: the page-change hook passed to
     * setSelectedTabAndTabChangeListener calls this, and the selected page index is stored into
     * model.tabPosition. That store marks bit 0x80, so the next pass selects the same tab again.
     */
    private InverseBindingListener viewPagerandroidOnPageChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.tabPosition.value
            //         is model.tabPosition.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = kz.pelnera.android.umag.binding.widget.ViewPagerBindingAdapters.getSelectedPage(viewPager);
            // localize variables for thread safety
            // model
            kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            // Both the model and its tabPosition are checked, because the pager can report pages
            // while either is still null; in that case the page index is not stored.
            if (modelJavaLangObjectNull) {
                // model.tabPosition
                kz.pelnera.android.umag.base.tools.livedata.IntLiveData modelTabPosition = model.tabPosition;
                // model.tabPosition != null
                boolean modelTabPositionJavaLangObjectNull = false;
                modelTabPositionJavaLangObjectNull = (modelTabPosition) != (null);
                if (modelTabPositionJavaLangObjectNull) {
                    modelTabPosition.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per reason to rebind. Bits 0x1 to 0x10000 are local field ids 0 to 16 (bit = 1
     * << id), 0x20000 is a newly set model and 0x80000 is a full invalidation. It starts with all
     * bits set, but the constructor's invalidateAll overwrites it with 0x80000 before the first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into a 40-slot array, resolving includes and id-only views, then
     * hands that array to the private constructor.
     */
    public ActivityEditRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 as the count of local field ids, matching the cases in onFieldChange, and passes
     * the typed views taken from their slots to the superclass; the search box binding is created
     * only when slot 16 was found.
     */
    private ActivityEditRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[17]
            , (kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (bindings[16] != null) ? kz.pelnera.android.umag.databinding.DecorSearchFieldBinding.bind((android.view.View) bindings[16]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find bound views.
        // Included layouts are registered as contained bindings instead, so they take part in
        // invalidation and pending checks.
        this.agentLayout.setTag(null);
        this.barCodeField.setTag(null);
        setContainedBinding(this.commentLayout);
        this.contentView.setTag(null);
        this.createOrEditAgent.setTag(null);
        this.ivInfo.setTag(null);
        setContainedBinding(this.layoutCustomer);
        this.layoutPaymentStatus.setTag(null);
        setContainedBinding(this.layoutPriceType);
        setContainedBinding(this.layoutSale);
        // The loading overlay is included at slot 21 of the root and has no typed field in the
        // superclass, so it is stored and registered here.
        this.mboundView0 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[21];
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.paramsBox.setTag(null);
        this.rvCustomFields.setTag(null);
        this.saveButton.setTag(null);
        this.searchBoxLayout.setTag(null);
        this.totalSum.setTag(null);
        this.tvDatePicker.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits collapse into the single full-invalidation
        // bit 0x80000. Every mask in executeBindings includes that bit, so the next pass refreshes
        // every view and reruns the one-time setup. The included bindings are invalidated too
        // before a rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        layoutPriceType.invalidateAll();
        commentLayout.invalidateAll();
        layoutCustomer.invalidateAll();
        layoutSale.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or any of its five contained bindings has unexecuted
     * changes. The own flags are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPriceType.hasPendingBindings()) {
            return true;
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomer.hasPendingBindings()) {
            return true;
        }
        if (layoutSale.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable to its typed setter by BR id. It returns false for ids this layout
     * does not declare, so the caller can tell the variable was not applied; a value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.codeReader == variableId) {
            setCodeReader((kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String>) variable);
        }
        else if (BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundModel) variable);
        }
        else if (BR.iconResource == variableId) {
            setIconResource((kz.pelnera.android.umag.pojos.ArrowIconType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the reader under local field 2 so that its value changes reach onChangeCodeReader.
     * It then sets the same bit 0x4 that such a change would set, so the barcode text is pushed on
     * the next pass.
     */
    public void setCodeReader(@Nullable kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String> CodeReader) {
        updateLiveDataRegistration(2, CodeReader);
        this.mCodeReader = CodeReader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.codeReader);
        super.requestRebind();
    }
    /**
     * Stores the reference only: it is not registered as an observed field, and no dirty bit or
     * rebind follows this call.
     */
    public void setAreAdditionalButtonsShown(@Nullable androidx.databinding.ObservableBoolean AreAdditionalButtonsShown) {
        this.mAreAdditionalButtonsShown = AreAdditionalButtonsShown;
    }
    /**
     * The model object itself is not observed; its LiveData fields are registered in
     * executeBindings. Bit 0x20000 appears in every model-derived mask (all start with 0xa), so
     * setting a model refreshes every view that depends on it and re-registers its LiveData.
     */
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund.EditRefundModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stored only, without a dirty bit or a rebind request.
     */
    public void setIconResource(@Nullable kz.pelnera.android.umag.pojos.ArrowIconType IconResource) {
        this.mIconResource = IconResource;
    }

    /**
     * Passes the owner on to every contained binding, so their LiveData observations follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPriceType.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
        layoutCustomer.setLifecycleOwner(lifecycleOwner);
        layoutSale.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by local field id, the first
     * argument given to updateLiveDataRegistration. The handlers for ids 9, 13, 15 and 16 take the
     * included binding types. A true return tells the base class to schedule a rebind, and unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedSale((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale>) object, fieldId);
            case 1 :
                return onChangeModelRefundData((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck>) object, fieldId);
            case 2 :
                return onChangeCodeReader((kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTime((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object, fieldId);
            case 4 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 5 :
                return onChangeModelPriceType((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType>) object, fieldId);
            case 6 :
                return onChangeModelAmount((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 7 :
                return onChangeModelTabPosition((kz.pelnera.android.umag.base.tools.livedata.IntLiveData) object, fieldId);
            case 8 :
                return onChangeAreAdditionalButtonsShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeCommentLayout((kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding) object, fieldId);
            case 10 :
                return onChangeModelComment((kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelCustomFields((androidx.lifecycle.MutableLiveData<java.util.List<kz.pelnera.android.umag.base.list.adapter.FieldCustom>>) object, fieldId);
            case 12 :
                return onChangeModelAgent((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 13 :
                return onChangeLayoutSale((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
            case 14 :
                return onChangeModelSelectedSaleInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeLayoutCustomer((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
            case 16 :
                return onChangeLayoutPriceType((kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks a bit; any other field id is ignored and yields
     * false. This handler marks 0x1, the selected sale, which feeds the price type enablement.
     */
    private boolean onChangeModelSelectedSale(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale> ModelSelectedSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which reapplies the payment status background tint and text colour.
     */
    private boolean onChangeModelRefundData(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck> ModelRefundData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeReader(kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData<java.lang.String> CodeReader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData ModelTime, int fieldId) {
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
    private boolean onChangeModelPriceType(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType> ModelPriceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40; the amount editor is registered like the other LiveData, so a change to its
     * value rewrites the total sum.
     */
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
    private boolean onChangeAreAdditionalButtonsShown(androidx.databinding.ObservableBoolean AreAdditionalButtonsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included bindings mark 0x200, 0x2000, 0x8000 or 0x10000. No mask in
     * executeBindings tests these bits, so they only cause a pass that ends by executing each
     * include.
     */
    private boolean onChangeCommentLayout(kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding CommentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400, which hands the comment LiveData to the comment input again.
     */
    private boolean onChangeModelComment(kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomFields(androidx.lifecycle.MutableLiveData<java.util.List<kz.pelnera.android.umag.base.list.adapter.FieldCustom>> ModelCustomFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x1000. An agent change recomputes the agent button's icon, enablement and alpha, the
     * customer text and the sale field's enablement.
     */
    private boolean onChangeModelAgent(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSale(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4000, which rewrites the sale field text.
     */
    private boolean onChangeModelSelectedSaleInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectedSaleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomer(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPriceType(kz.pelnera.android.umag.databinding.LayoutDecorFieldWithArrowBinding LayoutPriceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter called from another thread mid-pass cannot
        // swap the object halfway through.
        DebounceLiveData<String> codeReader = mCodeReader;
        EditRefundModel model = mModel;
        // These defaults reach the views when the model or a LiveData value is null. For instance,
        // modelIsNewRefund stays false, so a null model shows the save label and the payment
        // status.
        String codeReaderGetValue = null;
        LoadingState modelLoadingState = null;
        RefundByCheck modelRefundDataGetValue = null;
        Calendar modelTimeGetValue = null;
        MutableLiveData<StringValue> modelMessage = null;
        PriceType modelPriceTypeGetValue = null;
        boolean modelPriceTypeSelected = false;
        String modelAmountGetValue = null;
        Integer modelTabPositionGetValue = null;
        TwoWayBindingLiveData<String> modelComment = null;
        int customFieldsVisibility = 0;
        Agent modelAgentGetValue = null;
        String modelAgentName = null;
        boolean modelAgentHasId = false;
        Drawable createOrEditAgentDrawable = null;
        boolean modelIsNewRefund = false;
        String saveButtonText = null;
        int paymentStatusVisibility = 0;
        int ivInfoVisibility = 0;
        int mboundView2Visibility = 0;
        String modelSelectedSaleInfoGetValue = null;
        boolean modelSelectedSaleIdNull = false;
        String layoutSaleContentText = null;
        boolean createOrEditAgentEnabled = false;
        float createOrEditAgentAlpha = 0.0f;
        boolean layoutSaleEnabled = false;
        int layoutPriceTypeContentTextResId = 0;
        boolean layoutPriceTypeEnabled = false;

        // The barcode value is read when the reader was set or changed, or on a full invalidation.
        if ((dirtyFlags & 0x80004L) != 0 && codeReader != null) {
            // read codeReader.value
            codeReaderGetValue = codeReader.getValue();
        }
        // 0xa5cfb is the union of the model-derived masks below (bits 0, 1, 3, 4, 5, 6, 7, 10, 11,
        // 12 and 14, plus 0x20000 and 0x80000). The whole block is skipped when only the barcode
        // or an include changed.
        if ((dirtyFlags & 0xa5cfbL) != 0) {
            // loadingState is read as a plain field and is not registered, so it is re-read only
            // when the model is set or everything is invalidated.
            if ((dirtyFlags & 0xa0000L) != 0 && model != null) {
                // read model.loadingState
                modelLoadingState = model.loadingState;
            }
            // Each LiveData block re-registers its local field id with the current model's
            // LiveData, which replaces any earlier observation under that id; with a null model,
            // null is registered.
            if ((dirtyFlags & 0xa0002L) != 0) {
                MutableLiveData<RefundByCheck> modelRefundData = (model != null) ? model.refundData : null;
                updateLiveDataRegistration(1, modelRefundData);
                if (modelRefundData != null) {
                    modelRefundDataGetValue = modelRefundData.getValue();
                }
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                CalendarLiveData modelTime = (model != null) ? model.time : null;
                updateLiveDataRegistration(3, modelTime);
                if (modelTime != null) {
                    modelTimeGetValue = modelTime.getValue();
                }
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                // The message LiveData itself is kept rather than its value, because the toast
                // adapter receives the LiveData.
                modelMessage = (model != null) ? model.message : null;
                updateLiveDataRegistration(4, modelMessage);
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                MutableLiveData<PriceType> modelPriceType = (model != null) ? model.priceType : null;
                updateLiveDataRegistration(5, modelPriceType);
                if (modelPriceType != null) {
                    modelPriceTypeGetValue = modelPriceType.getValue();
                }
                // A null price type counts as selected here, since null differs from NOT_SELECTED;
                // the null check at the resource lookup below then turns that case into 0.
                modelPriceTypeSelected = modelPriceTypeGetValue != PriceType.NOT_SELECTED;
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                AmountEditor modelAmount = (model != null) ? model.amount : null;
                updateLiveDataRegistration(6, modelAmount);
                if (modelAmount != null) {
                    modelAmountGetValue = modelAmount.getValue();
                }
            }
            // This is the forward half of the pager round trip. A page chosen by the user is
            // stored into this LiveData by the inverse listener and then read back here.
            if ((dirtyFlags & 0xa0080L) != 0) {
                IntLiveData modelTabPosition = (model != null) ? model.tabPosition : null;
                updateLiveDataRegistration(7, modelTabPosition);
                if (modelTabPosition != null) {
                    modelTabPositionGetValue = modelTabPosition.getValue();
                }
            }
            // The comment LiveData itself, not its value, is handed to the included input so that
            // it can be read and written there.
            if ((dirtyFlags & 0xa0400L) != 0) {
                modelComment = (model != null) ? model.comment : null;
                updateLiveDataRegistration(10, modelComment);
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                MutableLiveData<List<FieldCustom>> modelCustomFields = (model != null) ? model.customFields : null;
                updateLiveDataRegistration(11, modelCustomFields);
                List<FieldCustom> modelCustomFieldsGetValue = null;
                if (modelCustomFields != null) {
                    modelCustomFieldsGetValue = modelCustomFields.getValue();
                }
                // custom fields are hidden only for an empty, non-null list
                boolean customFieldsEmpty = modelCustomFieldsGetValue != null && modelCustomFieldsGetValue.isEmpty();
                customFieldsVisibility = customFieldsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                MutableLiveData<Agent> modelAgent = (model != null) ? model.agent : null;
                updateLiveDataRegistration(12, modelAgent);
                if (modelAgent != null) {
                    modelAgentGetValue = modelAgent.getValue();
                }
                Long modelAgentId = null;
                if (modelAgentGetValue != null) {
                    modelAgentName = modelAgentGetValue.getName();
                    modelAgentId = modelAgentGetValue.getId();
                }
                modelAgentHasId = modelAgentId != null;
                // Example: an agent whose getId() returns 7 gets the edit icon and its name. A
                // null agent, or one with a null id, gets the plus icon, and with a null agent the
                // name stays null.
                createOrEditAgentDrawable = AppCompatResources.getDrawable(createOrEditAgent.getContext(),
                        modelAgentHasId ? kz.ixtanor.umag.cabinet.operations.R.drawable.ic_edit
                        : kz.ixtanor.umag.cabinet.operations.R.drawable.ic_plus);
            }
            // isNewRefund is a plain field. Its mask also covers the agent (0x1000) and selected
            // sale (0x1) bits, because the enablement rules below depend on it. The labels and
            // visibilities in the inner test are recomputed only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0xa1001L) != 0) {
                if (model != null) {
                    modelIsNewRefund = model.isNewRefund;
                }
                if ((dirtyFlags & 0xa0000L) != 0) {
                    // Example: a new refund gets the create label, hides ivInfo and the payment
                    // status, and shows the slot 2 layout. An existing refund gets the save label
                    // and the reverse visibilities.
                    saveButtonText = saveButton.getResources().getString(modelIsNewRefund
                            ? kz.ixtanor.umag.cabinet.operations.R.string.create_new
                            : kz.ixtanor.umag.cabinet.operations.R.string.save);
                    paymentStatusVisibility = modelIsNewRefund ? View.GONE : View.VISIBLE;
                    ivInfoVisibility = modelIsNewRefund ? View.GONE : View.VISIBLE;
                    mboundView2Visibility = modelIsNewRefund ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                MutableLiveData<String> modelSelectedSaleInfo = (model != null) ? model.selectedSaleInfo : null;
                updateLiveDataRegistration(14, modelSelectedSaleInfo);
                if (modelSelectedSaleInfo != null) {
                    modelSelectedSaleInfoGetValue = modelSelectedSaleInfo.getValue();
                }
            }
        }
        // the selected sale is only observed for a new refund
        if ((dirtyFlags & 0xa0001L) != 0 && modelIsNewRefund) {
            MutableLiveData<Sale> modelSelectedSale = (model != null) ? model.selectedSale : null;
            updateLiveDataRegistration(0, modelSelectedSale);
            Sale modelSelectedSaleGetValue = null;
            if (modelSelectedSale != null) {
                modelSelectedSaleGetValue = modelSelectedSale.getValue();
            }
            // True both when no sale is selected and when the selected sale's id is null. For
            // example, a sale with id 42 gives false, which later disables the price type field.
            modelSelectedSaleIdNull = (modelSelectedSaleGetValue != null ? modelSelectedSaleGetValue.getId() : null) == null;
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            // A null sale info is passed to the sale field as an empty string.
            layoutSaleContentText = modelSelectedSaleInfoGetValue == null ? "" : modelSelectedSaleInfoGetValue;
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            // Example: editing an existing refund whose agent has no id gives enabled false and
            // alpha 0.5, while a new refund is always enabled at alpha 1.0. The sale field is
            // enabled only for a new refund that already has an agent value.
            createOrEditAgentEnabled = modelAgentHasId || modelIsNewRefund;
            createOrEditAgentAlpha = createOrEditAgentEnabled ? 1.0f : 0.5f;
            layoutSaleEnabled = modelIsNewRefund && modelAgentGetValue != null;
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            layoutPriceTypeContentTextResId = modelPriceTypeSelected && modelPriceTypeGetValue != null
                    ? modelPriceTypeGetValue.nameResId() : 0;
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            // The price type can be chosen only for a new refund that is not tied to a selected
            // sale with an id; otherwise this stays false.
            layoutPriceTypeEnabled = modelIsNewRefund && modelSelectedSaleIdNull;
        }
        // batch finished
        if ((dirtyFlags & 0x80004L) != 0) {
            // The adapter receives the value bound in the previous pass along with the new one.
            // mOldCodeReaderGetValue is updated only at the end of this method, after every other
            // view has been set.
            EditTextBindingAdapters.setText(barCodeField, mOldCodeReaderGetValue, codeReaderGetValue);
        }
        // One-time setup that runs only on a full invalidation. It installs the text watcher that
        // feeds barCodeFieldandroidTextAttrChanged and sets fixed hints and arrow icons, plus the
        // comment's 256-character limit and enabled state.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(barCodeField, null, null, null, barCodeFieldandroidTextAttrChanged);
            commentLayout.setHintText(getRoot().getResources()
                    .getString(kz.ixtanor.umag.cabinet.operations.R.string.label_comment));
            commentLayout.setIsEnabled(true);
            commentLayout.setMaxLength(256);
            layoutCustomer.setHintText(getRoot().getResources()
                    .getString(kz.ixtanor.umag.cabinet.operations.R.string.label_buyer));
            layoutCustomer.setIconResource(ArrowIconType.RIGHT);
            layoutPriceType.setHintText(getRoot().getResources()
                    .getString(kz.ixtanor.umag.cabinet.operations.R.string.wholesale_edit_price_type_hint));
            layoutPriceType.setIconResource(ArrowIconType.DOWN);
            layoutSale.setHintText(getRoot().getResources()
                    .getString(kz.ixtanor.umag.cabinet.operations.R.string.connection_with_sale));
            layoutSale.setIconResource(ArrowIconType.DOWN);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {
            commentLayout.setContentValue(modelComment);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            // The toast adapter receives the LiveData and is called again only when the message
            // LiveData or the model changes.
            ToastBindingAdapters.toast(contentView, modelMessage);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(createOrEditAgent, createOrEditAgentDrawable);
            createOrEditAgent.setEnabled(createOrEditAgentEnabled);
            layoutCustomer.setContentText(modelAgentName);
            layoutSale.setEnabled(layoutSaleEnabled);
            // setAlpha exists from API level 11 onward, so older builds skip the alpha and rely on
            // the enabled state alone.
            if (getBuildSdkInt() >= 11) {
                createOrEditAgent.setAlpha(createOrEditAgentAlpha);
            }
        }
        // These views depend on isNewRefund and loadingState, which are computed only under the
        // model or full-invalidation bits. Applying them under other bits would push the unset
        // defaults.
        if ((dirtyFlags & 0xa0000L) != 0) {
            ivInfo.setVisibility(ivInfoVisibility);
            layoutCustomer.setEnabled(modelIsNewRefund);
            layoutPaymentStatus.setVisibility(paymentStatusVisibility);
            mboundView0.setLoadingState(modelLoadingState);
            mboundView2.setVisibility(mboundView2Visibility);
            rvCustomFields.setEnabled(modelIsNewRefund);
            TextViewBindingAdapter.setText(saveButton, saveButtonText);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {
            // Both adapters receive the refund value, which is null when there is no model or the
            // LiveData holds no value yet.
            PaymentStatusBindingAdapterKt.paymentStatusBackgroundTint(layoutPaymentStatus, modelRefundDataGetValue);
            PaymentStatusBindingAdapterKt.paymentStatusTextColor(tvPaymentStatus, modelRefundDataGetValue);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            layoutPriceType.setContentTextResId(layoutPriceTypeContentTextResId);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            layoutPriceType.setEnabled(layoutPriceTypeEnabled);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            layoutSale.setContentText(layoutSaleContentText);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            // The label at slot 6 and the custom field list share one visibility, so both
            // disappear together only for an empty, non-null list.
            mboundView6.setVisibility(customFieldsVisibility);
            rvCustomFields.setVisibility(customFieldsVisibility);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {
            AmountBindingAdapters.setAmount(totalSum, modelAmountGetValue);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {
            // The time is formatted with a fixed day.month.year, bar, hours:minutes pattern, and a
            // null Calendar is passed through to the adapter unchanged.
            DateBindingAdapters.setDateWithFormat(tvDatePicker, "dd.MM.yyyy | HH:mm", modelTimeGetValue);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {
            // safeUnbox turns a null tab position into 0, so the first page is selected. The
            // inverse listener is handed over here so that page changes made by the user flow back
            // into the model.
            ViewPagerBindingAdapters.setSelectedTabAndTabChangeListener(viewPager, ViewDataBinding.safeUnbox(modelTabPositionGetValue),
                    viewPagerandroidOnPageChanged);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            // Remembered only after the text was applied, so the next pass hands the adapter
            // exactly what this pass bound.
            mOldCodeReaderGetValue = codeReaderGetValue;
        }
        // The included bindings execute last, so the values set on them above are applied in this
        // same call rather than waiting for a later pass of their own.
        executeBindingsOn(layoutPriceType);
        executeBindingsOn(commentLayout);
        executeBindingsOn(layoutCustomer);
        executeBindingsOn(layoutSale);
        executeBindingsOn(mboundView0);
    }
}
