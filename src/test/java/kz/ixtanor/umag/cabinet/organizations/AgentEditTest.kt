package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditActivity
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import kz.pelnera.android.umag.databinding.LayoutCustomInputFieldBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating and editing customers and suppliers from their screens, saved on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AgentEditTest {
    @get:Rule
    val rig = StandInRule()

    private fun field(activity: AppCompatActivity, id: Int): EditText =
        DataBindingUtil.getBinding<LayoutCustomInputFieldBinding>(activity.findViewById<View>(id)!!)!!.etContent

    private fun agent(name: String) = rig.state.agents.single { it.name == name }

    @Test
    fun customerIsCreatedThenEdited() {
        val create = Robolectric.buildActivity(CustomerEditActivity::class.java).setup().get()
        field(create, R.id.layoutFullNameField).setText("Айдар Сеитов")
        field(create, R.id.layoutComment).setText("постоянный")
        rig.tap(create.findViewById<View>(R.id.create)!!)
        rig.waitUntil { create.isFinishing }

        assertEquals("CUSTOMER", agent("Айдар Сеитов").type)
        val created = shadowOf(create).resultIntent.getSerializableExtra("_customer") as Agent
        assertEquals(agent("Айдар Сеитов").id, created.id)

        val intent = Intent(rig.app, CustomerEditActivity::class.java).putExtra("customerEdit", created)
        val edit = Robolectric.buildActivity(CustomerEditActivity::class.java, intent).setup().get()
        field(edit, R.id.layoutFullNameField).setText("Айдар Сеитов-мл.")
        shadowOf(edit).clickMenuItem(R.id.save)
        rig.waitUntil { edit.isFinishing }

        assertEquals(created.id, agent("Айдар Сеитов-мл.").id)
        assertEquals("постоянный", agent("Айдар Сеитов-мл.").note)
        assertEquals(222, shadowOf(edit).resultCode)
    }

    @Test
    fun supplierIsCreatedThenEditedByIdOnTheFullScreen() {
        val create = Robolectric.buildActivity(SupplierEditActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.inputName)!!.setText("ТОО Хлебозавод")
        rig.tap(create.findViewById<View>(R.id.create)!!)
        rig.waitUntil { create.isFinishing }
        val id = agent("ТОО Хлебозавод").id

        val intent = Intent(rig.app, SupplierEditActivity::class.java).putExtra("supplierId", id)
        val edit = Robolectric.buildActivity(SupplierEditActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.inputName)!!
        rig.waitUntil { name.text.toString() == "ТОО Хлебозавод" }
        name.setText("ТОО Хлебозавод №1")
        shadowOf(edit).clickMenuItem(R.id.save)
        rig.waitUntil { edit.isFinishing }

        assertEquals(id, agent("ТОО Хлебозавод №1").id)
        assertEquals("SUPPLIER", agent("ТОО Хлебозавод №1").type)
    }

    @Test
    fun supplierIsCreatedFromTheBottomSheetAndHandedToItsHost() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var created: Agent? = null
        CreateSupplierBottomModalDialog.newInstance(object : CreateSupplierBottomModalDialog.SupplierSubmission {
            override fun onSupplierCreated(agent: Agent) {
                created = agent
            }
        }).show(host.supportFragmentManager, null)
        rig.waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = host.supportFragmentManager.fragments.single() as CreateSupplierBottomModalDialog
        val view = dialog.requireView()

        // Without a name the sheet asks for one and sends nothing.
        rig.tap(view.findViewById<View>(R.id.btnCreate)!!)
        rig.waitUntil { ShadowToast.getTextOfLatestToast() == rig.app.getString(R.string.message_empty_suppier_name) }

        view.findViewById<DecorInputLayout>(R.id.editSupplierName)!!.setText("ИП Фрукты")
        rig.tap(view.findViewById<View>(R.id.btnCreate)!!)
        rig.waitUntil { created != null }

        assertEquals("ИП Фрукты", created!!.name)
        assertEquals(rig.store.id, agent("ИП Фрукты").storeId)
    }
}
