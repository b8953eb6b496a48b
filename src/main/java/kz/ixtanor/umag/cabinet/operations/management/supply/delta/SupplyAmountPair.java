/*
 * Immutable, serializable pair of a line's total amounts. One is computed at purchase price and
 * one at selling price. Instances come from a product through of, or from empty as a zero pair.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.delta;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class SupplyAmountPair implements Serializable {

  /**
   * Both totals are unit price times quantity, e.g. price 100, selling price 150 and quantity 3
   * give 300 and 450.
   */
  public static SupplyAmountPair of(SupplyProduct product) {
    BigDecimal quantity = product.getQuantity();
    BigDecimal amountByPrice = product.getPrice().multiply(quantity);
    BigDecimal amountBySellingPrice = product.getSellingPrice().multiply(quantity);
    return new SupplyAmountPair(amountByPrice, amountBySellingPrice);
  }

  /**
   * Zero for both amounts. It serves as the starting value when a counter has no original product.
   */
  public static SupplyAmountPair empty() {
    return new SupplyAmountPair(BigDecimal.ZERO, BigDecimal.ZERO);
  }

  private final BigDecimal amountByPrice;

  private final BigDecimal amountBySellingPrice;

  /**
   * Package-private, so outside the package pairs come only from of or empty, while the
   * subtraction in this package builds result pairs directly.
   */
  SupplyAmountPair(BigDecimal amountByPrice, BigDecimal amountBySellingPrice) {
    this.amountByPrice = amountByPrice;
    this.amountBySellingPrice = amountBySellingPrice;
  }

  public BigDecimal getAmountByPrice() {
    return amountByPrice;
  }

  public BigDecimal getAmountBySellingPrice() {
    return amountBySellingPrice;
  }
}
