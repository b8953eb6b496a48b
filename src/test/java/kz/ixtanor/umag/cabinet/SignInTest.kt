package kz.ixtanor.umag.cabinet

import android.accounts.Account
import android.accounts.AccountManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A wrong password is told on the phone field; three in a row make the server ask for a captcha.
 * Signing in while the app has an account replaces it once the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    @Test
    fun wrongPasswordsAreToldAndThenACaptchaIsAskedFor() {
        val login = host.follow(host.launch(), LoginActivity::class.java)
        login.binding.inputPhone.setText(SEED_PHONE)
        repeat(3) {
            login.binding.inputPassword.setText("wrong$it")
            host.tap(login.binding.signInButton)
            host.waitUntil { texts(login.binding.root).any { text -> text.contains("Неверный логин или пароль") } }
            login.binding.inputPhone.disableErrorMessage()
        }
        login.binding.inputPassword.setText(SEED_PASSWORD)
        host.tap(login.binding.signInButton)

        host.waitUntil { login.viewModel.isCaptchaRequired.value == true }
        assertFalse(login.isFinishing)
    }

    /** The login screen that the system's account settings open while the app has an account. */
    @Test
    fun signingInOverAnExistingAccountReplacesItOnceConfirmed() {
        val accounts = AccountManager.get(host.app)
        accounts.addAccountExplicitly(Account("77051112233", "kz.pelnera.android.umag"), "Other123", null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.inputPhone.setText(SEED_PHONE)
        login.binding.inputPassword.setText(SEED_PASSWORD)
        host.tap(login.binding.signInButton)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitUntil { login.isFinishing }
        // The other account is gone; the one left holds the new session.
        val account = accounts.getAccountsByType("kz.pelnera.android.umag").single()
        assertNotNull(host.server.data().session(accounts.peekAuthToken(account, account.type)))
    }
}
