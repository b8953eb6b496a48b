/*
 * Declares the view fields and static factories for the return-supply product dialog layout, with
 * a bindable ReturnSupplyProductModel. All inflate and bind factories resolve to
 * R.layout.dialog_return_supply_product, and the forms without a component argument pass
 * DataBindingUtil's default component. The constructor only stores view references handed in by a
 * concrete subclass, which must provide setModel. getModel returns the stored model, which is null
 * until one is assigned.
 */
package kz.ixtanor.umag.cabinet.operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductModel;

@SuppressWarnings("unused")
public abstract class DialogReturnSupplyProductBinding extends ViewDataBinding
{
	public final DeviceCompatTextInputEditText arrivalCostInput;

	public final MaterialButton cancel;

	public final ConstraintLayout constraintLayout14;

	public final MultiViewTextInputLayout inputArrivalCostLayout;

	public final TextInputLayout inputQuantityLayout;

	public final MultiViewTextInputLayout inputTotalPriceLayout;

	public final NestedScrollView nestedScrollView;

	public final DeviceCompatTextInputEditText productNameInput;

	public final TextInputLayout productNameLayout;

	public final DeviceCompatTextInputEditText quantityInput;

	public final MaterialButton save;

	public final DeviceCompatTextInputEditText totalPriceInput;

	/**
	 * Exposed to binding expressions as the model variable; it stays null until assigned.
	 */
	@Bindable
	protected ReturnSupplyProductModel mModel;

	public final View view13;

	/**
	 * Views arrive already resolved from the inflated layout, and _localFieldCount is passed to
	 * the base class as the number of observed values.
	 */
	protected DialogReturnSupplyProductBinding(Object _bindingComponent, View _root, int _localFieldCount, DeviceCompatTextInputEditText arrivalCostInput, MaterialButton cancel, ConstraintLayout constraintLayout14, MultiViewTextInputLayout inputArrivalCostLayout, TextInputLayout inputQuantityLayout, MultiViewTextInputLayout inputTotalPriceLayout, NestedScrollView nestedScrollView, DeviceCompatTextInputEditText productNameInput, TextInputLayout productNameLayout, DeviceCompatTextInputEditText quantityInput, MaterialButton save, DeviceCompatTextInputEditText totalPriceInput, View view13)
	{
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
	public ReturnSupplyProductModel getModel() {
		return mModel;
	}

	public abstract void setModel(@Nullable ReturnSupplyProductModel Model);

	public static DialogReturnSupplyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
	{
		// Both short inflate forms fall back to DataBindingUtil's default component before
		// delegating.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static DialogReturnSupplyProductBinding inflate(LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogReturnSupplyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent)
	{
		// Inflates the dialog layout through the base class; when attachToRoot is true, the
		// inflated view is added to root.
		return (DialogReturnSupplyProductBinding) inflateInternal(inflater, R.layout.dialog_return_supply_product, root, attachToRoot, _bindingComponent);
	}

	@Deprecated
	public static DialogReturnSupplyProductBinding inflate(LayoutInflater inflater, Object _bindingComponent)
	{
		// Inflates with no parent and without attaching to anything.
		return (DialogReturnSupplyProductBinding) inflateInternal(inflater, R.layout.dialog_return_supply_product, null, false, _bindingComponent);
	}

	public static DialogReturnSupplyProductBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogReturnSupplyProductBinding bind(View view, Object _bindingComponent) {
		// Binds an already inflated view of this layout, and the cast assumes the binding produced
		// for that view is of this type.
		return (DialogReturnSupplyProductBinding) bind(_bindingComponent, view, R.layout.dialog_return_supply_product);
	}
}
