package kz.ixtanor.umag.cabinet.operations.pojo.statistic;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;
import lombok.Getter;
import lombok.Setter;

/**
 * One product line of a receipt in the sales statistics.
 */
@Getter
@Setter
public class StatisticProductData {
    @Expose
    private String productName;
    @Expose
    private BigDecimal quantity;
    @Expose
    private BigDecimal price;
    @Expose
    private Measure measure;
}
