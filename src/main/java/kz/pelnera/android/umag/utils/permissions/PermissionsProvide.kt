/*
 * Declares a permission-query contract. An implementation is handed its permissions as one
 * nullable string through refreshPermissions, can return a string through provide, and reports
 * overall state through enableByTariff and enabled. It also answers a long set of Boolean checks
 * grouped by feature area, such as nomenclature, supplies, transfers, refunds, revisions,
 * payments, debits, moves and sales. The interface holds no state itself, and how the string is
 * stored and decoded is left entirely to implementations.
 */
package kz.pelnera.android.umag.utils.permissions

interface PermissionsProvide {
    /**
     * The result is nullable, so callers must cope with no permissions string being available.
     */
    fun provide(): String?
    fun enableByTariff(): Boolean
    fun enabled(): Boolean
    /**
     * Null is an accepted argument, so each implementation decides what an absent string means for
     * the checks below.
     */
    fun refreshPermissions(stringOfPermissions: String?)

    /**
     * Every can* method takes no arguments and returns Boolean, so its answer can depend only on
     * state kept by the implementation.
     */
    fun canAddToQuickProduct(): Boolean
    fun canDeleteNomenclature(): Boolean
    fun canObserveNomenclature(): Boolean
    fun canEditNomenclature(): Boolean
    fun canCreateNomenclature(): Boolean
    fun canDeleteFromQuickProduct(): Boolean
    fun canObserveQuickProduct(): Boolean
    fun canObserveInventory(): Boolean
    fun canCreateSupply(): Boolean
    fun canObserveSupply(): Boolean
    fun canObserveTransfer(): Boolean
    fun canCreateTransfer(): Boolean
    fun canEditTransfer(): Boolean
    fun canObserveCustomers(): Boolean
    fun canObserveNewSupply(): Boolean
    fun canDeleteSupply(): Boolean
    fun canEditSupply(): Boolean
    fun canObserveSuppliers(): Boolean
    fun canObserveStock(): Boolean
    fun canCreateSupplier(): Boolean
    fun canEditSupplier(): Boolean
    fun canObserveAccount(): Boolean
    fun canCreateAccount(): Boolean
    fun canEditAccount(): Boolean
    fun canObserveDecom(): Boolean
    fun canCreateDecom(): Boolean
    fun canEditDecom(): Boolean
    fun canDeleteDecom(): Boolean
    fun canObserveRefund(): Boolean
    fun canCreateRefund(): Boolean
    fun canEditRefund(): Boolean
    fun canDeleteRefund(): Boolean
    fun canObserveWholesale(): Boolean
    fun canObserveDashBoard(): Boolean

    fun canObserveSale(): Boolean
    fun canObserveSaleStatistics(): Boolean
    fun canObserveCashboxFull(): Boolean
    fun canObserveSalesByProduct(): Boolean
    fun canObserveCashierReports(): Boolean
    fun canObservePayments(): Boolean

    fun canObserveSalesByCheck(): Boolean
    fun canObserveShiftReports(): Boolean
    fun canObserveCancelledProducts(): Boolean
    fun canCreateDebitDecom(): Boolean
    fun canDeleteRevision(): Boolean
    fun canCreateRevision(): Boolean
    fun canEditRevision(): Boolean
    fun canObserveArrivalCost(): Boolean
    fun canObserveProfitLoss(): Boolean
    fun canCreatePayments(): Boolean
    fun canEditPayments(): Boolean
    fun canObserveReturnSupply(): Boolean
    fun canCreateReturnSupply(): Boolean
    fun canEditReturnSupply(): Boolean
    fun canDeleteReturnSupply(): Boolean

    fun canCreateDebit(): Boolean
    fun canEditDebit(): Boolean
    fun canObserveDebit(): Boolean
    fun canDeleteDebit(): Boolean
    fun canCreateMove(): Boolean
    fun canObserveMove(): Boolean
    fun canEditMove(): Boolean
    fun canDeleteMove(): Boolean
    fun canCreateSale(): Boolean
    fun canEditSale(): Boolean
    fun canDeleteSale(): Boolean
}
