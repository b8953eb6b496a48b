/*
 * Supplier report row type; all of its fields come from SaleCommonDto.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.suppliers.model;

import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SaleCommonDto;

public class SupplierReportDtoSale extends SaleCommonDto {
}
