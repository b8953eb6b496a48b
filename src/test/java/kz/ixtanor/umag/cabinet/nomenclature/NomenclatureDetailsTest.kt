package kz.ixtanor.umag.cabinet.nomenclature

import android.content.Intent
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NomenclatureDetailsTest {

    @Test
    fun detailsShowTheProduct() = NomenclatureSession().use { s ->
        val intent = Intent(s.context, NomenclatureDetailsActivity::class.java).putExtra("nomenclatureId", 1L)
        val activity = Robolectric.buildActivity(NomenclatureDetailsActivity::class.java, intent).setup().get()
        val name = s.waitFor("name") {
            activity.findViewById<android.widget.TextView>(R.id.name)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Молоко 1 л", name)
    }
}
