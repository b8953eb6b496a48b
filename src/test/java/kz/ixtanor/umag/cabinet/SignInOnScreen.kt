package kz.ixtanor.umag.cabinet

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import java.util.Locale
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

/** The main screen as the app leaves it now (it recreates itself when it takes the user's language). */
val StandInRule.main: MainActivity get() = launcher as MainActivity

/** The tab the main screen shows. */
val MainActivity.tab: Fragment? get() = supportFragmentManager.findFragmentById(binding.container.id)

/**
 * The seed user of a company paid for [tariff] signs in and the main screen shows its first tab, in
 * the user's language: the app recreates the screen when it takes the language from the server.
 */
fun StandInRule.mainScreen(tariff: String = "STANDARD"): MainActivity {
    server.setPaid(tariff)
    signInOnScreen()
    waitUntil {
        Locale.getDefault().language == server.data().users[0].language &&
            main.tab?.isResumed == true && main.navHeaderBinding.userName.text.isNotEmpty()
    }
    return main
}

/** Picks a drawer item, as a tap on it does. */
fun StandInRule.pickInDrawer(itemId: Int) {
    main.binding.navigationView.menu.performIdentifierAction(itemId, 0)
}

/** Taps a row of the main screen's tab once its list shows it, and gives the screen of [type] the tab starts for it. */
fun <A : Activity> StandInRule.openRow(list: RecyclerView, position: Int, type: Class<A>): A {
    waitUntil { (list.adapter?.itemCount ?: 0) > position }
    tap(row(list, position))
    return follow(main, type)
}
