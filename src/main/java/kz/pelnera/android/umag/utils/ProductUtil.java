/*
 * Converts product prices between arrival cost, markup percent and selling price, between full
 * price, discount percent and discounted price, and between unit and total price. Markup and
 * discount are whole percents, turned into fractions by dividing by HUNDRED. Divisions keep three
 * decimals with half-up rounding. Null inputs yield a fixed fallback instead of an exception.
 */
package kz.pelnera.android.umag.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class ProductUtil {
    private static int BIG_DECIMAL_SCALE_DEFAULT = 3;
    private static int BIG_DECIMAL_SCALE_ZERO = 0;
    private static final double ROUNDING_STEP = 3d;
    /**
     * Scale 0, so multiplying a price by 100 adds no decimal places.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100).setScale(BIG_DECIMAL_SCALE_ZERO, RoundingMode.HALF_EVEN);


    public static BigDecimal calculatePriceBefore(BigDecimal totalPrice, BigDecimal quantity) {
        if (totalPrice == null || quantity == null) return BigDecimal.ZERO;
        // compareTo treats 0 and 0.000 alike; e.g. total 250 over quantity 2 gives 125.000.
        if (quantity.compareTo(BigDecimal.ZERO) == 0) return BigDecimal.ZERO;
        return totalPrice.divide(quantity, BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal calculateArrivalCost(BigDecimal sellingPrice, BigDecimal markup) {
        if (sellingPrice == null || markup == null) return BigDecimal.ZERO;
        // A markup of -100 makes the divisor 1 + markup/100 zero, so zero is returned; e.g.
        // selling 125 with markup 25 divides by 1.250 to give 100.000.
        if (markup.divide(HUNDRED, BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP).add(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0) return BigDecimal.ZERO;
        return sellingPrice.divide(markup.divide(HUNDRED, BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP).add(BigDecimal.ONE), BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The int argument is passed as the division scale, so it sets how many decimals the markup
     * keeps.
     */
    public static BigDecimal calculateMarkup(BigDecimal arrivalCost, BigDecimal sellingPrice, int roundingMode) {
        if (arrivalCost == null || sellingPrice == null) return BigDecimal.ZERO;
        if (BigDecimalUtil.isZero(arrivalCost)) return BigDecimal.ZERO;
        return
                sellingPrice
                        .multiply(HUNDRED)
                        .divide(arrivalCost,roundingMode, BigDecimal.ROUND_HALF_UP)
                        .subtract(HUNDRED);
    }

    /**
     * selling * 100 / cost - 100 at three decimals; e.g. cost 100, selling 125 gives 125.000 - 100
     * = 25.000.
     */
    public static BigDecimal calculateMarkup(BigDecimal arrivalCost, BigDecimal sellingPrice) {
        if (arrivalCost == null || sellingPrice == null) return BigDecimal.ZERO;
        if (BigDecimalUtil.isZero(arrivalCost)) return BigDecimal.ZERO;
        return
                sellingPrice
                .multiply(HUNDRED)
                        .divide(arrivalCost,BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP)
                .subtract(HUNDRED);
    }

    /**
     * cost * (1 + markup/100) is rounded to a whole number by adding 0.5 and truncating with
     * intValue, then snapped by roundToDividendOfFive; e.g. cost 83, markup 20: 83 + 16.6 + 0.5 =
     * 100.1, truncated to 100, stays 100.
     */
    public static BigDecimal calculateSellingPrice(BigDecimal arrivalCost, BigDecimal markup) {
        if (arrivalCost == null) return BigDecimal.ZERO;
        if (markup == null) return arrivalCost;
        if (isFullDiscount(markup)) return BigDecimal.ZERO;
        return roundToDividendOfFive(
                BigDecimal.valueOf(
                arrivalCost
                .add(
                        arrivalCost
                                .multiply(getDecimalPercentage(markup)
                ))
                .add(BigDecimal.valueOf(0.5)) //for rounding up from digits floating point
                        .intValue()
        ));
    }

    public static BigDecimal calculateSellingPrice(BigDecimal arrivalCost, BigDecimal markup, boolean isMultipleFive) {
        if (arrivalCost == null) return BigDecimal.ZERO;
        if (markup == null) return arrivalCost;
        if (isFullDiscount(markup)) return BigDecimal.ZERO;
        BigDecimal sellingPrice = BigDecimal.valueOf(
                arrivalCost
                        .add(
                                arrivalCost
                                        .multiply(getDecimalPercentage(markup)
                                        ))
                        .add(BigDecimal.valueOf(0.5)) //for rounding up from digits floating point
                        .intValue());
        // Only this flag decides whether the whole-number price is snapped to a multiple of 5.
        if (isMultipleFive) {
            return roundToDividendOfFive(sellingPrice);
        } else {
          return sellingPrice;
        }
    }

    /**
     * Subtracts 3, drops the remainder modulo 5, then adds 5: 97 gives 94 - 4 + 5 = 95, 98 gives
     * 95 + 5 = 100, 102 gives 99 - 4 + 5 = 100, 103 gives 105.
     */
    public static BigDecimal roundToDividendOfFive(BigDecimal preciseSellingPrice) {
        return preciseSellingPrice
                .subtract(BigDecimal.valueOf(ROUNDING_STEP))
                .subtract(preciseSellingPrice
                        .subtract(BigDecimal.valueOf(ROUNDING_STEP))
                        .remainder(BigDecimal.valueOf(5), MathContext.DECIMAL128))
                .add(BigDecimal.valueOf(5))
                .setScale(BIG_DECIMAL_SCALE_ZERO, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * True when markup/100 at three decimals is exactly -1, e.g. markup -100.
     */
    private static boolean isFullDiscount(BigDecimal markup) {
        return getDecimalPercentage(markup).add(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    private static BigDecimal getDecimalPercentage(BigDecimal markup) {
        return markup.divide(HUNDRED, BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * price * (100 - discount) / 100; e.g. 200 with 15 gives 170.000.
     */
    public static BigDecimal calculateDiscountedPrice(BigDecimal arrivalPrice, BigDecimal discount) {
        if (arrivalPrice == null) return BigDecimal.ZERO;
        if (discount == null) return arrivalPrice;
        return arrivalPrice
                .multiply(HUNDRED
                        .subtract(discount))
                .divide(HUNDRED
                        , BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 100 * (price - discounted) / price; e.g. 200 and 170 give 15.000. A null or zero price
     * returns the given discount; a null discounted price means 100.
     */
    public static BigDecimal calculateDiscount(BigDecimal arrivalPrice, BigDecimal discountedPrice, BigDecimal discount) {
        if (arrivalPrice == null || arrivalPrice.compareTo(BigDecimal.ZERO) == 0) return discount;
        if (discountedPrice == null) return HUNDRED;
        return HUNDRED
                .multiply(
                        arrivalPrice
                                .subtract(discountedPrice))
                .divide(arrivalPrice, BIG_DECIMAL_SCALE_DEFAULT, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * discounted * 100 / (100 - discount) at two decimals; e.g. 170 with 15 gives 200.00. A
     * discount equal to 100 returns null, which callers must handle.
     */
    public static BigDecimal calculateFullPrice (BigDecimal discountedPrice, BigDecimal discount) {
        if (discountedPrice == null) return BigDecimal.ZERO;
        if (discount == null || BigDecimalUtil.isZero(discount)) return discountedPrice;
        if (BigDecimalUtil.equals(HUNDRED, discount)) return null;
        return discountedPrice.multiply(HUNDRED).divide(HUNDRED.subtract(discount), 2, RoundingMode.HALF_UP);
    }

    /**
     * No rounding; the result scale is the sum of the input scales.
     */
    public static BigDecimal calculateTotalPrice(BigDecimal price, BigDecimal quantity) {
        if (price == null || quantity == null) return BigDecimal.ZERO;
        return price.multiply(quantity);
    }
}
