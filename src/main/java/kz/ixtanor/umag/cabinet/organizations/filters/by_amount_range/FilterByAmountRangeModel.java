/*
 * Holds the two amount inputs of a range filter and turns them into filter map entries under the
 * keys fromAmount and toAmount. The view model seeds both editors from earlier filters.
 * getAssembledFilter then adds or drops both keys on top of whatever the base model assembles.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range;

import java.math.BigDecimal;
import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.pelnera.android.umag.utils.BigDecimalUtil;

public class FilterByAmountRangeModel extends BaseFilterModel {

    public AmountEditor amountFrom = new AmountEditor();
    public AmountEditor amountTo = new AmountEditor();

    /**
     * Values stored under these keys must be BigDecimal, or the casts throw.
     */
    void initPreviousAmounts(HashMap<String, Object> previousFilters) {
        if (previousFilters.containsKey("fromAmount"))
            amountFrom.setValue((BigDecimal) previousFilters.get("fromAmount"));
        if (previousFilters.containsKey("toAmount"))
            amountTo.setValue((BigDecimal) previousFilters.get("toAmount"));
    }

    @Override
    public HashMap<String, Object> getAssembledFilter() {
        HashMap<String, Object> assembledFilter = super.getAssembledFilter();
        // Reorders a reversed range in the editors themselves, so from 500 and to 100 become 100
        // and 500. A zero upper bound is left alone, so from 500 to 0 stays as entered.
        if (amountFrom.getAmount().compareTo(amountTo.getAmount()) > 0 &&
                !BigDecimalUtil.isZero(amountTo.getAmount()))
            swapAmounts();
        BigDecimal amountFrom = this.amountFrom.getAmount();
        BigDecimal amountTo = this.amountTo.getAmount();
        // Both zero means no range, so both keys are removed. Otherwise both keys are written,
        // even when one side is zero.
        if (BigDecimalUtil.isZero(amountFrom) && BigDecimalUtil.isZero(amountTo)) {
            assembledFilter.remove("toAmount");
            assembledFilter.remove("fromAmount");
        } else {
            assembledFilter.put("toAmount", amountTo);
            assembledFilter.put("fromAmount", amountFrom);
        }
        return assembledFilter;
    }

    private void swapAmounts() {
        BigDecimal previousAmountFrom = this.amountFrom.getAmount();
        amountFrom.setValue(amountTo.getAmount());
        amountTo.setValue(previousAmountFrom);
    }
}
