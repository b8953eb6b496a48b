/*
 * Lists the six transaction kinds a TransactionByCheck can carry.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.transaction;

public enum  TransactionType {
    DEBT, SALE, REFUND_WITHOUT_RECEIPT, REFUND_BY_RECEIPT, PAYMENT, DEBT_PAYMENT
}
