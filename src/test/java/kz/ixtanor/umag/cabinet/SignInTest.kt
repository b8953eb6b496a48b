package kz.ixtanor.umag.cabinet

import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: a wrong password is told on the phone field; three in a row make the server ask for a captcha. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun wrongPasswordsAreToldAndThenACaptchaIsAskedFor() = Host().use { host ->
        val login = host.follow(host.launch(), LoginActivity::class.java)
        login.binding.inputPhone.setText(Host.SEED_PHONE)
        repeat(3) {
            login.binding.inputPassword.setText("wrong$it")
            Host.click(login.binding.signInButton)
            host.waitFor("the wrong-password message") {
                Host.texts(login.binding.root).firstOrNull { text -> text.contains("Неверный логин или пароль") }
            }
            login.binding.inputPhone.disableErrorMessage()
        }
        login.binding.inputPassword.setText(Host.SEED_PASSWORD)
        Host.click(login.binding.signInButton)

        host.waitFor("the captcha request") { login.viewModel.isCaptchaRequired.value?.takeIf { it } }
        assertTrue(!login.isFinishing)
    }
}
