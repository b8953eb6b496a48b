/*
 * Adds supplier selection to the nomenclature edit model. An autocomplete model holds the chosen
 * Agent, and a validation watches it. Loading a nomenclature copies its supplier into the
 * selection, and saving adds the selected supplier's id to the properties.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.supplier;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.AutoCompleteTextViewValidation;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditModel;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public abstract class NomenclatureEditModelFeatSupplier extends NomenclatureEditModel {

	public final AutoCompleteTextViewModel<Agent> supplierAutoCompleteModel = new AutoCompleteTextViewModel<>();

	/**
	 * Built from supplierAutoCompleteModel, so that field must be declared first.
	 */
	public final AutoCompleteTextViewValidation<Agent> supplierValidation = new AutoCompleteTextViewValidation<>(supplierAutoCompleteModel);

	@Override
	public void stripNomenclature(Nomenclature nomenclature) {
		super.stripNomenclature(nomenclature);
		setSupplier(nomenclature.getSupplier());
	}

	private void setSupplier(Agent supplier) {
		supplierAutoCompleteModel.setSelection(supplier);
	}

	@Override
	protected HashMap<String, Object> assembleProperties() {
		HashMap<String, Object> properties = super.assembleProperties();
		properties.put("supplierId", getSelectedSupplierId());
		return properties;
	}

	/**
	 * Returns null for no selection, a null id, or an id of -1. For example, an Agent with id 42
	 * gives 42, and one with id -1 gives null.
	 */
	private Long getSelectedSupplierId() {
		Agent selectedSupplier = supplierAutoCompleteModel.getSelection().getValue();
		if (selectedSupplier != null && selectedSupplier.getId() != null && selectedSupplier.getId() != -1) {
			return selectedSupplier.getId();
		}
		return null;
	}

	public MutableLiveData<?> getSupplier() {
		return supplierAutoCompleteModel.getSelection();
	}
}
