/*
 * Connects a purchase-product dialog layout to a PurchaseProductModel through data binding,
 * keeping one bit per observed model value in a dirty-flag word. The constructor maps the layout
 * views into an array, hands the bound views to the parent binding and then marks everything
 * dirty. Model setters and LiveData callbacks only set flag bits and request a rebind.
 * executeBindings later takes and clears the flags, reads the matching model values and pushes
 * each one into its view. Two inverse listeners carry the switch state and the product-name text
 * back into the model's LiveData.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.pelnera.android.umag.binding.widget.AmountEditorBindingAdapter;
import kz.pelnera.android.umag.binding.widget.CompoundButtonBindingAdapters;
import kz.pelnera.android.umag.binding.widget.EditTextBindingAdapters;
import kz.ixtanor.umag.cabinet.operations.BR;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductModel;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;

public class DialogPurchaseProductBindingImpl extends DialogPurchaseProductBinding {

   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Views that have ids but no binding expressions, keyed by id to their slot in the bindings
    * array; they fill slots 21 to 28 after the bound views in slots 0 to 20.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
      // mapBindings fills one array of 29 slots, so every slot number here must stay below that
      // size and must not reuse a slot that a bound view occupies.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.nested_scroll_view, 21);
      sViewsWithIds.put(R.id.product_name_layout, 22);
      sViewsWithIds.put(R.id.constraintLayout14, 23);
      sViewsWithIds.put(R.id.constraintLayout15, 24);
      sViewsWithIds.put(R.id.tutorial_anchor, 25);
      sViewsWithIds.put(R.id.view13, 26);
      sViewsWithIds.put(R.id.cancel, 27);
      sViewsWithIds.put(R.id.save, 28);
   }

   /**
    * Root CoordinatorLayout in slot 0; it is only tagged and untagged here and gets no data.
    */
   @NonNull
   private final CoordinatorLayout mboundView0;
   /**
    * Slots 11, 16, 19 and 6 hold label views that only receive the currency symbol when every
    * binding is invalidated.
    */
   @NonNull
   private final AppCompatTextView mboundView11;
   @NonNull
   private final AppCompatTextView mboundView16;
   @NonNull
   private final AppCompatTextView mboundView19;
   @NonNull
   private final AppCompatTextView mboundView6;
   /**
    * Inverse side of the switch binding: reads the switch's checked state and writes it into
    * model.autoChangeSellingPrice. If the model or that LiveData is null, the value is dropped.
    */
   private InverseBindingListener autoCorrectSellingPriceSwitchandroidUnboxCheckedAttrChanged = new InverseBindingListener() {

      @ Override
      public void onChange() {

         boolean unboxCheckedSwitchCallbackValue = autoCorrectSellingPriceSwitch.isChecked();
         kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductModel modelAutoChangeSellingPriceLivedataValue = mModel;
         if (modelAutoChangeSellingPriceLivedataValue != null) {
            BooleanLiveData modelAutoChangeSellingPriceLivedata = modelAutoChangeSellingPriceLivedataValue.autoChangeSellingPrice;
            if (modelAutoChangeSellingPriceLivedata != null) {
               modelAutoChangeSellingPriceLivedata.setValue(unboxCheckedSwitchCallbackValue);
            }
         }
      }
   };
   /**
    * Inverse side of the product-name text: reads productNameInput's text as a String and stores
    * it in model.productName. If the model or that LiveData is null, the edit is dropped.
    */
   private InverseBindingListener productNameInputandroidTextAttrChanged = new InverseBindingListener() {

      @ 
      Override
      public void onChange() {

         String productNameInputTextValue = TextViewBindingAdapter.getTextString(productNameInput);
         kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductModel modelProductNameLiveDataValue = mModel;
         if (modelProductNameLiveDataValue != null) {
            kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData<java.lang.String> modelProductNameLiveData = modelProductNameLiveDataValue.productName;
            if (modelProductNameLiveData != null) {
               modelProductNameLiveData.setValue(productNameInputTextValue);
            }
         }
      }
   };
   /**
    * Dirty bits: 0x1 discount, 0x2 markUp, 0x4 isIntegerMeasure, 0x8 arrivalCost, 0x10
    * sellingPrice, 0x20 price, 0x40 amount, 0x80 productName, 0x100 quantity, 0x200
    * autoChangeSellingPrice, 0x400 model replaced, 0x800 full invalidate. It starts at -1, and the
    * constructor's invalidateAll resets it to 0x800.
    */
   private long mDirtyFlags = -1;
   /**
    * Product-name text from the previous binding pass, handed to the text adapter as the old value
    * next to the new one.
    */
   @Nullable
   private String mOldModelProductNameGetValue;

   /**
    * Public entry point: maps the inflated view tree into 29 slots using sViewsWithIds, then
    * delegates to the private constructor.
    */
   public DialogPurchaseProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

      this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
   }

   /**
    * Casts each array slot to its view type; the slot numbers must match those used by mapBindings
    * and sViewsWithIds.
    */
   private DialogPurchaseProductBindingImpl(DataBindingComponent bindingComponent, View root,
           Object[] bindings) {

      // The 10 is the number of local observable slots, matching ids 0 to 9 in onFieldChange and
      // updateLiveDataRegistration.
      super(bindingComponent, root, 10
              , (DeviceCompatTextInputEditText) bindings[5]
              , (SwitchCompat) bindings[20]
              , (MaterialButton) bindings[27]
              , (ConstraintLayout) bindings[23]
              , (ConstraintLayout) bindings[24]
              , (DeviceCompatTextInputEditText) bindings[8]
              , (DeviceCompatTextInputEditText) bindings[10]
              , (MultiViewTextInputLayout) bindings[4]
              , (MultiViewTextInputLayout) bindings[7]
              , (MultiViewTextInputLayout) bindings[9]
              , (MultiViewTextInputLayout) bindings[12]
              , (MultiViewTextInputLayout) bindings[2]
              , (MultiViewTextInputLayout) bindings[14]
              , (MultiViewTextInputLayout) bindings[17]
              , (DeviceCompatTextInputEditText) bindings[13]
              , (NestedScrollView) bindings[21]
              , (DeviceCompatTextInputEditText) bindings[1]
              , (TextInputLayout) bindings[22]
              , (DeviceCompatTextInputEditText) bindings[3]
              , (MaterialButton) bindings[28]
              , (DeviceCompatTextInputEditText) bindings[15]
              , (DeviceCompatTextInputEditText) bindings[18]
              , (View) bindings[25]
              , (View) bindings[26]
      );
      // Each view's tag is cleared once mapping is done, so the binding's temporary layout tags
      // are not left on the views.
      this.arrivalCostInput.setTag(null);
      this.autoCorrectSellingPriceSwitch.setTag(null);
      this.discountInput.setTag(null);
      this.discountPriceInput.setTag(null);
      this.inputArrivalCostLayout.setTag(null);
      this.inputDiscountLayout.setTag(null);
      this.inputDiscountPriceLayout.setTag(null);
      this.inputMarkupLayout.setTag(null);
      this.inputQuantityLayout.setTag(null);
      this.inputSellingPriceLayout.setTag(null);
      this.inputTotalPriceLayout.setTag(null);
      this.markupInput.setTag(null);
      this.mboundView0 = (CoordinatorLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView11 = (AppCompatTextView) bindings[11];
      this.mboundView11.setTag(null);
      this.mboundView16 = (AppCompatTextView) bindings[16];
      this.mboundView16.setTag(null);
      this.mboundView19 = (AppCompatTextView) bindings[19];
      this.mboundView19.setTag(null);
      this.mboundView6 = (AppCompatTextView) bindings[6];
      this.mboundView6.setTag(null);
      this.productNameInput.setTag(null);
      this.quantityInput.setTag(null);
      this.sellingPriceInput.setTag(null);
      this.totalPriceInput.setTag(null);
      // Attaches this binding to the root view, so a later bind call on the same view can find it.
      setRootTag(root);
      // Schedules the first full bind; without it, no model value, listener or currency label
      // would reach the views.
      invalidateAll();
   }

   /**
    * Sets only the 0x800 bit, which every mask in executeBindings includes, so the next pass
    * rewrites every view and reinstalls the listeners.
    */
   @ Override
   public void invalidateAll() {

      synchronized (this) {
         mDirtyFlags = 0x800L;
      }
      requestRebind();
   }

   /**
    * Reports whether any dirty bit is still waiting for executeBindings.
    */
   @ Override
   public boolean hasPendingBindings() {

      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Accepts only BR.model; for any other id nothing is stored and false is returned.
    */
   @ Override
   public boolean setVariable(int variableId, @Nullable Object variable) {

      boolean variableSet = true;
      if (BR.model == variableId) {
         setModel((kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * Stores the new model, marks bit 0x400 and notifies observers of the BR.model property. Every
    * value mask includes 0x400, so all model-driven views rebind, but the 0x800-only block with
    * listeners and labels does not.
    */
   @Override
   public void setModel(@Nullable PurchaseProductModel Model) {

      this.mModel = Model;
      synchronized (this) {
         mDirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(BR.model);
      super.requestRebind();
   }

   /**
    * Called when a LiveData registered in slot localFieldId changes. The slot number picks the
    * handler, and each handler ORs in its own dirty bit. Unknown slots return false and mark
    * nothing.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      switch (localFieldId) {
         case 0:
            return onChangeModelDiscount((AmountEditor) object, fieldId);
         case 1:
            return onChangeModelMarkUp((AmountEditor) object, fieldId);
         case 2:
            return onChangeModelIsIntegerMeasure((BooleanLiveData) object, fieldId);
         case 3:
            return onChangeModelArrivalCost((AmountEditor) object, fieldId);
         case 4:
            return onChangeModelSellingPrice((AmountEditor) object, fieldId);
         case 5:
            return onChangeModelPrice((AmountEditor) object, fieldId);
         case 6:
            return onChangeModelAmount((AmountEditor) object, fieldId);
         case 7:
            return onChangeModelProductName((TwoWayBindingLiveData<String>) object, fieldId);
         case 8:
            return onChangeModelQuantity((AmountEditor) object, fieldId);
         case 9:
            return onChangeModelAutoChangeSellingPrice((BooleanLiveData) object, fieldId);
      }
      return false;
   }

   /**
    * Each handler in this group reacts only to BR._all, the id sent for a whole-value change;
    * other field ids return false and mark nothing.
    */
   private boolean onChangeModelDiscount(AmountEditor ModelDiscount, int fieldId) {

      // For example, a discount change arrives as slot 0 and sets bit 0x1. Then 0x1 & 0xc01 is
      // non-zero, while 0x1 & 0xc02 is 0, so only the discount views rebind.
      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelMarkUp(AmountEditor ModelMarkUp, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelIsIntegerMeasure(BooleanLiveData ModelIsIntegerMeasure, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelArrivalCost(AmountEditor ModelArrivalCost, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelSellingPrice(AmountEditor ModelSellingPrice, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelPrice(AmountEditor ModelPrice, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelAmount(AmountEditor ModelAmount, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 0x80 also drives the old-value bookkeeping for the product-name text at the end of
    * executeBindings.
    */
   private boolean onChangeModelProductName(TwoWayBindingLiveData<String> ModelProductName, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelQuantity(AmountEditor ModelQuantity, int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeModelAutoChangeSellingPrice(BooleanLiveData ModelAutoChangeSellingPrice,
          int fieldId) {

      if (fieldId == BR._all) {
         synchronized (this) {
            mDirtyFlags |= 0x200L;
         }
         return true;
      }
      return false;
   }

   /**
    * Runs the pending rebind. Model values are read first into locals, and views are written
    * afterwards, each group only when its mask matches. A null model or null LiveData leaves the
    * local at null or false, and that value is still pushed to the view.
    */
   @Override
   protected void executeBindings() {

      long dirtyFlags = 0;
      // The flags are copied and zeroed under the lock. A change that arrives while views are
      // being written sets fresh bits and causes a later pass instead of being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      AmountEditor modelDiscountInstance = null;
      String modelDiscountValue = null;
      AmountEditor modelMarkUpInstance = null;
      String modelMarkUpValue = null;
      BooleanLiveData modelIsIntegerMeasureLiveData = null;
      boolean modelIsIntegerMeasureValue = false;
      AmountEditor modelArrivalCostInstance = null;
      String modelArrivalCostValue = null;
      AmountEditor modelSellingPriceInstance = null;
      String modelSellingPriceValue = null;
      AmountEditor modelPriceInstance = null;
      String modelPriceValue = null;
      AmountEditor modelAmountInstance = null;
      String modelAmountValue = null;
      TwoWayBindingLiveData<String> modelProductNameLiveData = null;
      String modelProductNameValue = null;
      AmountEditor modelQuantityInstance = null;
      String modelQuantityValue = null;
      BooleanLiveData modelAutoChangeSellingPriceLiveData = null;
      Boolean modelAutoChangeSellingPriceValue = null;
      // Read once, so the whole pass uses the same model even if setModel runs meanwhile.
      PurchaseProductModel model = mModel;

      // 0xfff covers all twelve bits; with no bits set, nothing is read and no mask below can
      // match.
      if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the value's own bit plus 0x400 and 0x800; for example, 0xc01 is 0x800 |
            // 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.discount
                        modelDiscountInstance = model.discount;
                    }
                    // Registers the current discount LiveData in slot 0, so its changes come back
                    // through onFieldChange with id 0. After a model swap this re-points the slot
                    // at the new model's field.
                    updateLiveDataRegistration(0, modelDiscountInstance);

                    if (modelDiscountInstance != null) {
                        // read model.discount.value
                        modelDiscountValue = modelDiscountInstance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.markUp
                        modelMarkUpInstance = model.markUp;
                    }
                    updateLiveDataRegistration(1, modelMarkUpInstance);

                    if (modelMarkUpInstance != null) {
                        // read model.markUp.value
                        modelMarkUpValue = modelMarkUpInstance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.isIntegerMeasure
                        modelIsIntegerMeasureLiveData = model.isIntegerMeasure;
                    }
                    // safeUnbox turns a null or missing Boolean into false, so the quantity input
                    // type falls back to the false case when no value is set.
                    updateLiveDataRegistration(2, modelIsIntegerMeasureLiveData);

                    // read ViewDataBinding.safeUnbox(model.isIntegerMeasure.value)
                    modelIsIntegerMeasureValue = ViewDataBinding.safeUnbox(
                            modelIsIntegerMeasureLiveData != null ? modelIsIntegerMeasureLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.arrivalCost
                        modelArrivalCostInstance = model.arrivalCost;
                    }
                    updateLiveDataRegistration(3, modelArrivalCostInstance);

                    if (modelArrivalCostInstance != null) {
                        // read model.arrivalCost.value
                        modelArrivalCostValue = modelArrivalCostInstance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.sellingPrice
                        modelSellingPriceInstance = model.sellingPrice;
                    }
                    updateLiveDataRegistration(4, modelSellingPriceInstance);

                    if (modelSellingPriceInstance != null) {
                        // read model.sellingPrice.value
                        modelSellingPriceValue = modelSellingPriceInstance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPriceInstance = model.price;
                    }
                    updateLiveDataRegistration(5, modelPriceInstance);

                    if (modelPriceInstance != null) {
                        // read model.price.value
                        modelPriceValue = modelPriceInstance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.amount
                        modelAmountInstance = model.amount;
                    }
                    updateLiveDataRegistration(6, modelAmountInstance);

                    if (modelAmountInstance != null) {
                        // read model.amount.value
                        modelAmountValue = modelAmountInstance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.productName
                        modelProductNameLiveData = model.productName;
                    }
                    updateLiveDataRegistration(7, modelProductNameLiveData);

                    if (modelProductNameLiveData != null) {
                        // read model.productName.value
                        modelProductNameValue = modelProductNameLiveData.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the quantity bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.quantity
                        modelQuantityInstance = model.quantity;
                    }
                    updateLiveDataRegistration(8, modelQuantityInstance);

                    if (modelQuantityInstance != null) {
                        // read model.quantity.value
                        modelQuantityValue = modelQuantityInstance.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the auto-change bit. The value stays a boxed Boolean
            // and may be null when it reaches setChecked.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.autoChangeSellingPrice
                        modelAutoChangeSellingPriceLiveData = model.autoChangeSellingPrice;
                    }
                    updateLiveDataRegistration(9, modelAutoChangeSellingPriceLiveData);

                    if (modelAutoChangeSellingPriceLiveData != null) {
                        // read model.autoChangeSellingPrice.value
                        modelAutoChangeSellingPriceValue = modelAutoChangeSellingPriceLiveData.getValue();
                    }
            }
      }
      // Each AmountEditor is handed to its input, and its current string value goes to the
      // surrounding layout's error check.
      if ((dirtyFlags & 0xc08L) != 0) {
            AmountEditorBindingAdapter.amountEditor(this.arrivalCostInput, modelArrivalCostInstance);
            EditTextBindingAdapters.invalidateError(this.inputArrivalCostLayout, modelArrivalCostValue);
      }
      if ((dirtyFlags & 0xe00L) != 0) {
            CompoundButtonBindingAdapters.setChecked(this.autoCorrectSellingPriceSwitch, modelAutoChangeSellingPriceValue);
      }
      // Runs only on a full invalidate: it installs the inverse listeners and currency labels,
      // which do not depend on model data.
      if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapters.setListeners(this.autoCorrectSellingPriceSwitch, null, this.autoCorrectSellingPriceSwitchandroidUnboxCheckedAttrChanged);
            // The same currency symbol goes to all four label views.
            TextViewBindingAdapter.setText(this.mboundView11, TextConverter.currencySymbol());
            TextViewBindingAdapter.setText(this.mboundView16, TextConverter.currencySymbol());
            TextViewBindingAdapter.setText(this.mboundView19, TextConverter.currencySymbol());
            TextViewBindingAdapter.setText(this.mboundView6, TextConverter.currencySymbol());
            // Only the after-change callback is wired, so model.productName is updated with the
            // text after each edit.
            TextViewBindingAdapter.setTextWatcher(this.productNameInput, null, null, null, productNameInputandroidTextAttrChanged);
      }
      if ((dirtyFlags & 0xc01L) != 0) {
            AmountEditorBindingAdapter.amountEditor(this.discountInput, modelDiscountInstance);
            EditTextBindingAdapters.invalidateError(this.inputDiscountLayout, modelDiscountValue);
      }
      // model.price feeds discountPriceInput and its layout.
      if ((dirtyFlags & 0xc20L) != 0) {
            AmountEditorBindingAdapter.amountEditor(this.discountPriceInput, modelPriceInstance);
            EditTextBindingAdapters.invalidateError(this.inputDiscountPriceLayout, modelPriceValue);
      }
      if ((dirtyFlags & 0xc02L) != 0) {
            EditTextBindingAdapters.invalidateError(this.inputMarkupLayout, modelMarkUpValue);
            AmountEditorBindingAdapter.amountEditor(this.markupInput, modelMarkUpInstance);
      }
      if ((dirtyFlags & 0xd00L) != 0) {
            EditTextBindingAdapters.invalidateError(this.inputQuantityLayout, modelQuantityValue);
            AmountEditorBindingAdapter.amountEditor(this.quantityInput, modelQuantityInstance);
      }
      if ((dirtyFlags & 0xc10L) != 0) {
            EditTextBindingAdapters.invalidateError(this.inputSellingPriceLayout, modelSellingPriceValue);
            AmountEditorBindingAdapter.amountEditor(this.sellingPriceInput, modelSellingPriceInstance);
      }
      // model.amount feeds totalPriceInput and its layout.
      if ((dirtyFlags & 0xc40L) != 0) {
            EditTextBindingAdapters.invalidateError(this.inputTotalPriceLayout, modelAmountValue);
            AmountEditorBindingAdapter.amountEditor(this.totalPriceInput, modelAmountInstance);
      }
      if ((dirtyFlags & 0xc80L) != 0) {
            // The previous and new text are both passed, so the adapter can compare them against
            // the field's current text.
            EditTextBindingAdapters.setText(this.productNameInput, mOldModelProductNameGetValue, modelProductNameValue);
            AmountEditorBindingAdapter.trackFocus(this.productNameInput, modelProductNameLiveData);
      }
      // isIntegerMeasure picks the quantity field's input type; it is set after the quantity
      // AmountEditor binding.
      if ((dirtyFlags & 0xc04L) != 0) {
            EditTextBindingAdapters.setInputType(this.quantityInput, modelIsIntegerMeasureValue);
      }
      // The old value is saved only after setText has used it, so the next pass compares against
      // the text just bound.
      if ((dirtyFlags & 0xc80L) != 0) {
               this.mOldModelProductNameGetValue = modelProductNameValue;
      }
   }
}
