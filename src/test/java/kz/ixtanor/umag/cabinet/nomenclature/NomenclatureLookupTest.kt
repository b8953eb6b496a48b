package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.NomenclatureApi
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductPriceDTO
import kz.ixtanor.umag.cabinet.nomenclature.repository.NomenclatureRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product look-up and price change the operations screens call. */
@RunWith(RobolectricTestRunner::class)
class NomenclatureLookupTest {
    @get:Rule
    val s = StandInRule()

    @Test
    fun aScaleLabelFindsItsWeightProductWithTheWeightAndPricesChange() {
        s.nomenclature.products.add(NomenclatureApi.Product().apply {
            id = 70; storeGroupId = 1; code = "2750001"; barcode = 2750001; name = "Сыр весовой"; type = 1; measure = 1
            price(1).sellingPrice = BigDecimal(4000)
        })
        val repository = NomenclatureRepository(s.app)
        var found: ProductDto? = null
        repository.searchProductByBarcode("2750001012343") { found = it.body() }

        val cheese = s.waitFor("the weight product") { found }
        assertEquals(70L, cheese.product.id)
        assertEquals(0, BigDecimal("1.234").compareTo(cheese.quantity))

        var changed = false
        repository.changeProductPrices(listOf(ProductPriceDTO(2750001L, BigDecimal(3000), BigDecimal(4500), BigDecimal(4200)))) {
            changed = true
        }
        s.waitFor("the price change") { changed.takeIf { it } }
        val price = s.nomenclature.product(70).price(1)
        assertEquals(0, BigDecimal(4500).compareTo(price.sellingPrice))
        assertEquals(0, BigDecimal(4200).compareTo(price.wholesalePrice))
    }
}
