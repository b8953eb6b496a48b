/*
 * Covers two pickers that read the company's organization data: the destination store of a
 * transfer and the employee list in a payments filter. Both open a sheet as a fragment, wait for a
 * fixed row count, and then tap or read the first row.
 */
package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import backend.texts
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.finances.filters.selector_dialog.UserSelectionDialogFragment
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.nomenclature.menu
import kz.ixtanor.umag.cabinet.operations.management.move.edit.MoveProductEditActivity
import kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores.StoresListBottomModalDialog
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another store of the group for a transfer, and the company's employees in a list's filters. */
@RunWith(RobolectricTestRunner::class)
class StoresAndStaffTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun anotherStoreOfTheGroupIsPicked() {
        // The transfer tab's add button starts the transfer editor from the main screen.
        rig.tap(rig.openTab<Fragment>(MainTab.MOVE).requireView().findViewById(R.id.add_item)!!)
        val editor = rig.follow(rig.main, MoveProductEditActivity::class.java)
        // The tap goes to the inner text field layout of the destination input, which opens the
        // store sheet.
        rig.tap(editor.findViewById<View>(R.id.inputTo)!!.findViewById(kz.pelnera.android.umag.R.id.textFieldLayout)!!)
        val sheet = rig.waitFor("the stores") {
            editor.supportFragmentManager.fragments.filterIsInstance<StoresListBottomModalDialog>().firstOrNull()?.view
        }
        // The store sheet's list uses the rvProducts id from the library's R.
        val rows = sheet.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvProducts)!!
        // The current store is left out.
        rig.waitUntil { rows.adapter?.itemCount == 1 }
        rig.tap(rig.row(rows, 0))

        // The picked store's name appears in the destination field.
        rig.waitUntil { texts(editor.findViewById(R.id.inputTo)!!).contains("Береке Сатпаева") }
    }

    @Test
    fun employeesAreListedAsWorking() {
        val tab = rig.openTab<Fragment>(MainTab.PAYMENTS)
        // Opens the filters from the tab's menu.
        rig.menu(R.id.show_filters)
        val filters = rig.waitFor("the filter sheet") {
            tab.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull { it.view != null }
        }
        // On this tab, the field with id layout_customer_field opens the employee picker.
        rig.tap(filters.requireView().findViewById(R.id.layout_customer_field)!!)
        // The list is returned only once it has exactly one row, so an adapter that is still empty
        // keeps the wait going.
        val users = rig.waitFor("the employees") {
            filters.childFragmentManager.fragments.filterIsInstance<UserSelectionDialogFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 1 }
        }
        // The row's texts are only the employee's name, with nothing else shown.
        assertEquals(listOf("Айгерим Нурланова"), texts(rig.row(users, 0)))
    }
}
