/*
 * Holds the markup filter state: the selected type, the list of types on offer, and two amount
 * editors for the range. initPrevMarkUpValues restores this state from an earlier filters map.
 * getAssembledFilter puts the range in order and writes only the non-zero bounds into the map
 * built by the base class.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_markup_type;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.HashMap;

import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterModel;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.MarkupType;

public class FilterByMarkupModel extends BaseFilterModel {

    public final MutableLiveData<MarkupType> markupType = new MutableLiveData<>();
    public final MutableLiveData<MarkupType[]> markupTypes = new MutableLiveData<>();

    public final AmountEditor markupFrom = new AmountEditor();
    public final AmountEditor markupTo = new AmountEditor();

    public FilterByMarkupModel() {
        markupTypes.setValue(MarkupType.getValues());
    }

    /**
     * A missing or null markupType key means ALL. Otherwise the value must be an Integer ordinal
     * within MarkupType.values(). The range keys must hold BigDecimal values.
     */
    void initPrevMarkUpValues(HashMap<String, Object> filters){

        if (filters.containsKey("markupType") && filters.get("markupType") != null) {
            int intValue = (int) filters.get("markupType");
            markupType.setValue(MarkupType.values()[intValue]);
        } else {
            markupType.setValue(MarkupType.ALL);
        }

        if (filters.containsKey("markupTo")){
            markupTo.setValue((BigDecimal) filters.get("markupTo"));
        }

        if (filters.containsKey("markupFrom")){
            markupFrom.setValue((BigDecimal) filters.get("markupFrom"));
        }
    }

    @Override public HashMap<String, Object> getAssembledFilter() {
        HashMap<String, Object> filtering = super.getAssembledFilter();

        // The bounds are swapped only when the upper bound is non-zero. For example, from 10 and
        // to 5 becomes 5 to 10, while from 10 and to 0 stays as it is, because a zero upper bound
        // is removed below and means no upper limit.
        if (markupFrom.getAmount().compareTo(markupTo.getAmount()) > 0 && !BigDecimalUtil.isZero(markupTo.getAmount())) {
            swapAmounts();
        }

        BigDecimal amountFrom = markupFrom.getAmount();
        BigDecimal amountTo = markupTo.getAmount();

        // A zero amount counts as unset, so its key is removed rather than sent.
        if (!BigDecimalUtil.isZero(amountFrom)) {
            filtering.put("markupFrom", amountFrom);
        } else {
            filtering.remove("markupFrom");
        }

        if (!BigDecimalUtil.isZero(amountTo)) {
            filtering.put("markupTo", amountTo);
        } else {
            filtering.remove("markupTo");
        }

        return filtering;
    }

    /**
     * The swapped amounts are written back into the editors, so the inputs show the corrected
     * order as well as the map.
     */
    private void swapAmounts() {
        BigDecimal previousAmount = markupFrom.getAmount();

        markupFrom.setValue(markupTo.getAmount());
        markupTo.setValue(previousAmount);
    }
}
