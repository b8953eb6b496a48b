/*
 * Declares four tariff codes as plain constants with no fields or behaviour.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing;

public enum BillingTariffCode {
    STORE,
    USER,
    POS,
    TARIFF_PLAN
}
