package kz.ixtanor.umag.cabinet.nomenclature

import androidx.fragment.app.Fragment
import backend.StandInRule
import backend.NomenclatureApi
import backend.texts
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductPriceDTO
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.EditSaleActivity
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product look-up by a scale label, as the sale editor scans it, and the price change the supply editor sends. */
@RunWith(RobolectricTestRunner::class)
class NomenclatureLookupTest {
    @get:Rule
    val s = StandInRule(signedIn = false)

    @Test
    fun aScaleLabelFindsItsWeightProductWithTheWeightAndPricesChange() {
        s.nomenclature.products.add(NomenclatureApi.Product().apply {
            // Product 70 has code and barcode 2750001, and the label scanned below begins with
            // that code. Type 1 and measure 1 are set on it, and price(1) gets selling price 4000.
            id = 70; storeGroupId = 1; code = "2750001"; barcode = 2750001; name = "Сыр весовой"; type = 1; measure = 1
            price(1).sellingPrice = BigDecimal(4000)
        })
        s.tap(s.openTab<Fragment>(MainTab.WHOLESALE).requireView().findViewById(R.id.add_item)!!)
        val editor = s.follow(s.main, EditSaleActivity::class.java)
        s.scan(editor, "2750001012343")
        val sheet = s.waitFor("the weight product's sheet") {
            // The sheet is whichever of the editor's fragments shows the product's name. The first
            // three of its texts are compared.
            editor.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.let(::texts)?.takeIf { it.contains("Сыр весовой") } }
        }
        // The label's weight, 1.234 kg, is the quantity offered.
        assertEquals(listOf("Сыр весовой", "2750001", "1.234"), sheet.take(3))

        // The supply editor sends the prices a supply changed before it executes the supply.
        var changed = false
        // The first argument is product 70's barcode. The assertions read the third and fourth
        // amounts back as the selling and wholesale prices. The callback only sets changed, which
        // the wait below polls.
        NomenclatureRepository(s.app).changeProductPrices(listOf(ProductPriceDTO(2750001L, BigDecimal(3000), BigDecimal(4500), BigDecimal(4200)))) {
            changed = true
        }
        s.waitFor("the price change") { changed.takeIf { it } }
        val price = s.nomenclature.product(70).price(1)
        assertEquals(0, BigDecimal(4500).compareTo(price.sellingPrice))
        assertEquals(0, BigDecimal(4200).compareTo(price.wholesalePrice))
    }
}
