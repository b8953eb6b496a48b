/*
 * Extends the common sale report DTO with a nested "children" list, so a JSON response
 * deserializes into a category tree that the category mappers walk recursively.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SaleCommonDto;

public class CategoryReportDtoSale extends SaleCommonDto {

    @SerializedName("children")
    @Expose
    private List<CategoryReportDtoSale> children;

    public List<CategoryReportDtoSale> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryReportDtoSale> children) {
        this.children = children;
    }

}
