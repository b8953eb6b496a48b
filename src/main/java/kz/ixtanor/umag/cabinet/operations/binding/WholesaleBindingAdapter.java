/*
 * Data-binding adapters for wholesale sale lines: a line total from price and quantity, a numeric
 * input type by measure, a receipt label and a discount label. Null inputs leave the view as it
 * was.
 */
package kz.ixtanor.umag.cabinet.operations.binding;

import android.text.InputType;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;

import java.math.BigDecimal;

import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.organizations.binding.AmountBindingAdapters;

public class WholesaleBindingAdapter {

    @BindingAdapter("app:wholesaleTotalPrice")
    public static void setWholesaleTotalPrice(TextView textView, DiscountedSaleProduct product) {
        if (product == null) {
            return;
        }

        if (product.getPrice() == null) {
            return;
        }

        // Total is price times quantity through BigDecimalUtil.multiply, e.g. 250 × 3 = 750, then
        // formatted by AmountBindingAdapters.setAmount; with a null quantity nothing is written,
        // not even the bare price.
        BigDecimal totalPrice = product.getPrice();
        if (product.getQuantity() != null) {
            totalPrice = BigDecimalUtil.multiply(totalPrice, product.getQuantity());

            AmountBindingAdapters.setAmount(textView, totalPrice);
        }
    }

    /**
     * When {@code measure} is {@code Measure.PIECE} the input accepts signed whole numbers,
     * otherwise signed decimals.
     * @param editText EditText whose input type is set.
     * @param measure measure value.
     */
    @BindingAdapter("app:measure")
    public static void inputTypeChanger(AppCompatEditText editText, Measure measure) {
        if (measure == Measure.PIECE) {
            // setInputType replaces the whole value, so a field switched from a decimal measure to
            // PIECE loses the decimal flag.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @BindingAdapter("app:walletCheck")
    public static void setReceiptNo(TextView tv, Long receipt) {
        // A null view or null receipt writes nothing, so any earlier text stays.
        if (tv != null && receipt != null) {
            tv.setText(tv.getContext().getString(R.string.customer_sale, receipt));
        }
    }

    @BindingAdapter("app:discountLabel")
    public static void setDiscount(TextView textView, BigDecimal discount) {
        if (discount == null) {
            return;
        }

        // intValue() drops the fraction, e.g. 12.75 is shown as 12 in discount_label.
        textView.setText(textView.getContext().getResources().getString(R.string.discount_label, discount.intValue()));
    }
}
