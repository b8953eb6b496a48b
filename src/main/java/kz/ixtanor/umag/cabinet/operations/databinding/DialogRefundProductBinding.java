/*
 * Declares the refund-product dialog's binding type. It holds final references to the dialog's
 * views with ids and a bindable RefundProductModel, and it offers static inflate and bind
 * factories. All of the factories resolve to the dialog_refund_product layout through
 * ViewDataBinding, and they use the default DataBindingUtil component unless one is passed in.
 * Pushing model data into the views is left to the concrete subclass's setModel.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kz.pelnera.android.umag.base.bugfix_components.DeviceCompatTextInputEditText;
import kz.pelnera.android.umag.base.view.customs.MultiViewTextInputLayout;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund.RefundProductModel;

/**
 * The view fields are set once by the constructor and are never reassigned.
 */
public abstract class DialogRefundProductBinding extends ViewDataBinding {

   @NonNull
   public final DeviceCompatTextInputEditText arrivalCostInput;
   @NonNull
   public final MaterialButton cancel;
   @NonNull
   public final ConstraintLayout constraintLayout14;
   @NonNull
   public final MultiViewTextInputLayout inputArrivalCostLayout;
   @NonNull
   public final MultiViewTextInputLayout inputQuantityLayout;
   @NonNull
   public final MultiViewTextInputLayout inputTotalPriceLayout;
   @NonNull
   public final NestedScrollView nestedScrollView;
   @NonNull
   public final DeviceCompatTextInputEditText productNameInput;
   @NonNull
   public final TextInputLayout productNameLayout;
   @NonNull
   public final DeviceCompatTextInputEditText quantityInput;
   @NonNull
   public final MaterialButton save;
   @NonNull
   public final DeviceCompatTextInputEditText totalPriceInput;
   @NonNull
   public final View view13;
   @Bindable
   protected RefundProductModel mModel;

   /**
    * _localFieldCount is passed to ViewDataBinding to size the observable slots the subclass may
    * register. Each view argument is stored unchanged in the field with the same name.
    */
   protected DialogRefundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
          DeviceCompatTextInputEditText arrivalCostInput,
          MaterialButton cancel,
          ConstraintLayout constraintLayout14,
          MultiViewTextInputLayout inputArrivalCostLayout,
          MultiViewTextInputLayout inputQuantityLayout,
          MultiViewTextInputLayout inputTotalPriceLayout,
          NestedScrollView nestedScrollView,
          DeviceCompatTextInputEditText productNameInput,
          TextInputLayout productNameLayout,
          DeviceCompatTextInputEditText quantityInput,
          MaterialButton save,
          DeviceCompatTextInputEditText totalPriceInput,
          View view13) {

      super(_bindingComponent, _root, _localFieldCount);
      this.arrivalCostInput = arrivalCostInput;
      this.cancel = cancel;
      this.constraintLayout14 = constraintLayout14;
      this.inputArrivalCostLayout = inputArrivalCostLayout;
      this.inputQuantityLayout = inputQuantityLayout;
      this.inputTotalPriceLayout = inputTotalPriceLayout;
      this.nestedScrollView = nestedScrollView;
      this.productNameInput = productNameInput;
      this.productNameLayout = productNameLayout;
      this.quantityInput = quantityInput;
      this.save = save;
      this.totalPriceInput = totalPriceInput;
      this.view13 = view13;
   }

   @Nullable
   public RefundProductModel getModel() {

      return mModel;
   }

   /**
    * The subclass stores the model and schedules a rebind.
    */
   public abstract void setModel(@Nullable RefundProductModel model);

   /**
    * Inflates dialog_refund_product with the default binding component, optionally attaching the
    * result to root.
    */
   @NonNull
   public static DialogRefundProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {

      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * All inflate overloads end here or in the parentless variant below, so the layout resource is
    * named only in these two places.
    */
   @NonNull
   @Deprecated
   public static DialogRefundProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {

      return ViewDataBinding.<DialogRefundProductBinding>inflateInternal(inflater, R.layout.dialog_refund_product, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent and with the default component.
    */
   @NonNull
   public static DialogRefundProductBinding inflate(@NonNull LayoutInflater inflater) {

      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static DialogRefundProductBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {

      // A null parent with attachToRoot false leaves the new view tree detached.
      return ViewDataBinding.<DialogRefundProductBinding>inflateInternal(inflater, R.layout.dialog_refund_product, null, false, component);
   }

   /**
    * Binds an already inflated view, using the default component.
    */
   public static DialogRefundProductBinding bind(@NonNull View view) {

      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogRefundProductBinding bind(@NonNull View view, @Nullable Object component) {

      // Looks up or creates the binding for a view of dialog_refund_product, casting the result to
      // this type.
      return (DialogRefundProductBinding) bind(component, view, R.layout.dialog_refund_product);
   }
}
