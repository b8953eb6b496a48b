package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.texts
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.lifecycle.ViewModelProvider
import backend.NomenclatureApi
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsViewModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NomenclatureDetailsTest {
    @get:Rule
    val s = StandInRule(signedIn = false)

    @Test
    fun detailsShowTheProductAndDeleteIt() {
        val activity = s.detailsOf("Молоко 1 л")
        s.waitFor("the product") { texts(activity.window.decorView).takeIf { it.contains("Молоко 1 л") } }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("4870000000011", "350 тг", "450 тг")))

        // The delete runs through the toolbar's remove item and is then confirmed with the
        // positive button of the latest dialog that the item opened.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.remove_nomenclature, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        s.waitFor("the screen to close") { activity.isFinishing.takeIf { it } }
        // The test expects result code 222 from a screen that closed after a change. The editor
        // tests check the same value after every save.
        assertEquals(222, shadowOf(activity).resultCode)
        assertTrue(s.nomenclature.product(1).deleted)
    }

    @Test
    fun detailsShowAProductWhoseCodeHasLetters() {
        val milk = s.nomenclature.product(1)
        s.nomenclature.products.add(NomenclatureApi.Product().also {
            // The code mixes letters and a dash. The product copies milk's store group and times,
            // so it is set up like the seeded products.
            it.id = 4; it.storeGroupId = milk.storeGroupId; it.name = "Кефир"; it.code = "KF-1"; it.barcode = 4870000000104
            it.createTime = milk.createTime; it.editTime = milk.editTime
        })
        val details = s.detailsOf("Кефир")
        s.waitFor("the product's code") { texts(details.window.decorView).takeIf { it.contains("KF-1") } }
    }

    @Test
    fun aPackageReloadedWithFewerComponentsHidesNone() {
        val milk = s.nomenclature.product(1)
        fun add(id: Long, name: String, type: Int) = NomenclatureApi.Product().also {
            it.id = id; it.storeGroupId = milk.storeGroupId; it.name = name; it.type = type
            it.barcode = 4870000000100 + id; it.code = it.barcode.toString(); it.createTime = milk.createTime; it.editTime = milk.editTime
            s.nomenclature.products.add(it)
        }
        add(4, "Кефир", 0)
        val pack = add(5, "Набор", 3)
        // Components 1 to 4 are product ids. With four of them, the wait below expects the screen
        // to show its hide/expose button.
        listOf(1L, 2L, 3L, 4L).forEach { pack.components[it] = BigDecimal.ONE }
        val details = s.detailsOf("Набор")
        val more = s.waitFor("the hidden component") { details.findViewById<View>(R.id.hide_expose_button)?.takeIf { it.isShown } }

        // Only components 1 and 2 are kept, and the view model reloads. The wait treats the loss
        // of Сахар (product 3) from the component texts as the sign that the new list is drawn,
        // and then the button must no longer be shown.
        pack.components.keys.retainAll(listOf(1L, 2L))
        ViewModelProvider(details)[NomenclatureDetailsViewModel::class.java].reload()
        s.waitFor("the reloaded package") { texts(details.findViewById(R.id.package_components)!!).takeIf { !it.contains("Сахар") } }
        assertFalse(more.isShown)
    }
}
