/*
 * Tests the app's first start with no account. The sign-in helper fills the login screen that the
 * launcher leads to, and the tests then read what the account manager and the main screen hold
 * afterwards. A paid company ends on the main screen with its first permitted tab, and a company
 * left unpaid is sent to the block screen.
 */
package kz.ixtanor.umag.cabinet

import android.accounts.AccountManager
import backend.StandInRule
import kz.ixtanor.umag.cabinet.ui.main.MainActivity
import kz.ixtanor.umag.cabinet.ui.main.fragments.BlockAppActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.utils.Permissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start, sign-in through the account authenticator, the first load. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    @Test
    fun signedInUserOfAPaidCompanyReachesTheMainScreenWithItsFirstTab() {
        host.server.setPaid("STANDARD")
        host.signInOnScreen()

        // A successful sign-in must leave exactly one account of the app's type, holding a
        // non-empty token; single() fails on zero or on several.
        val accounts = AccountManager.get(host.app)
        val account = accounts.getAccountsByType("kz.pelnera.android.umag").single()
        assertTrue(accounts.peekAuthToken(account, account.type).isNotEmpty())
        // Read again on each use, because the main screen can be recreated after it takes the
        // user's language.
        fun main() = host.launcher as MainActivity
        host.waitUntil { main().supportFragmentManager.findFragmentById(main().binding.container.id)?.isResumed == true }
        val permissions = Permissions(host.app)
        // The expected tab is the first in the enum's declaration order that the user's
        // permissions allow both to observe and to show in the menu.
        val first = MainTab.values().first { it.canBeObserved(permissions) && it.enableMenu(permissions) }
        assertEquals(first.fragmentTag(), main().supportFragmentManager.findFragmentById(main().binding.container.id)!!.tag)
        assertEquals(2, main().spinnerAdapter.count)
        host.waitUntil { main().navHeaderBinding.userName.text.isNotEmpty() }
        assertEquals("Айгерим Нурланова", main().navHeaderBinding.userName.text.toString())
    }

    @Test
    fun aCompanyBlockedForNonPaymentSeesTheBlockScreen() {
        // setPaid is not called, so the company is left unpaid and the sign-in ends on the block
        // screen.
        val main = host.signInOnScreen()

        host.follow(main, BlockAppActivity::class.java)
        // No tab is selected behind the block screen.
        assertEquals(null, main.model.currentTabTag.value)
    }
}
