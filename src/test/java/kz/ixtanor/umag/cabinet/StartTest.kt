package kz.ixtanor.umag.cabinet

import android.accounts.AccountManager
import kz.ixtanor.umag.cabinet.ui.main.fragments.BlockAppActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1 and 8: the program's start, sign-in through the account authenticator, the first load. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun signedInUserOfAPaidCompanyReachesTheMainScreenWithItsFirstTab() = Host().use { host ->
        host.server.setPaid("STANDARD")
        host.signIn()

        val account = AccountManager.get(host.context).getAccountsByType("kz.pelnera.android.umag").single()
        assertTrue(AccountManager.get(host.context).peekAuthToken(account, account.type).isNotEmpty())
        val tab = host.waitFor("the first tab") {
            host.main.supportFragmentManager.findFragmentById(host.main.binding.container.id)?.takeIf { it.isResumed }
        }
        val permissions = kz.pelnera.android.umag.utils.Permissions(host.context)
        assertEquals(MainTab.values().first { it.canBeObserved(permissions) && it.enableMenu(permissions) }.fragmentTag(), tab.tag)
        assertEquals(2, host.main.spinnerAdapter.count)
        host.waitFor("the user's name") { host.main.navHeaderBinding.userName.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Айгерим Нурланова", host.main.navHeaderBinding.userName.text.toString())
    }

    @Test
    fun aCompanyBlockedForNonPaymentSeesTheBlockScreen() = Host().use { host ->
        val main = host.signIn()

        host.started(main, BlockAppActivity::class.java)
        assertEquals(null, main.model.currentTabTag.value)
    }

}
