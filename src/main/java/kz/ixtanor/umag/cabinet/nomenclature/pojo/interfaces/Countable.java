/*
 * Contract for anything that reports a Measure and a BigDecimal quantity.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

public interface Countable {
    Measure getMeasure();

    BigDecimal getQuantity();
}
