package kz.ixtanor.umag.cabinet.finances.pojo.billing

/**
 * Constant order sets ordinal and compareTo, so reordering changes both.
 */
enum class BillingAccountType {
    /**
     * Основной счет
     */
    MAIN,

    /**
     * Бонусный счет
     */
    BONUS
}
