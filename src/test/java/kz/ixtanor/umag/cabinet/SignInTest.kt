package kz.ixtanor.umag.cabinet

import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: a wrong password is told on the phone field; three in a row make the server ask for a captcha. */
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
}
