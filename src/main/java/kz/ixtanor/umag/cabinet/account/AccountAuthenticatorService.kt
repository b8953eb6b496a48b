package kz.ixtanor.umag.cabinet.account

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Bound by the system's AccountManager (intent action android.accounts.AccountAuthenticator).
 */
class AccountAuthenticatorService : Service() {

    private val authenticator by lazy { AccountAuthenticator(this) }

    override fun onBind(intent: Intent?): IBinder = authenticator.iBinder
}
