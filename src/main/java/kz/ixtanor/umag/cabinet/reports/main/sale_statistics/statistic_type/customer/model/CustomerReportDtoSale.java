/*
 * Customer report row type that adds nothing to the shared sale fields.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.model;

import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SaleCommonDto;

public class CustomerReportDtoSale extends SaleCommonDto { }
