/*
 * Kinds of account, which Gson reads from JSON strings matching the constant names.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.account;

public enum AccountType {
    POS,
    CUSTOM_BANK,
    CUSTOM_CASH,
    AGENT_CASHBACK,
    AGENT_MAIN,
    UMAG_MAIN,
    UMAG_BONUS,
    CASHBACK
}
