/*
 * Backs the app's account type for AccountManager. A request for a new account gets back a bundle
 * whose intent opens LoginActivity with the caller's response. A token request with no cached
 * token gets the same bundle. When a token is cached, it is returned directly along with the
 * account's name and type. The other operations are unsupported or answer trivially.
 */
package kz.ixtanor.umag.cabinet.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity

/**
 * The app's account type: adding an account, or asking for a token the account doesn't hold,
 * opens LoginActivity, which answers the response when the user has signed in.
 */
class AccountAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle = loginIntent(response)

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle {
        // peekAuthToken only reads the token that AccountManager has cached for this account and
        // type. Null and an empty string both count as absent and lead to the sign-in screen.
        val token = AccountManager.get(context).peekAuthToken(account, authTokenType)
        if (token.isNullOrEmpty()) return loginIntent(response)
        return Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_AUTHTOKEN, token)
        }
    }

    /**
     * AccountManager starts the intent stored under KEY_INTENT. The response extra lets the
     * started activity send its result back to the original caller.
     */
    private fun loginIntent(response: AccountAuthenticatorResponse?) = Bundle().apply {
        putParcelable(
            AccountManager.KEY_INTENT,
            Intent(context, LoginActivity::class.java)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response),
        )
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle =
        throw UnsupportedOperationException()

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthTokenLabel(authTokenType: String?): String? = authTokenType

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle? = null

    /**
     * Reports that the account has none of the requested features, whatever they are.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?) =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
