/*
 * Keeps the user's permission list as one string, stored as user data under "permissions" on the
 * account AccountUtil returns, and answers feature checks against it. The constructor loads the
 * string once. After that, only refreshPermissions(String?) changes it, writing the new value to
 * the account and the field together. Most checks are substring tests on that string. A few use
 * containsExactMatchOf where the key is a prefix of a longer key, and some combine other checks.
 * Until a load succeeds the string is empty, so every plain contains test fails and enableByTariff
 * returns true.
 */
package kz.pelnera.android.umag.utils

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.res.Resources
import kz.pelnera.android.umag.extensions.containsExactMatchOf
import kz.pelnera.android.umag.utils.permissions.PermissionsProvide

class Permissions constructor(private val context: Context) : PermissionsProvide {
    /**
     * Raw permission string, readable from outside but set only inside this class, either from
     * account data or by refreshPermissions(String?).
     */
    var permissions = ""
        private set

    /**
     * Reads the account at construction, so a new instance reflects whatever permissions were
     * stored last.
     */
    init {refreshPermissions()}

    /**
     * Leaves permissions empty when the account lookup throws Resources.NotFoundException or the
     * account has no "permissions" entry, because both early returns skip the assignment.
     */
    private fun refreshPermissions(){
        val accountManager = AccountManager.get(context)
        val account = try {
            AccountUtil.getAccount(accountManager)
        } catch (e: Resources.NotFoundException){
            e.printStackTrace()
            return
        }
        permissions = accountManager.getUserData(account, "permissions") ?: return
    }

    /**
     * Returns the same raw string that every check below reads.
     */
    override fun provide() = permissions

    companion object {
        const val OBSERVE_NEW_SUPPLY = "perm:observe-new-supply"
        const val OBSERVE_REVISION = "perm:observe-revision"
        const val OBSERVE_WHOLESALES_USER_PERM = "perm:observe-wholesales"
        const val OBSERVE_WHOLESALES_STORE_PERM = "hasWholesaleProducts"
    }

    /**
     * Writes to the account first, then updates the field, so a failed account lookup changes
     * neither. A null argument stores null, which the no-argument loader later treats as absent,
     * and sets the field to empty.
     */
    override fun refreshPermissions(stringOfPermissions : String?) {
        val accountManager = AccountManager.get(context)

        val account = try {
            AccountUtil.getAccount(accountManager)
        } catch (e: Resources.NotFoundException){
            e.printStackTrace()
            return
        }
        accountManager.setUserData(account,
            "permissions", stringOfPermissions)
        permissions = stringOfPermissions ?: ""
    }

    override fun enabled() = true

    /**
     * A plain contains would also be true for "perm:observe-supply-return", since that text
     * contains this key. Holding OBSERVE_NEW_SUPPLY turns this check off and canObserveNewSupply
     * on, so at most one of the two is true.
     */
    override fun canObserveSupply() =
        permissions.containsExactMatchOf(
            "perm:observe-supply") && !permissions.contains(OBSERVE_NEW_SUPPLY)

    override fun canObserveNewSupply() =
        permissions.containsExactMatchOf(
            "perm:observe-supply") && permissions.contains(OBSERVE_NEW_SUPPLY)

    override fun canObserveReturnSupply() =
        permissions.contains("perm:observe-supply-return")

    /**
     * Inventory visibility is keyed by the revision constant, not by a separate inventory key.
     */
    override fun canObserveInventory() =
        permissions.contains(OBSERVE_REVISION)

    override fun canObserveDecom() =
        permissions.contains( "perm:observe-decomissions" )

    override fun canObserveDebit() =
        permissions.contains(  "perm:observe-debits" )

    override fun canObserveTransfer() =
        permissions.contains( "perm:observe-cashmove" )

    override fun canObserveDashBoard() =
        permissions.contains( "perm:observe-dashboard" )

    override fun canObserveStock() =
        permissions.contains( "perm:observe-stock" )

    override fun canObserveShiftReports() =
        permissions.containsExactMatchOf( "perm:observe-reports-by-cashbox" )

    override fun canObserveCashboxFull() =
        permissions.contains("observe-reports-by-cashbox-full")

    override fun canObserveSaleStatistics() =
        permissions.containsExactMatchOf( "perm:observe-sale-by-category" )

    override fun canObserveProfitLoss() =
        permissions.contains( "perm:observe-profit-loss-report" )

    // The "-stock" variant is stripped first so it does not count as the plain permission
    override fun canObserveArrivalCost() =
        permissions
            .replace("perm:observe-arrival-cost-stock", "")
            .contains( "perm:observe-arrival-cost" )

    override fun canObserveNomenclature() =
        permissions.contains( "perm:observe-product" )

    /**
     * Uses an exact match because "perm:create-supply-return" contains this key. The return-supply
     * right is checked separately by canCreateReturnSupply.
     */
    override fun canCreateSupply() = permissions.containsExactMatchOf( "perm:create-supply" )

    override fun canCreateSupplier() =
        permissions.contains( "perm:create-supplier" )

    override fun canCreateRevision() =
        permissions.contains( "perm:create-revision" )

    override fun canCreateRefund() =
        permissions.contains( "perm:create-refund" )

    /**
     * True if the user holds either the debit or the decommission create right.
     */
    override fun canCreateDebitDecom() =
        canCreateDebit() || canCreateDecom()

    override fun canCreateDebit() =
        permissions.contains( "perm:create-debits" )

    override fun canCreateDecom() =
        permissions.contains( "perm:create-decomission" )

    override fun canCreateTransfer() =
        permissions.contains( "perm:create-cashmove" )

    override fun canCreateReturnSupply() =
        permissions.contains( "perm:create-supply-return" )

    override fun canCreateSale() =
        permissions.contains( "perm:create-sale" )

    override fun canEditSale() =
        permissions.contains("perm:edit-sale" )

    override fun canEditSupply() =
        permissions.containsExactMatchOf("perm:edit-supply")

    override fun canEditReturnSupply() =
        permissions.contains("perm:edit-supply-return")

    override fun canEditDebit() =
        permissions.contains("perm:edit-debits")

    override fun canEditDecom() =
        permissions.contains("perm:edit-decomission")

    override fun canEditTransfer() =
        permissions.contains("perm:edit-cashmove")

    override fun canEditRefund() =
        permissions.contains("perm:edit-refund")

    override fun canEditSupplier() =
        permissions.contains("perm:edit-supplier")

    override fun canEditRevision() =
        permissions.contains("perm:edit-revision")

    override fun canDeleteRevision() =
        permissions.contains(  "perm:delete-revision" )

    override fun canDeleteReturnSupply() =
        permissions.contains( "perm:delete-supply-return" )

    /**
     * Uses an exact match here too, since "perm:delete-supply-return" contains this key.
     */
    override fun canDeleteSupply() =
        permissions.containsExactMatchOf( "perm:delete-supply" )

    override fun canDeleteDebit() =
        permissions.contains( "perm:delete-debits" )

    override fun canDeleteSale() =
        permissions.contains( "perm:delete-sale" )

    override fun canDeleteDecom() =
        permissions.contains( "perm:delete-decomission" )

    override fun canDeleteRefund() =
        permissions.contains( "perm:delete-refund" )

    override fun canCreateNomenclature() =
        permissions.contains( "perm:create-product" )

    override fun canEditNomenclature() =
        permissions.contains( "perm:edit-product" )

    override fun canDeleteNomenclature() =
        permissions.contains( "perm:delete-product" )

    override fun canObserveQuickProduct() =
        permissions.contains( "perm:observe-quick-products" )

    override fun canAddToQuickProduct() =
        permissions.contains( "perm:observe-quick-products" )

    override fun canDeleteFromQuickProduct() =
        permissions.contains( "perm:observe-quick-products" )

    override fun canObserveMove() =
        permissions.containsExactMatchOf( "perm:observe-move" )

    override fun canCreateMove() =
        permissions.contains( "perm:create-move" )

    override fun canEditMove() =
        permissions.contains( "perm:edit-move" )

    override fun canDeleteMove() =
        permissions.contains( "perm:delete-move" )

    override fun canObserveSalesByCheck() =
        permissions.contains( "perm:observe-sale-by-receipts" )

    override fun canObserveWholesale() =
        permissions.contains(OBSERVE_WHOLESALES_USER_PERM)

    /**
     * Wholesale viewers count as sales viewers even without "perm:observe-sales".
     */
    override fun canObserveSale() =
        permissions.contains( "perm:observe-sales" ) || canObserveWholesale()

    override fun canObserveRefund() =
        permissions.contains( "perm:observe-refund" )

    override fun canObserveCancelledProducts() =
        permissions.contains( "perm:observe-cancelled-products" )

    override fun canObserveCashierReports() =
        permissions.contains( "perm:observe-reports-by-cashier" )

    override fun canObserveCustomers() =
        permissions.contains( "perm:observe-debtors" )

    override fun canObserveSuppliers() =
        permissions.contains( "perm:observe-supplier" )

    override fun canObserveSalesByProduct() =
        permissions.contains( "perm:observe-sale-by-products" )

    override fun canObserveAccount() =
        permissions.contains( "perm:observe-accounts-overview" )


    override fun canObservePayments() =
        permissions.contains( "perm:observe-payments" )

    /**
     * Always false, whatever the string holds. The same goes for canEditAccount.
     */
    override fun canCreateAccount() = false

    override fun canCreatePayments() =
        permissions.contains("perm:create-payments")

    override fun canEditAccount() = false

    override fun canEditPayments() =
        permissions.contains("perm:edit-payments")

    /**
     * Case-sensitive search anywhere in the string: any occurrence of "START" or "FREE" gives
     * false, and an empty string gives true.
     */
    override fun enableByTariff() = !permissions.contains("START") && !permissions.contains("FREE")
}
