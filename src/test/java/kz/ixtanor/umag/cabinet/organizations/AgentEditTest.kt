/*
 * Walks agent creation and editing through the main screen's tabs and the product editor, checking
 * each save in the rule's server state. A tab's add button starts an editor. After the editor
 * finishes, its result is handed to the main screen by hand, so the tab's list shows the new row.
 * That row opens the details, and from them the edit screen. Agents are found by name in the
 * server, and an unchanged id shows that an edit updated the same agent instead of creating
 * another.
 */
package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.texts
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.nomenclature.addFromTheTab
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.CustomerDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.SupplierDetailsActivity
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditActivity
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating and editing customers and suppliers from their tabs and the product editor, saved on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AgentEditTest {
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * Custom input fields are data-bound layouts, and the text box is the binding's etContent.
     * Either !! fails the test if the id is not a bound field on screen.
     */
    private fun field(activity: AppCompatActivity, id: Int): EditText =
        DataBindingUtil.getBinding<LayoutCustomInputFieldBinding>(activity.findViewById<View>(id)!!)!!.etContent

    /**
     * single fails unless exactly one agent has this name, so a duplicate created by a second save
     * would show up here.
     */
    private fun agent(name: String) = rig.state.agents.single { it.name == name }

    /** The tab's add button: the editor it starts. */
    private fun <A : Activity> add(tab: MainTab, editor: Class<A>): A {
        // Opens the tab, taps its add button and returns the activity that the main screen starts.
        rig.tap(rig.openTab<Fragment>(tab).requireView().findViewById(R.id.add_item)!!)
        return rig.follow(rig.main, editor)
    }

    /** The editor's result handed back to the tab, as the host does; then the tab's row of [name], its details and their edit item. */
    private fun <A : Activity> editFromTheList(created: Activity, name: String, details: Class<out Activity>, editor: Class<A>): A {
        // Robolectric does not deliver activity results by itself, so the finished editor's
        // request intent, result code and data are passed to the main screen here.
        shadowOf(rig.main).receiveResult(created.intent, shadowOf(created).resultCode, shadowOf(created).resultIntent)
        val rows = rig.main.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Polls the list's laid-out child rows until one shows the name, then taps it. Only
        // attached children are searched, so the row must be on screen.
        rig.tap(rig.waitFor(name) { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).contains(name) } })
        val screen = rig.follow(rig.main, details)
        // Waits for the details to show the agent before their menu is used.
        rig.waitUntil { texts(screen.window.decorView).contains(name) }
        rig.pastClickGuards()
        // The same edit_customer menu id opens the editor from both customer and supplier details.
        shadowOf(screen).clickMenuItem(R.id.edit_customer)
        return rig.follow(screen, editor)
    }

    @Test
    fun customerIsCreatedThenEdited() {
        val create = add(MainTab.CUSTOMERS, CustomerEditActivity::class.java)
        // Only the name and comment are set. The comment is later checked to survive an edit that
        // changes just the name.
        field(create, R.id.layoutFullNameField).setText("Айдар Сеитов")
        field(create, R.id.layoutComment).setText("постоянный")
        rig.tap(create.findViewById<View>(R.id.create)!!)
        rig.waitUntil { create.isFinishing }
        // Created from the customers tab, the agent is stored as a customer.
        assertEquals("CUSTOMER", agent("Айдар Сеитов").type)
        // The id is kept to prove that the later save edits this same agent.
        val id = agent("Айдар Сеитов").id

        val edit = editFromTheList(create, "Айдар Сеитов", CustomerDetailsActivity::class.java, CustomerEditActivity::class.java)
        field(edit, R.id.layoutFullNameField).setText("Айдар Сеитов-мл.")
        rig.pastClickGuards()
        shadowOf(edit).clickMenuItem(R.id.save)
        rig.waitUntil { edit.isFinishing }

        // The same id under the new name shows the edit updated the agent, and the untouched
        // comment kept its value.
        assertEquals(id, agent("Айдар Сеитов-мл.").id)
        assertEquals("постоянный", agent("Айдар Сеитов-мл.").note)
        // After the save, the editor finishes with result code 222.
        assertEquals(222, shadowOf(edit).resultCode)
    }

    @Test
    fun supplierIsCreatedThenEdited() {
        val create = add(MainTab.SUPPLIERS, SupplierEditActivity::class.java)
        // The supplier editor takes the name in a plain EditText, not the bound input field.
        create.findViewById<EditText>(R.id.inputName)!!.setText("ТОО Хлебозавод")
        rig.tap(create.findViewById<View>(R.id.create)!!)
        rig.waitUntil { create.isFinishing }
        val id = agent("ТОО Хлебозавод").id

        val edit = editFromTheList(create, "ТОО Хлебозавод", SupplierDetailsActivity::class.java, SupplierEditActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.inputName)!!
        // The editor fills in the stored name first. Waiting for it keeps that load from landing
        // after the new text.
        rig.waitUntil { name.text.toString() == "ТОО Хлебозавод" }
        name.setText("ТОО Хлебозавод №1")
        rig.pastClickGuards()
        shadowOf(edit).clickMenuItem(R.id.save)
        rig.waitUntil { edit.isFinishing }

        assertEquals(id, agent("ТОО Хлебозавод №1").id)
        // Editing keeps the agent's type.
        assertEquals("SUPPLIER", agent("ТОО Хлебозавод №1").type)
    }

    @Test
    fun supplierIsCreatedFromTheBottomSheetAndHandedToItsHost() {
        // Opens the product editor from the first tab's add button; its supplier control opens the
        // create sheet.
        val editor = rig.addFromTheTab(0, EditProductActivity::class.java)
        rig.tap(editor.findViewById<View>(R.id.create_or_edit_supplier)!!)
        // Waits until the sheet fragment is attached and has a view.
        val dialog = rig.waitFor("the supplier sheet") {
            editor.supportFragmentManager.fragments.filterIsInstance<CreateSupplierBottomModalDialog>().firstOrNull { it.view != null }
        }
        val view = dialog.requireView()

        // Without a name the sheet asks for one and sends nothing.
        rig.tap(view.findViewById<View>(R.id.btnCreate)!!)
        rig.waitUntil { ShadowToast.getTextOfLatestToast() == rig.app.getString(R.string.message_empty_suppier_name) }

        view.findViewById<DecorInputLayout>(R.id.editSupplierName)!!.setText("ИП Фрукты")
        rig.tap(view.findViewById<View>(R.id.btnCreate)!!)
        // The new supplier is the product's.
        rig.waitUntil { editor.findViewById<EditText>(R.id.supplier)!!.text.toString() == "ИП Фрукты" }
        // The new supplier is saved under store 1.
        assertEquals(1L, agent("ИП Фрукты").storeId)
    }
}
