package kz.ixtanor.umag.cabinet

import android.accounts.AccountManager
import kz.ixtanor.umag.cabinet.ui.main.MainActivity
import kz.ixtanor.umag.cabinet.ui.main.fragments.BlockAppActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 1 and 8: the program's start, sign-in through the account authenticator, the first load. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHostAccountManager::class])
class StartTest {

    @Test
    fun signedInUserOfAPaidCompanyReachesTheMainScreenWithItsFirstTab() = Host().use { host ->
        host.server.setPaid("STANDARD")
        val main = host.signIn()

        val account = AccountManager.get(host.context).getAccountsByType("kz.pelnera.android.umag").single()
        assertTrue(AccountManager.get(host.context).peekAuthToken(account, account.type).isNotEmpty())
        host.waitFor("the first tab") { main.supportFragmentManager.findFragmentById(main.binding.container.id) }
        assertEquals(MainTab.values().first { it.canBeObserved(main.permissions()) }.fragmentTag(),
            main.model.currentTabTag.value)
        assertEquals(2, main.spinnerAdapter.count)
        host.waitFor("the user's name") { main.navHeaderBinding.userName.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Айгерим Нурланова", main.navHeaderBinding.userName.text.toString())
    }

    @Test
    fun aCompanyBlockedForNonPaymentSeesTheBlockScreen() = Host().use { host ->
        val main = host.signIn()

        host.started(main, BlockAppActivity::class.java)
        assertEquals(null, main.model.currentTabTag.value)
    }

    private fun MainActivity.permissions() = kz.pelnera.android.umag.utils.Permissions(application)
}
