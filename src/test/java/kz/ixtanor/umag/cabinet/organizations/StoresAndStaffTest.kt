package kz.ixtanor.umag.cabinet.organizations

import backend.StandInRule
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kz.ixtanor.umag.cabinet.organizations.base.dialogs.stores.StoresListBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import kz.ixtanor.umag.cabinet.organizations.repository.CustomFieldRepository
import kz.ixtanor.umag.cabinet.organizations.repository.EmployeeRepository
import kz.ixtanor.umag.cabinet.organizations.repository.StoreRepository
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.store.StoreConfigs
import kz.pelnera.android.umag.pojos.store.StoreUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Stores of the store group, store configs, employees and custom-field items. */
@RunWith(RobolectricTestRunner::class)
class StoresAndStaffTest {
    @get:Rule
    val rig = StandInRule()

    class Host : AppCompatActivity(), StoresListBottomModalDialog.OnStoreClickListener {
        var picked: StoreUI? = null
        override fun onStoreClicked(store: StoreUI) {
            picked = store
        }
    }

    @Test
    fun anotherStoreOfTheGroupIsPicked() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        StoresListBottomModalDialog.newInstance(rig.store.storeGroupId, null).show(host.supportFragmentManager, null)
        rig.waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        val root = host.supportFragmentManager.fragments.single().requireView()
        val rows = root.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvProducts)!!
        // The current store is left out.
        rig.waitUntil { rows.adapter?.itemCount == 1 }
        rig.tap(rig.row(rows, 0))

        assertEquals(2L, host.picked!!.id)
    }

    @Test
    fun storeConfigIsSwitchedOnAndOff() {
        val repository = StoreRepository(rig.app)
        fun configs() = runBlocking {
            repository.getStoreConfigsSuspended().filterIsInstance<Response.Success<StoreConfigs>>().first().data
        }
        runBlocking { repository.addConfig("GLOBAL_PRODUCT_SEARCH_ON_POS").filterIsInstance<Response.Success<*>>().first() }
        assertTrue(configs().isGlobalProductSearchOnPosEnabled)
        runBlocking { repository.removeConfig("GLOBAL_PRODUCT_SEARCH_ON_POS").filterIsInstance<Response.Success<*>>().first() }
        assertFalse(configs().isGlobalProductSearchOnPosEnabled)
    }

    @Test
    fun employeesAreListedAsWorking() {
        var users: List<User>? = null
        EmployeeRepository(rig.app).loadEmployees(0, 500).observeForever { users = it }
        rig.waitUntil { users != null }

        assertEquals(listOf(1L), users!!.map { it.id })
        assertTrue(users!!.single().isActive)
    }

    @Test
    fun customFieldItemIsCreatedOnceByName() {
        val repository = CustomFieldRepository(rig.app)
        var created: CustomFieldItem? = null
        repository.createCustomFieldItem(CustomFieldItem(2L, "TikTok")) { created = it.body() }
        rig.waitUntil { created != null }
        assertEquals("TikTok", rig.state.customFieldItems.single { it.id == created!!.id }.name)

        var refused = false
        repository.createCustomFieldItem(CustomFieldItem(2L, "tiktok"), object : RepoCallback<CustomFieldItem> {
            override fun onResponse(response: retrofit2.Response<CustomFieldItem>) = Unit
            override fun onError(t: Throwable): Boolean {
                refused = true
                return true
            }
        })
        rig.waitUntil { refused }
        assertEquals(1, rig.state.customFieldItems.count { it.name.equals("tiktok", ignoreCase = true) })
    }
}
