/*
 * Connects the details model to the layout. It maps 23 view slots from the inflated tree,
 * registers the model's observable fields in eight local slots, and writes their values into the
 * views. Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags, clears them, and updates only the views whose bits are
 * set. Bit 0x100 marks a new model and 0x200 a full invalidation, and either one forces every
 * model-derived view to refresh. An included loading-state binding shares this binding's lifecycle
 * owner, its pending-bindings check and each binding pass.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.ixtanor.umag.cabinet.operations.BR;

public class ActivityDetailsReturnSupplyBindingImpl extends ActivityDetailsReturnSupplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count, also given to mapBindings. The include sits inside the view
        // at slot 1 (contentView), and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state_foreground"},
            new int[] {8},
            new int[] {kz.pelnera.android.umag.R.layout.loading_state_foreground});
        // Views that have ids but no bound expression get slots 9 to 22, which the constructor
        // casts into the matching public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.app_bar_layout, 9);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.toolbar, 10);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.show_hide_button, 11);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.detailed_info_layout, 12);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view, 13);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.supply_id, 14);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView77, 15);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView79, 16);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView81, 17);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.view3, 18);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.recycler_view, 19);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.constraintLayout12, 20);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.textView37, 21);
        sViewsWithIds.put(kz.ixtanor.umag.cabinet.operations.R.id.add_payment, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout, taken from slot 8; it receives the model's loading
     * state.
     */
    @NonNull
    private final kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding mboundView1;
    /**
     * TextView in slot 6 that shows the returned-product count in brackets; it has no public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityDetailsReturnSupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 23 entries from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsReturnSupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldIds 0 to 7 in onFieldChange.
        // Array entries 0 to 7 are the views with bound expressions; 8 and up come from the
        // include and the id table.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to find views with bound expressions.
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kz.pelnera.android.umag.databinding.LoadingStateForegroundBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.supplyStatus.setTag(null);
        this.textView78.setTag(null);
        this.textView80.setTag(null);
        this.textView82.setTag(null);
        this.totalSum.setTag(null);
        setRootTag(root);
        // mboundView1 must be assigned before this call, because invalidateAll forwards to it. The
        // call schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone matches every mask tested in
                // executeBindings (0x300, 0x301 and so on), so every value is recomputed.
                mDirtyFlags = 0x200L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts the nested loading binding, so a caller waiting for pending work waits on it
        // too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model and areAdditionalButtonsShown, telling the
        // caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyModel) variable);
        }
        else if (BR.areAdditionalButtonsShown == variableId) {
            setAreAdditionalButtonsShown((BooleanLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is part of every model mask, so the next pass rereads each field of the
            // new model and moves the observers to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAreAdditionalButtonsShown(@Nullable BooleanLiveData areAdditionalButtonsShown) {
        // Only stores the reference; no dirty bit is set here and no rebind is requested.
        this.mAreAdditionalButtonsShown = areAdditionalButtonsShown;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData as well, so it gets the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 supply, 1 comment, 2 returnProducts, 3 supplyTotal, 4 time, 5
        // message, 6 supplier, 7 areAdditionalButtonsShown. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSupply((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply>) object, fieldId);
            case 1 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelReturnProducts((kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct>) object, fieldId);
            case 3 :
                return onChangeModelSupplyTotal((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 4 :
                return onChangeModelTime((kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData) object, fieldId);
            case 5 :
                return onChangeModelMessage((androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue>) object, fieldId);
            case 6 :
                return onChangeModelSupplier((androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent>) object, fieldId);
            case 7 :
                return onChangeAreAdditionalButtonsShown((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSupply(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply> ModelSupply, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false, and
        // no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which executeBindings tests through mask 0x302 to rewrite
     * textView82.
     */
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the bracketed count text and its visibility through mask 0x304.
     */
    private boolean onChangeModelReturnProducts(kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct> ModelReturnProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplyTotal(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelSupplyTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessage(androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> ModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSupplier(androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> ModelSupplier, int fieldId) {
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

    // dirty flags
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelReturnProductsCountModelReturnProductsValueSizeInBracket = null;
        kz.ixtanor.umag.cabinet.operations.management.supply_return.details.DetailsReturnSupplyModel model = mModel;
        boolean modelReturnProductsIsEmpty = false;
        int modelReturnProductsSize = 0;
        java.lang.String modelCommentValue = null;
        int modelReturnProductsCountModelReturnProductsValueIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply> modelSupply = null;
        java.lang.String modelSupplierValueName = null;
        kz.pelnera.android.umag.base.repository.tools.LoadingState modelLoadingState = null;
        kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList<kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct> modelReturnProducts = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelSupplyTotal = null;
        kz.pelnera.android.umag.base.tools.livedata.CalendarLiveData modelTime = null;
        kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply modelSupplyValue = null;
        androidx.lifecycle.MutableLiveData<kz.ixtanor.umag.cabinet.organizations.pojo.Agent> modelSupplier = null;
        java.lang.String modelSupplyTotalValue = null;
        java.util.Calendar modelTimeValue = null;
        kz.pelnera.android.umag.utils.StringValue modelMessageValue = null;
        androidx.lifecycle.MutableLiveData<kz.pelnera.android.umag.utils.StringValue> modelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        kz.ixtanor.umag.cabinet.organizations.pojo.Agent modelSupplierValue = null;

        // 0x37f covers bits 0x1 to 0x40 plus 0x100 and 0x200; no model value is read unless one of
        // them is set.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x300L) != 0) {

                    if (model != null) {
                        // read model.loadingState
                        modelLoadingState = model.loadingState;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.supply
                        modelSupply = model.supply;
                    }
                    // Registering again in slot 0 moves the observer to the current model's
                    // supply, or drops it when modelSupply is null.
                    updateLiveDataRegistration(0, modelSupply);


                if (modelSupply != null) {
                    // read model.supply.value
                    modelSupplyValue = modelSupply.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.comment
                        modelComment = model.comment;
                    }
                    updateLiveDataRegistration(1, modelComment);


                if (modelComment != null) {
                    // read model.comment.value
                    modelCommentValue = modelComment.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.returnProducts
                        modelReturnProducts = model.returnProducts;
                    }
                    // The product list is an observable list rather than LiveData, so it uses the
                    // plain registration for slot 2.
                    updateRegistration(2, modelReturnProducts);


                // With a null list, size stays 0 and isEmpty stays false.
                if (modelReturnProducts != null) {
                    // read model.returnProducts.size()
                    modelReturnProductsSize = modelReturnProducts.size();
                    // read model.returnProducts.isEmpty()
                    modelReturnProductsIsEmpty = modelReturnProducts.isEmpty();
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(modelReturnProductsIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read ("(" + model.returnProducts.size()) + (")")
                modelReturnProductsCountModelReturnProductsValueSizeInBracket = ((((("(") + (modelReturnProductsSize))) + (")")));
                // read model.returnProducts.isEmpty() ? View.GONE : View.VISIBLE
                modelReturnProductsCountModelReturnProductsValueIsEmptyViewGONEViewVISIBLE = ((modelReturnProductsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.supplyTotal
                        modelSupplyTotal = model.supplyTotal;
                    }
                    updateLiveDataRegistration(3, modelSupplyTotal);


                if (modelSupplyTotal != null) {
                    // read model.supplyTotal.value
                    modelSupplyTotalValue = modelSupplyTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.time
                        modelTime = model.time;
                    }
                    updateLiveDataRegistration(4, modelTime);


                if (modelTime != null) {
                    // read model.time.value
                    modelTimeValue = modelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    updateLiveDataRegistration(5, modelMessage);


                if (modelMessage != null) {
                    // read model.message.value
                    modelMessageValue = modelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.supplier
                        modelSupplier = model.supplier;
                    }
                    updateLiveDataRegistration(6, modelSupplier);


                if (modelSupplier != null) {
                    // read model.supplier.value
                    modelSupplierValue = modelSupplier.getValue();
                }


                // A supplier LiveData that holds null leaves the name null.
                if (modelSupplierValue != null) {
                    // read model.supplier.value.name
                    modelSupplierValueName = modelSupplierValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The adapter receives the message LiveData itself, not its value, with contentView as
            // the target view.
            kz.pelnera.android.umag.binding.widget.ToastBindingAdapters.toast(this.contentView, modelMessage);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs only on a new model or a full invalidation, because loadingState is read as a
            // plain field with no registration.
            this.mboundView1.setLoadingState(modelLoadingState);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelReturnProductsCountModelReturnProductsValueSizeInBracket);
            this.mboundView6.setVisibility(modelReturnProductsCountModelReturnProductsValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the whole ReturnSupply, which is null when the model or its supply is
            // absent.
            kz.ixtanor.umag.cabinet.operations.binding.SupplyBindingAdapters.setSupplyDetailStatus(this.supplyStatus, modelSupplyValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, modelSupplierValueName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The pattern shows day.month.year, a bar, then 24-hour hours and minutes; a null
            // Calendar is passed on as is.
            kz.pelnera.android.umag.binding.DateBindingAdapters.setDateWithFormat(this.textView80, "dd.MM.yyyy | HH:mm", modelTimeValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView82, modelCommentValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The total is read as a String from the AmountEditor and passed to the amount adapter
            // as read.
            kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters.setAmount(this.totalSum, modelSupplyTotalValue);
        }
        // Runs the included binding's pending work in this same pass, after its loading state has
        // been set above.
        executeBindingsOn(mboundView1);
    }
}
