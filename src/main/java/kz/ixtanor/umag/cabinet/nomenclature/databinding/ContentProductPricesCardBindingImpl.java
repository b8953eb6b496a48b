/*
 * Keeps the product prices card in step with an EditProductModel. Each of ten observable model
 * fields, covering prices, markup, locks and visibility flags, is registered in a numbered
 * LiveData slot. A change to any of them sets a bit in mDirtyFlags. setModel, invalidateAll and
 * the slot callbacks only mark bits and request a rebind. executeBindings later takes and clears
 * the bits under the object's lock, re-reads only the fields whose bits are set, re-registers
 * them, and pushes their values to the views through binding adapters.
 */
package kz.ixtanor.umag.cabinet.nomenclature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;

public class ContentProductPricesCardBindingImpl extends ContentProductPricesCardBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 13 to 17. Slots
        // 0 to 12 are found through the tags those views carry instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prices_layout, 13);
        sViewsWithIds.put(R.id.prices_label, 14);
        sViewsWithIds.put(R.id.mark_up_info, 15);
        sViewsWithIds.put(R.id.selling_price_layout, 16);
        sViewsWithIds.put(R.id.wholesale_price_layout, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * mboundView3, mboundView9 and mboundView12 are the three labels that show the currency symbol
     * beside the price fields. They have no public field and are written only in the
     * full-invalidation block.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks the tree under root and fills an 18-slot array, indices 0 to 17, which the
     * private constructor then casts into fields.
     */
    public ContentProductPricesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentProductPricesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots (0 to 9). The slot ids here, in onFieldChange and in
        // updateLiveDataRegistration must stay aligned. bindings[0] is the card itself.
        super(bindingComponent, root, 10
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[2]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[8]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[16]
            , (kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText) bindings[11]
            , (kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout) bindings[17]
            );
        // Views found by tag get their tag reset to null once they have been captured, so the
        // layout's lookup markers do not stay on them.
        this.arrivalCostField.setTag(null);
        this.arrivalCostLayout.setTag(null);
        this.arrivalCostLock.setTag(null);
        this.markUpField.setTag(null);
        this.markupLayout.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pricesCard.setTag(null);
        this.productMarkupLock.setTag(null);
        this.productSellingPriceLock.setTag(null);
        this.sellingPriceField.setTag(null);
        this.wholesalePriceField.setTag(null);
        // The root is tagged with this binding before any binding runs, so a later bind on the
        // same root can find it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x800 alone matches the mask of every
                // block in executeBindings except 0x1000, which is derived during the pass. So the
                // next pass rebinds everything, including the one-time input filters and currency
                // labels.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, whether it came from a slot change, a new model
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.model, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel Model) {
        // The field is assigned before the bit is set, and executeBindings reads mModel only when
        // it runs, so the rebind always sees this model.
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is in every model-dependent mask but not in the 0x800 block, so replacing the
            // model leaves the input filters and currency labels untouched.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners that observe this binding's own model property. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration.
        // Any slot outside 0 to 9 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSellingPriceLock((kz.pelnera.android.umag.base.tools.lock.Lock) object, fieldId);
            case 1 :
                return onChangeModelWholesalePrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 2 :
                return onChangeModelArrivalCost((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 3 :
                return onChangeModelCanObserveArrivalCost((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelArrivalCostLock((kz.pelnera.android.umag.base.tools.lock.Lock) object, fieldId);
            case 5 :
                return onChangeModelIsNewNomenclature((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelSellingPrice((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 7 :
                return onChangeModelMarkUp((kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor) object, fieldId);
            case 8 :
                return onChangeModelMarkUpLock((kz.pelnera.android.umag.base.tools.lock.Lock) object, fieldId);
            case 9 :
                return onChangeModelShowLocks((kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows the same rule: only a whole-value change (BR._all) sets that
     * slot's bit, here 0x1, and returns true. Any other field id is reported as unhandled.
     */
    private boolean onChangeModelSellingPriceLock(kz.pelnera.android.umag.base.tools.lock.Lock ModelSellingPriceLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWholesalePrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelWholesalePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArrivalCost(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelArrivalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0xc28, so a change here re-evaluates the visibility of the arrival
     * cost and markup rows.
     */
    private boolean onChangeModelCanObserveArrivalCost(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelCanObserveArrivalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArrivalCostLock(kz.pelnera.android.umag.base.tools.lock.Lock ModelArrivalCostLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is also in mask 0xc28. A change to isNewNomenclature therefore re-reads
     * canObserveArrivalCost as well, because whether isNewNomenclature is read at all depends on
     * that value.
     */
    private boolean onChangeModelIsNewNomenclature(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelIsNewNomenclature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSellingPrice(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelSellingPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkUp(kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor ModelMarkUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarkUpLock(kz.pelnera.android.umag.base.tools.lock.Lock ModelMarkUpLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowLocks(kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData ModelShowLocks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working copy of the bits. The derived bits 0x1000 and 0x2000 are added only to this
        // copy, never to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsNewNomenclatureJavaLangObjectNull = false;
        java.lang.Boolean modelIsNewNomenclatureGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelArrivalCost = null;
        java.lang.String modelArrivalCostGetValue = null;
        kz.pelnera.android.umag.base.tools.lock.Lock modelSellingPriceLock = null;
        kz.pelnera.android.umag.base.tools.lock.Lock modelArrivalCostLock = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelCanObserveArrivalCost = null;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelShowLocks = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelSellingPrice = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelMarkUp = null;
        kz.pelnera.android.umag.base.tools.lock.Lock modelMarkUpLock = null;
        // The model is read once. If it is null, every field and value local below stays null.
        kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductModel model = mModel;
        java.lang.Boolean modelSellingPriceLockGetValue = null;
        boolean modelCanObserveArrivalCostJavaLangObjectNullTrueModelIsNewNomenclatureJavaLangObjectNull = false;
        kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData modelIsNewNomenclature = null;
        java.lang.String modelSellingPriceGetValue = null;
        java.lang.String modelMarkUpGetValue = null;
        java.lang.String modelWholesalePriceGetValue = null;
        kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor modelWholesalePrice = null;
        boolean modelCanObserveArrivalCostJavaLangObjectNull = false;
        java.lang.Boolean modelCanObserveArrivalCostGetValue = null;
        java.lang.Boolean modelShowLocksValue = null;
        java.lang.Boolean modelMarkUpLockGetValue = null;
        java.lang.Boolean modelArrivalCostLockGetValue = null;

        // 0xfff covers bits 0 to 11: the ten slots, the model bit and the invalidate bit.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask combines 0x800 (invalidateAll), 0x400 (new model) and the field's own slot
            // bit. Here that gives 0xc01 for slot 0.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read model.sellingPriceLock
                    modelSellingPriceLock = null;
                if (model != null) {
                    // read model.sellingPriceLock
                    modelSellingPriceLock = model.sellingPriceLock;
                }
                // Registration runs even when the lock is null. This re-points slot 0 at the
                // current object, so a lock from a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, modelSellingPriceLock);


                if (modelSellingPriceLock != null) {
                    // read model.sellingPriceLock.getValue()
                    modelSellingPriceLockGetValue = modelSellingPriceLock.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read model.wholesalePrice
                    modelWholesalePrice = null;
                if (model != null) {
                    // read model.wholesalePrice
                    modelWholesalePrice = model.wholesalePrice;
                }
                updateLiveDataRegistration(1, modelWholesalePrice);


                if (modelWholesalePrice != null) {
                    // read model.wholesalePrice.getValue()
                    modelWholesalePriceGetValue = modelWholesalePrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read model.arrivalCost
                    modelArrivalCost = null;
                if (model != null) {
                    // read model.arrivalCost
                    modelArrivalCost = model.arrivalCost;
                }
                updateLiveDataRegistration(2, modelArrivalCost);


                if (modelArrivalCost != null) {
                    // read model.arrivalCost.getValue()
                    modelArrivalCostGetValue = modelArrivalCost.getValue();
                }
            }
            // Runs when canObserveArrivalCost itself (0x8) or isNewNomenclature (0x20) changed,
            // because the two values are combined further down.
            if ((dirtyFlags & 0xc28L) != 0) {
                    // read model.canObserveArrivalCost
                    modelCanObserveArrivalCost = null;
                if (model != null) {
                    // read model.canObserveArrivalCost
                    modelCanObserveArrivalCost = model.canObserveArrivalCost;
                }
                updateLiveDataRegistration(3, modelCanObserveArrivalCost);


                if (modelCanObserveArrivalCost != null) {
                    // read model.canObserveArrivalCost.getValue()
                    modelCanObserveArrivalCostGetValue = modelCanObserveArrivalCost.getValue();
                }


                    // read ViewDataBinding.safeUnbox(model.canObserveArrivalCost.getValue())
                    modelCanObserveArrivalCostJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelCanObserveArrivalCostGetValue);
            // Chooses which branch handles isNewNomenclature. A true value adds 0x2000. A false
            // value, which safeUnbox also yields for a null value or a missing model, adds 0x1000.
            if((dirtyFlags & 0xc28L) != 0) {
                if(modelCanObserveArrivalCostJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read model.arrivalCostLock
                    modelArrivalCostLock = null;
                if (model != null) {
                    // read model.arrivalCostLock
                    modelArrivalCostLock = model.arrivalCostLock;
                }
                updateLiveDataRegistration(4, modelArrivalCostLock);


                if (modelArrivalCostLock != null) {
                    // read model.arrivalCostLock.getValue()
                    modelArrivalCostLockGetValue = modelArrivalCostLock.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read model.sellingPrice
                    modelSellingPrice = null;
                if (model != null) {
                    // read model.sellingPrice
                    modelSellingPrice = model.sellingPrice;
                }
                updateLiveDataRegistration(6, modelSellingPrice);


                if (modelSellingPrice != null) {
                    // read model.sellingPrice.getValue()
                    modelSellingPriceGetValue = modelSellingPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read model.markUp
                    modelMarkUp = null;
                if (model != null) {
                    // read model.markUp
                    modelMarkUp = model.markUp;
                }
                updateLiveDataRegistration(7, modelMarkUp);


                if (modelMarkUp != null) {
                    // read model.markUp.getValue()
                    modelMarkUpGetValue = modelMarkUp.getValue();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the markup lock slot.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read model.markUpLock
                    modelMarkUpLock = null;
                if (model != null) {
                    // read model.markUpLock
                    modelMarkUpLock = model.markUpLock;
                }
                updateLiveDataRegistration(8, modelMarkUpLock);


                if (modelMarkUpLock != null) {
                    // read model.markUpLock.getValue()
                    modelMarkUpLockGetValue = modelMarkUpLock.getValue();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200. The showLocks value is kept boxed and may be null
            // when the model or its value is null.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read model.showLocks
                    modelShowLocks = null;
                if (model != null) {
                    // read model.showLocks
                    modelShowLocks = model.showLocks;
                }
                updateLiveDataRegistration(9, modelShowLocks);


                if (modelShowLocks != null) {
                    // read model.showLocks.getValue()
                    modelShowLocksValue = modelShowLocks.getValue();
                }
            }
        }

        // isNewNomenclature is read, and slot 5 registered, only when canObserveArrivalCost came
        // out false. When it is true the OR below is already decided, and slot 5 is left as it
        // was.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read model.isNewNomenclature
                modelIsNewNomenclature = null;
            if (model != null) {
                // read model.isNewNomenclature
                modelIsNewNomenclature = model.isNewNomenclature;
            }
            updateLiveDataRegistration(5, modelIsNewNomenclature);


            if (modelIsNewNomenclature != null) {
                // read model.isNewNomenclature.getValue()
                modelIsNewNomenclatureGetValue = modelIsNewNomenclature.getValue();
            }


                // read ViewDataBinding.safeUnbox(model.isNewNomenclature.getValue())
                modelIsNewNomenclatureJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelIsNewNomenclatureGetValue);
        }

        // Short-circuit OR. For example, canObserveArrivalCost null unboxes to false and adds
        // 0x1000. isNewNomenclature is then read, and if it is true the result is true. If
        // canObserveArrivalCost is true, the result is true without reading isNewNomenclature.
        if ((dirtyFlags & 0xc28L) != 0) {

                // read (ViewDataBinding.safeUnbox(model.canObserveArrivalCost.getValue())) || (safeUnbox(model.isNewNomenclature.getValue()))
                modelCanObserveArrivalCostJavaLangObjectNullTrueModelIsNewNomenclatureJavaLangObjectNull = ((modelCanObserveArrivalCostJavaLangObjectNull) ? (true) : (modelIsNewNomenclatureJavaLangObjectNull));
        }
        // Only the arrival cost field gets focus tracking in addition to the amount editor
        // binding. The other amount fields receive just the editor.
        if ((dirtyFlags & 0xc04L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.arrivalCostField, modelArrivalCost);
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.trackFocus(this.arrivalCostField, modelArrivalCost);
        }
        // One-time setup that runs only on a full invalidation. It puts decimal-digit input
        // filters on the four amount fields and currency symbols on the three labels, none of
        // which depend on the model.
        if ((dirtyFlags & 0x800L) != 0) {

            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.arrivalCostField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.markUpField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter.currencySymbol());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.sellingPriceField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
            kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters.setInputFilter(this.wholesalePriceField, kz.pelnera.android.umag.utils.DecimalDigitsInputFilter.klass());
        }
        // The field and its surrounding layout are toggled together for both arrival cost and
        // markup, so neither row is left half-visible.
        if ((dirtyFlags & 0xc28L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCostField, modelCanObserveArrivalCostJavaLangObjectNullTrueModelIsNewNomenclatureJavaLangObjectNull);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCostLayout, modelCanObserveArrivalCostJavaLangObjectNullTrueModelIsNewNomenclatureJavaLangObjectNull);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.markUpField, modelCanObserveArrivalCostJavaLangObjectNullTrueModelIsNewNomenclatureJavaLangObjectNull);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.markupLayout, modelCanObserveArrivalCostJavaLangObjectNullTrueModelIsNewNomenclatureJavaLangObjectNull);
        }
        // The adapter is given the Lock object itself, not its unwrapped value, and is called with
        // null when there is no model.
        if ((dirtyFlags & 0xc10L) != 0) {

            kz.ixtanor.umag.cabinet.nomenclature.binding.NomenclatureBindingAdapters.setLocked(this.arrivalCostLock, modelArrivalCostLock);
        }
        // The three lock checkboxes share a single visibility source, showLocks.
        if ((dirtyFlags & 0xe00L) != 0) {

            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.arrivalCostLock, modelShowLocksValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.productMarkupLock, modelShowLocksValue);
            kz.pelnera.android.umag.binding.CommonBindingAdapters.visibleGone(this.productSellingPriceLock, modelShowLocksValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.markUpField, modelMarkUp);
        }
        // Runs for the markup lock bit or any model-wide change, as does the selling price lock
        // block below with its own bit.
        if ((dirtyFlags & 0xd00L) != 0) {

            kz.ixtanor.umag.cabinet.nomenclature.binding.NomenclatureBindingAdapters.setLocked(this.productMarkupLock, modelMarkUpLock);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            kz.ixtanor.umag.cabinet.nomenclature.binding.NomenclatureBindingAdapters.setLocked(this.productSellingPriceLock, modelSellingPriceLock);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.sellingPriceField, modelSellingPrice);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The wholesale price field rebinds only on its own slot bit, 0x2, or on a model-wide
            // change. Selling price and markup do the same with bits 0x40 and 0x80.
            kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter.amountEditor(this.wholesalePriceField, modelWholesalePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sellingPriceLock
        flag 1 (0x2L): model.wholesalePrice
        flag 2 (0x4L): model.arrivalCost
        flag 3 (0x8L): model.canObserveArrivalCost
        flag 4 (0x10L): model.arrivalCostLock
        flag 5 (0x20L): model.isNewNomenclature
        flag 6 (0x40L): model.sellingPrice
        flag 7 (0x80L): model.markUp
        flag 8 (0x100L): model.markUpLock
        flag 9 (0x200L): model.showLocks
        flag 10 (0x400L): model
        flag 11 (0x800L): null
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(model.canObserveArrivalCost.getValue()) is false
        flag 13 (0x2000L): ViewDataBinding.safeUnbox(model.canObserveArrivalCost.getValue()) is true
    flag mapping end*/
}
