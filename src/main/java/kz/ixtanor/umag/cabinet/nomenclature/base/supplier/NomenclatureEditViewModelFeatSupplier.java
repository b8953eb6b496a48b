/*
 * Adds supplier handling to the nomenclature edit view model. It sets the supplier validation
 * message and loads the supplier list into the autocomplete model. It reloads that list after a
 * supplier is created or edited, and it counts the supplier in the input and change checks.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.supplier;

import android.app.Application;
import android.content.Intent;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditViewModel;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public abstract class NomenclatureEditViewModelFeatSupplier<M extends NomenclatureEditModelFeatSupplier>
		extends NomenclatureEditViewModel<M> {

	protected NomenclatureEditViewModelFeatSupplier(Application application, Intent intentArgs) {
		super(application, intentArgs);
		setValidationDependencies();
		loadSuppliersList();
	}

	private void setValidationDependencies() {
		String supplierNotSelectedErrorText = getApplication().getString(R.string.error_text_no_such_supplier);
		model.supplierValidation.setTypedButNotSelectedValidation(supplierNotSelectedErrorText);
	}

	private void loadSuppliersList(Agent selectionAfterLoading) {
		repository.getSuppliers(listResponse -> {
			// A null body gives an empty array. The selection is set after the data so it applies
			// to the new list.
			Agent[] suppliers = listResponse.body() != null ? listResponse.body().toArray(new Agent[0]) : new Agent[0];
			model.supplierAutoCompleteModel.setWholeSetOfData(suppliers);
			if (selectionAfterLoading != null) {
				model.supplierAutoCompleteModel.setSelection(selectionAfterLoading);
			}
		});
	}

	private void loadSuppliersList() {
		loadSuppliersList(null);
	}

	public void supplierCreated(Agent newSupplier) {
		// The old list is cleared before reloading, and the new supplier is selected when the
		// reload's response arrives.
		model.supplierAutoCompleteModel.setWholeSetOfData(null);
		loadSuppliersList(newSupplier);
	}

	public void refreshSuppliersList() {
		loadSuppliersList();
	}

	@Override
	protected boolean hasInputData() {
		boolean hasInputData = super.hasInputData();
		if (hasInputData) return true;

		return model.supplierAutoCompleteModel.getSelection().getValue() != null;
	}

	@Override
	protected boolean hasChangedData() {
		boolean hasChangedData = super.hasChangedData();

		if (hasChangedData) return true;

		Agent nomenclatureSupplier = model.nomenclature.getSupplier();
		boolean hasOriginalSupplier = nomenclatureSupplier != null;

		Agent selectedSupplier = model.supplierAutoCompleteModel.getSelection().getValue();
		// Reports a change when exactly one of the original and the selection is null. For
		// example, original null with selection A gives true, while both null falls through and
		// returns false.
		boolean supplierSetChanged = BigDecimalUtil.xor(hasOriginalSupplier, selectedSupplier != null);
		if (supplierSetChanged) return true;

		// When both are present, the supplier counts as changed unless the original equals the
		// selection.
		return hasOriginalSupplier && !nomenclatureSupplier.equals(selectedSupplier);
	}
}
