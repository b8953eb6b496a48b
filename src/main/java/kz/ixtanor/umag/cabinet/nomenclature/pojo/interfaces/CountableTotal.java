/*
 * Adds a BigDecimal price to Countable's measure and quantity.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces;

import java.math.BigDecimal;

public interface CountableTotal extends Countable {
    BigDecimal getPrice();
}
