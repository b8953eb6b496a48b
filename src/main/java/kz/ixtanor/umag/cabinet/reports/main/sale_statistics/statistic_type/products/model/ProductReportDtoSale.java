/*
 * Product report row that takes all its fields from SaleCommonDto.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.model;

import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SaleCommonDto;

public class ProductReportDtoSale extends SaleCommonDto {

}
