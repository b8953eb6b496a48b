package kz.ixtanor.umag.cabinet

import android.accounts.AccountManager
import backend.StandInRule
import kz.umag.android.R
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session rules: a 401 renews the token; a session the server ended logs the user out. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    private val accounts get() = AccountManager.get(host.app)

    private fun token() = accounts.getAccountsByType("kz.pelnera.android.umag").singleOrNull()
        ?.let { accounts.peekAuthToken(it, it.type) }

    @Test
    fun anExpiredSessionIsRenewedOnTheNextCall() {
        host.mainScreen()
        val expired = token()
        host.server.expireSessions()

        host.pickInDrawer(R.id.nav_payments)
        host.waitUntil { token() != null && token() != expired }
        assertNotNull(host.server.data().session(token()))
    }

    @Test
    fun aSessionTheServerEndedLogsTheUserOut() {
        host.mainScreen()
        host.server.data().endSession(token())

        host.pickInDrawer(R.id.nav_payments)
        // The app clears its data and restarts after the account goes.
        host.waitUntil { accounts.getAccountsByType("kz.pelnera.android.umag").isEmpty() && host.main.isFinishing }
    }
}
