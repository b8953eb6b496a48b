/*
 * Extends the nomenclature edit activity with a supplier card. Its button opens a supplier dialog
 * for creating or editing a supplier. The dialog's result callbacks update the view model's
 * supplier list and the model's selection. getSpecs returns the supplier-aware specification that
 * subclasses supply, so the base activity and this class read the same card binding.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.supplier;

import android.view.inputmethod.EditorInfo;

import androidx.databinding.ViewDataBinding;

import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditActivity;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditActivitySpecification;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

public abstract class NomenclatureEditActivityFeatSupplier<M extends NomenclatureEditModelFeatSupplier, VM extends NomenclatureEditViewModelFeatSupplier<M>, VDB extends ViewDataBinding>
		extends NomenclatureEditActivity<M, VM, VDB> implements CreateSupplierBottomModalDialog.SupplierSubmission {

	@Override
	protected NomenclatureEditActivitySpecification getSpecs() {
		return getSpecsFeatSupplier();
	}

	@Override
	protected void initUiComponents() {
		super.initUiComponents();
		setSupplierCard(getSpecsFeatSupplier().getSupplierCard());
	}

	protected void setSupplierCard(ContentSupplierCardBinding supplierCard) {
		supplierCard.createOrEditSupplier.setOnClickListener(view -> {
			// With no selection, the dialog opens to create a supplier from the typed text. A
			// selection with an id opens it for editing. A selection without an id does nothing.
			Agent selection = model.supplierAutoCompleteModel.getSelection().getValue();
			if (selection == null) {
				createSupplier();
			} else if (selection.getId() != null) {
				editSupplier(selection.getId());
			}
		});
		setupFieldNavigation(supplierCard);
	}


	protected void setupFieldNavigation(ContentSupplierCardBinding supplierCard) {
		// Only new nomenclature gets this. The supplier field's keyboard action becomes Next for a
		// quick product and Done otherwise, and it updates whenever isQuickProduct changes.
		if (!model.isNewNomenclature.getValue()) return;
		model.isQuickProduct.observe(this, isQuickProduct -> {
			int imeOptions = isQuickProduct ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
			supplierCard.supplier.setImeOptions(imeOptions);
		});
	}

	private void createSupplier() {
		CreateSupplierBottomModalDialog dialog = CreateSupplierBottomModalDialog.Companion.newInstance(model.supplierAutoCompleteModel.getTypedValue().getValue());
		showDialog(dialog, dialog.getTag());
	}

	private void editSupplier(long supplierId) {
		CreateSupplierBottomModalDialog dialog = CreateSupplierBottomModalDialog.Companion.newInstance(supplierId);
		showDialog(dialog, dialog.getTag());
	}

	@Override
	public void onSupplierCreated(Agent newAgent) {
		// The view model reloads the list and then selects the new agent.
		viewModel.supplierCreated(newAgent);
	}

	@Override
	public void onSupplierEdited(Agent editedAgent) {
		viewModel.refreshSuppliersList();
		model.supplierAutoCompleteModel.setSelection(editedAgent);
	}

	protected abstract NomenclatureEditActivitySpecificationFeatSupplier getSpecsFeatSupplier();

}
