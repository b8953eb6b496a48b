/*
 * Static helpers that write product figures into views: quantity hints and labels built from a
 * measure's name resource, a quantity-times-price formula, a formatted total, a quantity with its
 * unit, and a margin percentage. Numbers are formatted by BigDecimalUtil.formatNumber, unit names
 * come from Measure.nameResId(), and currency text is read from the shared CurrencyLiveData
 * instance at the moment of the call. Most helpers return early on a null input and leave the
 * view's previous text in place.
 */
package kz.ixtanor.umag.cabinet.nomenclature.binding;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.Countable;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.interfaces.CountableTotal;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.organizations.base.tools.CurrencyLiveData;

public class ProductBindingAdapters {

    /**
     * A null measure leaves the existing hint unchanged.
     */
    public static void setQuantityLabelAsHint(TextInputLayout inputLayout, Measure measure) {
        if (measure == null) {
            return;
        }

        // The resolved measure name fills the placeholder of the quantity abbreviation string.
        String measureName = inputLayout.getContext().getString(measure.nameResId());
        inputLayout.setHint(inputLayout.getContext().getString(R.string.quantity_abbreviation, measureName));
    }

    public static void setMeasureUnitAsText(TextView text, Measure measure) {
        if (measure == null) {
            return;
        }

        text.setText(text.getContext().getString(measure.nameResId()));
    }

    public static void setQuantityLabel(TextView textView, Measure measure) {
        if (measure == null) {
            return;
        }

        final Context context = textView.getContext();
        String measureName = context.getString(measure.nameResId());

        textView.setText(context.getString(R.string.quantity_abbreviation, measureName));
    }

    public static void setTotalFormula(TextView textView, CountableTotal product) {
        if (product == null) {
            return;
        }

        final Context context = textView.getContext();
        final Measure measure = product.getMeasure();

        String measureName = context.getString(measure.nameResId());
        // Measure.ALL contributes an empty unit name, so its formula shows no unit.
        measureName = measure == Measure.ALL ? "" : measureName;

        String quantity = BigDecimalUtil.formatNumber(product.getQuantity());
        String price = BigDecimalUtil.formatNumber(product.getPrice());
        // The currency's display name is taken from the shared instance's current value.
        String currency = CurrencyLiveData.getInstance().getValue().getDisplayName();
        // The format arguments go in the order quantity, unit, price, currency.
        textView.setText(context.getString(R.string.multiplication_formula, quantity, measureName, price, currency));
    }

    public static void setTotalFormulaSummary(TextView textView, CountableTotal product) {
        if (product == null) {
            return;
        }

        // The total is price multiplied by quantity through BigDecimalUtil, then formatted. This
        // summary uses the currency's short name rather than the display name used by
        // setTotalFormula.
        String total = BigDecimalUtil.formatNumber(BigDecimalUtil.multiply(product.getPrice(), product.getQuantity()));
        String currency = CurrencyLiveData.getInstance().getShortName();
        textView.setText(textView.getContext().getString(R.string.total_formula_summary, total, currency));
    }

    public static void setQuantity(TextView textView, ProductDetail product) {
        if (product == null) {
            return;
        }

        String quantity = BigDecimalUtil.formatNumber(product.getStockQuantity());
        Measure measure = product.getMeasure();
        // A missing measure falls back to pieces, so a quantity of 5 with no measure reads "5"
        // followed by the pieces unit name.
        if (measure == null) {
            measure = Measure.PIECE;
        }
        textView.setText(quantity + " " + textView.getContext().getString(measure.nameResId()));
    }

    public static void setQuantity(TextView textView, Countable product) {
        if (product == null) {
            return;
        }

        String quantity = BigDecimalUtil.formatNumber(product.getQuantity());
        Measure measure = product.getMeasure();
        if (measure == null) {
            measure = Measure.PIECE;
        }
        textView.setText(quantity + " " + textView.getContext().getString(measure.nameResId()));
    }

    public static void setCalculatedMargin(TextView textView, ProductDetail product) {
        if (product == null) {
            return;
        }

        BigDecimal price = product.getSellingPrice();
        BigDecimal cost = product.getArrivalCost();

        // Stays "0" when price or cost is missing or the selling price is zero, which also keeps
        // the division below from running on zero.
        String margin = "0";

        if (price != null && cost != null) {
            if (price.compareTo(BigDecimal.ZERO) != 0) {
                // Cost is taken as a percentage of selling price, rounded up to two decimals, and
                // the margin is 100 minus that. With price 3 and cost 1, 100/3 = 33.333… rounds up
                // to 33.34, giving "66.66 %". With price 200 and cost 150 the percentage is 75.00,
                // and stripping trailing zeros gives "25 %".
                BigDecimal costPercent = cost
                    .multiply(new BigDecimal(100))
                    .divide(price, 2, RoundingMode.CEILING);
                margin = new BigDecimal(100)
                    .subtract(costPercent).stripTrailingZeros().toPlainString();
            }
        }

        textView.setText(margin + " %");
    }

    public static void setQuantityWithMeasure(TextView tv, @Nullable BigDecimal quantity, @Nullable Measure measure) {
        // A null view or quantity skips the update. Only the measure may be null, and then pieces
        // are used.
        if (tv == null || quantity == null) {
            return;
        }

        String quantityAsString = BigDecimalUtil.formatNumber(quantity);

        Measure quantityMeasure = measure;
        if (quantityMeasure == null) {
            quantityMeasure = Measure.PIECE;
        }

        tv.setText(quantityAsString + " " + tv.getContext().getString(quantityMeasure.nameResId()));
    }

}
