package kz.ixtanor.umag.cabinet

import backend.StandInRule
import kz.ixtanor.umag.cabinet.ui.login.LoginActivity
import kz.ixtanor.umag.cabinet.ui.main.MainActivity

/** The seed user (stubs/backend/seed.json) without the country code the phone field shows. */
const val SEED_PHONE = "7011234567"
const val SEED_PASSWORD = "Secret123"

/**
 * A first start: the launcher finds no account, the app's authenticator opens the login screen,
 * where the user signs in. Gives the main screen ([StandInRule.launcher] after the app recreates it).
 */
fun StandInRule.signInOnScreen(phone: String = SEED_PHONE, password: String = SEED_PASSWORD): MainActivity {
    val main = launch() as MainActivity
    val login = follow(main, LoginActivity::class.java)
    login.binding.inputPhone.setText(phone)
    login.binding.inputPassword.setText(password)
    tap(login.binding.signInButton)
    waitUntil { login.isFinishing }
    return main
}
