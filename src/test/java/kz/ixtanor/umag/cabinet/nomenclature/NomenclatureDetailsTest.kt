package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.texts
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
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

        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.remove_nomenclature, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        s.waitFor("the screen to close") { activity.isFinishing.takeIf { it } }
        assertEquals(222, shadowOf(activity).resultCode)
        assertTrue(s.nomenclature.product(1).deleted)
    }
}
