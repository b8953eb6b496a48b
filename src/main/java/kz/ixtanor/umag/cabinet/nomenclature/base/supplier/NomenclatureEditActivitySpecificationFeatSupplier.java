/*
 * Adds the supplier card binding to the edit-activity specification, for the supplier-aware
 * activity to wire up.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.supplier;

import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditActivitySpecification;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding;

public interface NomenclatureEditActivitySpecificationFeatSupplier
		extends NomenclatureEditActivitySpecification {

	ContentSupplierCardBinding getSupplierCard();

}
