package kz.ixtanor.umag.cabinet

import android.widget.EditText
import androidx.fragment.app.Fragment
import backend.ShellApi
import backend.StandInRule
import ixtanor.umag.cabinet.base.databinding.FragmentChangePasswordBinding
import ixtanor.umag.cabinet.base.databinding.FragmentCodeConfirmationBinding
import ixtanor.umag.cabinet.base.databinding.FragmentIdentifyAccountBinding
import ixtanor.umag.cabinet.base.databinding.FragmentPasswordRecoverMethodBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.ui.login.ChooseIPDialog
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import kz.ixtanor.umag.cabinet.ui.recover_password.ResetPasswordActivity
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.ChangePasswordFragment
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.CodeConfirmationFragment
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.PasswordRecoverMethodFragment
import kz.ixtanor.umag.cabinet.ui.recover_password.fragments.SuccessRecoverFragment
import kz.pelnera.android.umag.base.webPages.InfoWebPageActivity
import kz.pelnera.android.umag.extensions.selectedIpFlow
import kz.umag.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen's own jobs on a first start. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val host = StandInRule(signedIn = false)

    /**
     * launch() starts the launcher activity; follow waits for the LoginActivity intent it starts
     * and builds that activity.
     */
    private fun login() = host.follow(host.launch(), LoginActivity::class.java)

    @Test
    fun fiveTapsOnTheLogoLetATesterChooseTheServerAddress() {
        val login = login()
        // Five direct clicks in a row; the dialog is then awaited because it appears only after
        // the looper runs.
        repeat(5) { login.binding.logo.performClick() }
        val dialog = host.waitFor("the address dialog") {
            login.supportFragmentManager.fragments.filterIsInstance<ChooseIPDialog>().firstOrNull()
        }
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.newIpPart1)!!.setText("0")
        view.findViewById<EditText>(R.id.newIpPart2)!!.setText("17")
        view.findViewById<android.view.View>(R.id.choose)!!.performClick()

        // The address is read from the app's stored setting, where ChooseIPDialog writes it.
        host.waitUntil { runBlocking { host.app.selectedIpFlow().first() } == "http://192.168.0.17:8080" }
    }

    @Test
    fun signUpOpensTheRequestFormAndAForgottenPasswordIsReplacedByCode() {
        val login = login()
        host.tap(login.binding.buttonSignUp)
        // The test checks only the sign-up intent; the web page activity itself is not started.
        val form = shadowOf(login).nextStartedActivity
        assertEquals(InfoWebPageActivity::class.java.name, form.component?.className)
        assertEquals("https://shop-cabinet.example/request-form/", form.getStringExtra("web_endpoint"))

        host.tap(login.binding.buttonRecovery)
        val reset = host.follow(login, ResetPasswordActivity::class.java)
        // screen() is read anew at each step because the reset activity replaces the fragment in
        // its container.
        fun screen(): Fragment? = reset.supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        FragmentIdentifyAccountBinding.bind(screen()!!.requireView()).run {
            inputPhone.setText(SEED_PHONE)
            host.tap(signInButton)
        }
        host.waitUntil { screen() is PasswordRecoverMethodFragment && screen()!!.isResumed }
        host.tap(FragmentPasswordRecoverMethodBinding.bind(screen()!!.requireView()).buttonGetSms)
        host.waitUntil { screen() is CodeConfirmationFragment && screen()!!.isResumed }
        // The SMS code is read from the server's record for the seed phone once the code request
        // has reached the server.
        val code = host.waitFor("the SMS code") { ShellApi.state(host.server).codes["77011234567"] }
        FragmentCodeConfirmationBinding.bind(screen()!!.requireView()).run {
            inputCode.setText(code.toString())
            host.tap(signInButton)
        }
        host.waitUntil { screen() is ChangePasswordFragment && screen()!!.isResumed }
        FragmentChangePasswordBinding.bind(screen()!!.requireView()).run {
            inputPassword.setText("Kalina-2024x")
            // The button is enabled only once the screen accepts the new password, so the test
            // waits before tapping.
            host.waitUntil { signInButton.isEnabled }
            host.tap(signInButton)
        }

        host.waitUntil { screen() is SuccessRecoverFragment }
        // After the success screen, the server's user record holds the new password.
        assertEquals("Kalina-2024x", host.server.data().users[0].password)
    }
}
