package kz.ixtanor.umag.cabinet.reports.pojo;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

/**
 * The data of one article row (ArticleNode): its label, its style class (a bold header or a plain
 * line) and its amount, observed by the row.
 */
public class ArticleData {
    @Expose private String label;
    @Expose private String styleClass;
    public final ObservableField<BigDecimal> observableValue = new ObservableField<>();

    public String getLabel() {
        return label;
    }

    public String getStyleClass() {
        return styleClass;
    }
}
