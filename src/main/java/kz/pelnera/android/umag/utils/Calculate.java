/*
 * Pricing arithmetic on BigDecimal for cost, markup, selling price, margin and discounts.
 * Percentages are whole numbers such as 20 for twenty percent, turned into fractions by
 * getDecimalPercentage or by dividing by HUNDRED. Most divisions round half up to three places;
 * margin and diffPercent round to two. Most methods answer zero for null or zero inputs instead of
 * throwing, while priceWithoutDiscount throws for a full discount.
 */
package kz.pelnera.android.umag.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Calculate {

    /**
     * Has scale 0, so sums and differences with it take the other operand's scale, as in 100 -
     * 33.34 = 66.66.
     */
    public static final BigDecimal HUNDRED = BigDecimal.valueOf(100).setScale(0, RoundingMode.HALF_UP);
    /**
     * Decimal places kept by the divisions here, except in margin and diffPercent.
     */
    private static final int SCALE = 3;

    // sp / ((mp / 100) + 1)
    public static BigDecimal arrivalCost(BigDecimal sellingPrice, BigDecimal markUp) {
        // Returns zero when the divisor markUp / 100 + 1, rounded to three places, is zero, which
        // a markup of -100 produces.
        if (sellingPrice == null || markUp == null ||
                markUp.divide(HUNDRED, SCALE, RoundingMode.HALF_UP).add(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }

        // Example: selling price 120 and markup 20 give 120 / 1.200 = 100.000.
        return sellingPrice.divide(markUp.divide(HUNDRED, SCALE, RoundingMode.HALF_UP).add(BigDecimal.ONE), SCALE, RoundingMode.HALF_UP);
    }

    // ((sp / ap)*100) - 100
    public static BigDecimal markUp(BigDecimal arrivalCost, BigDecimal sellingPrice) {
        if (arrivalCost == null || sellingPrice == null) {
            return BigDecimal.ZERO;
        }

        // A zero cost has no defined markup, so zero is returned instead of dividing.
        if (BigDecimalUtil.isZero(arrivalCost)) {
            return BigDecimal.ZERO;
        }

        // Example: cost 100 and selling price 125 give 12500 / 100 = 125.000, minus 100 is 25.000.
        return sellingPrice.multiply(HUNDRED).divide(arrivalCost, SCALE, RoundingMode.HALF_UP).subtract(HUNDRED);
    }

    //from( ap + (ap*(mp / 100)) )
    public static BigDecimal sellingPrice(BigDecimal arrivalCost, BigDecimal markUp) {
        // A markup of -100 makes the price zero outright.
        if (isFullDiscount(markUp)) {
            return BigDecimal.ZERO;
        }

        // Adding 0.5 and truncating with intValue rounds half up to a whole number for
        // non-negative results. Example: cost 99 and markup 15 give 99 + 99 * 0.150 = 113.850,
        // plus 0.5 is 114.350, truncated to 114.
        return BigDecimal.valueOf(
        (arrivalCost.add(arrivalCost.multiply(getDecimalPercentage(markUp))).add(BigDecimal.valueOf(0.5))).intValue()
        );

    }

    // return 100 - ((ar/sp)*100) if necessary arguments are provided, otherwise return "0"
    // add percentage sign to final string and remove tailing zeroes if present
    public static String margin(BigDecimal sellingPrice, BigDecimal arrivalCost) {
        String margin = "0";
        // A zero selling price cannot be divided by, so the result stays "0 %".
        if (sellingPrice != null && arrivalCost != null && sellingPrice.compareTo(BigDecimal.ZERO) != 0) {
            // CEILING rounds the cost share up to two places, which rounds the margin down.
            // Example: price 300 and cost 100 give 10000 / 300 = 33.33..., rounded up to 33.34,
            // for a margin of 66.66.
            BigDecimal devide = arrivalCost.multiply(HUNDRED).divide(sellingPrice, 2, RoundingMode.CEILING);
            // stripTrailingZeros turns 50.00 into 5E+1 and toPlainString prints it as 50, so price
            // 200 and cost 100 yield "50 %".
            margin = HUNDRED.subtract(devide).stripTrailingZeros().toPlainString();
        }

        return margin + " %";
    }

    public static BigDecimal priceWithDiscount(BigDecimal rawPrice, BigDecimal discount) {
        if (rawPrice == null) {
            return BigDecimal.ZERO;
        }

        BigDecimal discountPercent = getDecimalPercentage(discount);
        // A null or zero discount returns rawPrice itself.
        if (BigDecimalUtil.isZero(discountPercent)) {
            return rawPrice;
        }

        // Example: discount 10 becomes 0.100, so price 250 gives 250 * 0.900 = 225.000.
        return rawPrice.multiply(BigDecimal.ONE.subtract(discountPercent));
    }

    public static BigDecimal discount(BigDecimal originalPrice, BigDecimal discountedPrice) {

        if (originalPrice == null || discountedPrice == null) {
            return BigDecimal.ZERO;
        }

        // This is checked before the zero original price, so when both prices are zero a full 100
        // percent discount is reported.
        if (BigDecimalUtil.isZero(discountedPrice)) {
            return HUNDRED;
        }

        // A zero original price has no discount, so zero is returned instead of dividing.
        if (BigDecimalUtil.isZero(originalPrice)) {
            return BigDecimal.ZERO;
        }

        // Example: original 100, discounted 80 gives 100 - 80.000 = 20.000.
        return HUNDRED.subtract(discountedPrice.multiply(HUNDRED).divide(originalPrice, SCALE, RoundingMode.HALF_UP));
    }

     public static BigDecimal total(BigDecimal price, BigDecimal count) {

        if (price == null || BigDecimalUtil.isZero(price)) {
            return BigDecimal.ZERO;
        }

        if (count == null || BigDecimalUtil.isZero(count)) {
            return BigDecimal.ZERO;
        }

        return price.multiply(count);
    }

    // check if item is free by discount
    private static boolean isFullDiscount(BigDecimal markUp) {
        // A null markup maps to zero, so it is never a full discount; -100 maps to -1.000, which
        // plus one is zero.
        final BigDecimal bigDecmarkUpPercentage = getDecimalPercentage(markUp);
        return bigDecmarkUpPercentage.add(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    private static BigDecimal getDecimalPercentage(BigDecimal percent) {
        if (percent == null || BigDecimalUtil.isZero(percent)) {
            return BigDecimal.ZERO;
        }

        // Example: 12.5 gives 0.125, and 0.05 gives 0.001 because 0.0005 rounds half up at three
        // places.
        return percent.divide(HUNDRED, SCALE, RoundingMode.HALF_UP);
    }

    public static BigDecimal singleItemPrice(BigDecimal amount, BigDecimal total) {

        if (amount == null || BigDecimalUtil.isZero(amount)) {
            return BigDecimal.ZERO;
        }

        if (total == null || BigDecimalUtil.isZero(total)) {
            return BigDecimal.ZERO;
        }

        // Example: total 10 for amount 3 gives 3.333.
        return total.divide(amount, SCALE, RoundingMode.HALF_UP);
    }

    public static BigDecimal priceWithoutDiscount(BigDecimal newPrice, BigDecimal discount) {
        if (newPrice == null) {
            return BigDecimal.ZERO;
        }

        // With no discount, the given price already is the original.
        if (discount == null || BigDecimalUtil.isZero(discount)) {
            return newPrice;
        }

        // A zero new price or a discount of 100 leaves no way back to the original price, so
        // ArithmeticException is thrown.
        if (BigDecimalUtil.isZero(newPrice) || BigDecimalUtil.equals(discount, HUNDRED)) {
            throw new ArithmeticException("Can't calculate price of fully discounted amount");
        }

        // Inverts priceWithDiscount: price 90 with discount 10 gives 9000 / 90 = 100.000.
        return newPrice.multiply(HUNDRED)
                .divide(HUNDRED.subtract(discount), SCALE, RoundingMode.HALF_UP);
    }

    public static BigDecimal diffPercent(BigDecimal diff, BigDecimal order) {
        // Example: diff 5 of order 40 gives 500 / 40 = 12.50, rounded half even to two places; a
        // zero order makes divide throw ArithmeticException.
        return diff.multiply(HUNDRED).divide(order,2, RoundingMode.HALF_EVEN);
    }
}
