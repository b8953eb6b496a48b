/*
 * Model for a service nomenclature. On construction it sets defaults, a zero arrival cost and
 * piece as the only measure, then sets its dependencies. It reports its type as SERVICE and its
 * measure as piece, and any attempt to set another measure is turned into piece.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.service;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditModelFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductType;

public class EditServiceModel extends NomenclatureEditModelFeatSupplier {

    EditServiceModel() {
        setDefaultValues();
        setDependencies();
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();

        arrivalCost.setValue(BigDecimal.ZERO);
        measures.setValue(new Measure[] {Measure.PIECE});
    }

    @Override
    protected void setMeasure(Measure measure) {
        // forcing measure to always be "piece" for services.
        this.measure.setValue(Measure.PIECE);
    }

    @Override
    public ProductType getProductType() {
        return ProductType.SERVICE;
    }

    @Override
    public Measure getProductMeasure() {
        return Measure.PIECE;
    }
}
