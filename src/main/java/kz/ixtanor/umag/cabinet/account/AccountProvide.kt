/*
 * Wraps the app's AccountManager account behind an interface with two implementations: Base,
 * backed by AccountManager, and Test, which keeps nothing. Base passes calls to AccountManager or
 * AccountUtil. It turns any exception from an AccountUtil read into null or a fallback string.
 * refreshUserData stores the display name and the group name, then reports through exactly one of
 * its two callbacks.
 */
package kz.ixtanor.umag.cabinet.account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Bundle
import kz.ixtanor.umag.cabinet.pojo.user.UserCard
import kz.pelnera.android.umag.utils.AccountUtil
import kz.pelnera.android.umag.utils.ResourceManager

/**
 * The app's account in AccountManager (type kz.pelnera.android.umag): its token and the user data
 * "id", "name" and "status" that AccountUtil reads back.
 */
interface AccountProvide {
    fun addAccountExplicitly(account: Account, password: String, userData: Bundle): Boolean
    fun setAuthToken(account: Account, authTokenType: String, token: String)
    fun hasAccountOfType(): Boolean
    fun deletePrevAccounts()
    fun userIdOrNull(): Long?
    fun refreshUserData(user: UserCard, success: (name: String, status: String) -> Unit, failure: () -> Unit)
    fun accountName(): String?
    fun accountStatus(): String

    class Base(
        private val application: Application,
        private val resourceManager: ResourceManager,
    ) : AccountProvide {
        /**
         * Fetched from the application each time it is read rather than stored.
         */
        private val accountManager: AccountManager
            get() = AccountManager.get(application)

        override fun addAccountExplicitly(account: Account, password: String, userData: Bundle) =
            accountManager.addAccountExplicitly(account, password, userData)

        override fun setAuthToken(account: Account, authTokenType: String, token: String) =
            accountManager.setAuthToken(account, authTokenType, token)

        override fun hasAccountOfType() = AccountUtil.hasAccountOfType(application, ACCOUNT_TYPE)

        /**
         * Removes every account of this type, not only the one in use.
         */
        override fun deletePrevAccounts() {
            accountManager.getAccountsByType(ACCOUNT_TYPE).forEach { accountManager.removeAccountExplicitly(it) }
        }

        /**
         * Any exception thrown by AccountUtil is caught and turned into null.
         */
        override fun userIdOrNull(): Long? = runCatching { AccountUtil.getUserId(application) }.getOrNull()

        override fun refreshUserData(
            user: UserCard,
            success: (name: String, status: String) -> Unit,
            failure: () -> Unit,
        ) {
            // Joined with a space and then trimmed, so a missing part leaves no stray space:
            // firstName "A" with lastName "" gives "A".
            val name = "${user.user.firstName} ${user.user.lastName}".trim()
            val status = user.userGroup.name
            // The name is stored before the status. If the status write throws, the new name stays
            // stored, failure is called and success is not.
            runCatching {
                AccountUtil.setUserData(application, "name", name)
                AccountUtil.setUserData(application, "status", status)
            }.onSuccess { success(name, status) }.onFailure { failure() }
        }

        override fun accountName(): String? = runCatching { AccountUtil.getAccountName(application) }.getOrNull()

        /**
         * Falls back to the empty_string resource when AccountUtil throws or returns null.
         */
        override fun accountStatus(): String =
            runCatching { AccountUtil.getAccountStatus(application) }.getOrNull() ?: resourceManager.string(kz.umag.android.R.string.empty_string)
    }

    /**
     * No AccountManager behind it: no account exists and nothing is stored.
     */
    class Test : AccountProvide {
        override fun addAccountExplicitly(account: Account, password: String, userData: Bundle) = false
        override fun setAuthToken(account: Account, authTokenType: String, token: String) = Unit
        override fun hasAccountOfType() = false
        override fun deletePrevAccounts() = Unit
        override fun userIdOrNull(): Long? = null
        /**
         * Calls failure at once, so callers take the same path as after a failed write in Base.
         */
        override fun refreshUserData(user: UserCard, success: (name: String, status: String) -> Unit, failure: () -> Unit) = failure()
        override fun accountName(): String? = null
        override fun accountStatus() = ""
    }

    companion object {
        const val ACCOUNT_TYPE = "kz.pelnera.android.umag"
    }
}
