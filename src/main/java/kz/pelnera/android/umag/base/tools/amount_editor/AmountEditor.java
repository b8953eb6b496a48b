package kz.pelnera.android.umag.base.tools.amount_editor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.pojos.store.PriceRoundType;
import kz.pelnera.android.umag.utils.BigDecimalUtil;

/**
 * The text of an amount input, read as a number by getAmount(). An editor may be computed from
 * others (addCalculationSource): each time a source's value changes, the editor takes the value
 * its calculation gives for the source's amount. A change is passed on along the sources, but
 * never back into an editor whose change is still being passed on, so editors that are each
 * other's source (amount from price, price from amount) do not rewrite the input being typed.
 */
public class AmountEditor extends TwoWayBindingLiveData<String> {

    /**
     * Asks the bound input to select its whole text on the next bind.
     */
    public boolean selectAll;

    private final List<Dependent> dependents = new ArrayList<>();
    private boolean passingOn;
    private PriceRoundType rounding;

    public AmountEditor() {
        super();
    }

    @NonNull
    public BigDecimal getAmount() {
        try {
            return BigDecimalUtil.valueOf(getValue());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        if (passingOn) return;
        passingOn = true;
        try {
            for (Dependent dependent : dependents) {
                dependent.recalculate(this);
            }
        } finally {
            passingOn = false;
        }
    }

    public void setValue(BigDecimal value) {
        setValue(value == null ? null : value.stripTrailingZeros().toPlainString());
    }

    /**
     * Sets the value as if it was typed in, so the editors computed from this one follow it.
     */
    public void imitateInput(BigDecimal value) {
        setValue(value);
    }

    /**
     * Computed values of this editor are rounded to the given step (selling prices).
     */
    public void setRounding(PriceRoundType rounding) {
        this.rounding = rounding;
    }

    public AmountEditor addCalculationSource(AmountEditor source, Function1<BigDecimal, BigDecimal> calculation) {
        return addCalculationSource(source, null, calculation);
    }

    /**
     * As addCalculationSource(source, calculation), but only while condition gives true.
     */
    public AmountEditor addCalculationSource(AmountEditor source, Function0<Boolean> condition, Function1<BigDecimal, BigDecimal> calculation) {
        source.dependents.add(new Dependent(this, condition, calculation));
        return this;
    }

    public void observeAmount(LifecycleOwner owner, Observer<BigDecimal> observer) {
        observe(owner, value -> observer.onChanged(getAmount()));
    }

    public void observeAmountForever(Observer<BigDecimal> observer) {
        observeForever(value -> observer.onChanged(getAmount()));
    }

    private void setCalculatedAmount(BigDecimal amount) {
        if (amount == null) amount = BigDecimal.ZERO;
        if (rounding != null && rounding.roundAmount.signum() != 0) {
            amount = amount.divide(rounding.roundAmount, 0, rounding.isUp ? RoundingMode.CEILING : RoundingMode.FLOOR)
                    .multiply(rounding.roundAmount);
        }
        if (getValue() != null && amount.compareTo(getAmount()) == 0) return;
        setValue(amount);
    }

    private static class Dependent {
        private final AmountEditor target;
        private final Function0<Boolean> condition;
        private final Function1<BigDecimal, BigDecimal> calculation;

        Dependent(AmountEditor target, Function0<Boolean> condition, Function1<BigDecimal, BigDecimal> calculation) {
            this.target = target;
            this.condition = condition;
            this.calculation = calculation;
        }

        void recalculate(AmountEditor source) {
            if (target.passingOn) return;
            if (condition != null && !Boolean.TRUE.equals(condition.invoke())) return;
            target.setCalculatedAmount(calculation.invoke(source.getAmount()));
        }
    }
}
