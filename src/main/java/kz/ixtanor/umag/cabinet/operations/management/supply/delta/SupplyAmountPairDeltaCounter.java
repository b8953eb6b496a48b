/*
 * Tracks how a supply line's price and selling-price totals change, using the base delta counter.
 * A counter starts from a pair taken from a product or from zero. The base class then works out
 * deltas with the subtraction this class supplies, which subtracts field by field.
 * deltaFromNewItem uses a zero counter for a line that had no earlier value.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.delta;

import java.io.Serializable;
import java.math.BigDecimal;

import kz.pelnera.android.umag.base.tools.delta.DeltaCounter;
import kz.pelnera.android.umag.base.tools.delta.Subtraction;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;

public class SupplyAmountPairDeltaCounter extends DeltaCounter<SupplyAmountPair> implements Serializable {

  /**
   * Starts from the product's current totals, so later deltas are measured against this snapshot.
   */
  public static SupplyAmountPairDeltaCounter fillWith(SupplyProduct product) {
    SupplyAmountPair initialValue = SupplyAmountPair.of(product);
    return new SupplyAmountPairDeltaCounter(initialValue);
  }

  public static SupplyAmountPairDeltaCounter empty() {
    SupplyAmountPair initialValue = SupplyAmountPair.empty();
    return new SupplyAmountPairDeltaCounter(initialValue);
  }

  /**
   * Against a zero start, subtracting leaves the product's own totals, e.g. 300 and 450 stay 300
   * and 450.
   */
  public static SupplyAmountPair deltaFromNewItem(SupplyProduct product) {
    SupplyAmountPair pair = SupplyAmountPair.of(product);
    return empty().getDelta(pair);
  }

  /**
   * Private, so counters are made only through fillWith or empty.
   */
  private SupplyAmountPairDeltaCounter(SupplyAmountPair supplyAmountPair) {
    super(supplyAmountPair);
  }

  @Override
  protected Subtraction<SupplyAmountPair> subtraction() {
    return new SupplyAmountPairSubtraction();
  }

  /**
   * Serializable like the counter, so a counter holding it can be serialized as a whole.
   */
  static class SupplyAmountPairSubtraction implements Subtraction<SupplyAmountPair>, Serializable {

    @Override
    public SupplyAmountPair subtract(SupplyAmountPair finalValue, SupplyAmountPair initialValue) {
      BigDecimal amountByPrice = finalValue.getAmountByPrice()
          .subtract(initialValue.getAmountByPrice());
      BigDecimal amountBySellingPrice = finalValue.getAmountBySellingPrice()
          .subtract(initialValue.getAmountBySellingPrice());
      return new SupplyAmountPair(amountByPrice, amountBySellingPrice);
    }
  }
}
