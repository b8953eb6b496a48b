/*
 * An immutable labelled value with display hints: label, amount, item and style class names, and a
 * colorfullValue flag, all fixed by the constructor.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class ReportLabel implements Serializable {
    @Expose private final String label;
    @Expose private final BigDecimal value;
    @Expose private final String itemClass;
    @Expose private final String styleClass;
    /**
     * A boxed Boolean that can be null, so unboxing it directly in a condition would throw.
     */
    @Expose private final Boolean colorfullValue;

    public ReportLabel(String label, BigDecimal value, String itemClass, String styleClass, Boolean colorfullValue) {
        this.label = label;
        this.value = value;
        this.itemClass = itemClass;
        this.styleClass = styleClass;
        this.colorfullValue = colorfullValue;
    }

    public String getLabel() {
        return label;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public Boolean getColorfullValue() {
        return colorfullValue;
    }
}
