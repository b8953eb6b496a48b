package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule

/** What the nomenclature jobs leave on the stand-in server. */
val StandInRule.nomenclature get() = backend.NomenclatureApi.state(server)

/** Shows [fragment] in a plain app-themed activity, as a screen of the program would. */
fun <F : androidx.fragment.app.Fragment> show(fragment: F): F {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** Clicks as a person does: the app drops a second click within 500 ms of the last one. */
fun click(view: android.view.View) {
    Thread.sleep(510)
    check(view.performClick()) { "no click listener on $view" }
}

/** Shows [sheet] over a plain app-themed activity. */
fun <D : androidx.fragment.app.DialogFragment> showSheet(sheet: D): D {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    sheet.show(activity.supportFragmentManager, "sheet")
    activity.supportFragmentManager.executePendingTransactions()
    return sheet
}
