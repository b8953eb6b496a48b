/*
 * Distinguishes sale operations from refund operations.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.statistic;

public enum OperationType {
    SALE,
    REFUND
}
