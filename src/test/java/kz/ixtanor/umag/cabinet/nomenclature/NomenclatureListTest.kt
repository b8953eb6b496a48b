package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.nomenclature.main.NomenclaturesListFragment
import kz.ixtanor.umag.cabinet.nomenclature.management.details.NomenclatureDetailsActivity
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.filters.by_product.FilterByProductImpl
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.robolectric.fakes.RoboMenuItem
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NomenclatureListTest {
    @get:Rule
    val s = StandInRule()

    @Test
    fun theListShowsTheStoreProductsAndSearchNarrowsIt() {
        val list = show(NomenclaturesListFragment.newInstance())
        val rows = list.viewBinding.recyclerView
        s.waitFor("three products") { texts(rows).takeIf { it.contains("Хлеб белый") && it.contains("Сахар") } }

        list.onQueryTextChange("хлеб")
        val shown = s.waitFor("the search result") { texts(rows).takeIf { !it.contains("Сахар") } }
        assertEquals(listOf("Хлеб белый", "4870000000028"), shown.take(2))
    }

    @Test
    fun aScannedCodeOfADeletedProductIsRestoredAndOpensItsDetails() {
        s.nomenclature.product(2).deleted = true
        val list = show(NomenclaturesListFragment.newInstance())
        s.waitFor("the list") { list.viewModel.model.list.takeIf { it.size == 2 } }

        list.codeFullyRead("4870000000028")
        val dialog = s.waitFor("the restore question") {
            list.childFragmentManager.fragments.filterIsInstance<RestoreNomenclatureDialog>().firstOrNull()?.view
        }
        dialog.findViewById<android.view.View>(R.id.ok)!!.performClick()
        s.waitFor("the restore") { (!s.nomenclature.product(2).deleted).takeIf { it } }

        val details = s.waitFor("the details screen") {
            shadowOf(list.requireActivity()).nextStartedActivity
        }
        assertEquals(NomenclatureDetailsActivity::class.java.name, details.component?.className)
        assertEquals(2L, details.getLongExtra("nomenclatureId", -1))
        assertFalse(s.nomenclature.product(2).deleted)
        s.waitFor("the list with the restored product") { list.viewModel.model.list.takeIf { it.size == 3 } }

        list.codeFullyRead("4870000009999")
        val editor = s.waitFor("the product editor") { shadowOf(list.requireActivity()).nextStartedActivity }
        assertEquals(EditProductActivity::class.java.name, editor.component?.className)
        assertEquals("4870000009999", editor.getStringExtra("productBarcode"))
    }

    @Test
    fun theFilterSheetShowsOnlyProductsWithANegativeMarkup() {
        s.nomenclature.product(2).price(1).sellingPrice = java.math.BigDecimal(100)
        val list = show(NomenclaturesListFragment.newInstance())
        s.waitFor("the list") { list.viewModel.model.list.takeIf { it.size == 3 } }

        list.onOptionsItemSelected(RoboMenuItem(R.id.show_filters))
        val filters = s.waitFor("the filter sheet") {
            list.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull()?.view
        }
        assertTrue(texts(filters).containsAll(listOf("Product type", "Price type", "Markup")))
        filters.findViewById<View>(R.id.btn_negative)!!.performClick()
        filters.findViewById<View>(R.id.apply_filters)!!.performClick()

        val shown = s.waitFor("the filtered list") { list.viewModel.model.list.takeIf { it.size == 1 } }
        assertEquals("Хлеб белый", shown[0].name)
    }

    @Test
    fun theChooseProductSectionPutsThePickedProductIntoTheFilters() {
        var applied: HashMap<String, Any>? = null
        val sheet = showSheet(CommonListFilterFragment.Builder(HashMap()).addFilters(FilterByProductImpl()).build().apply {
            setOnApplyFiltersCallback(object : OnApplyFiltersCallback {
                override fun onApplyFilters(filters: HashMap<String, Any>) {
                    applied = filters
                }
                override fun onDropFilters() = Unit
            })
        })
        click(sheet.requireView().findViewById<View>(kz.pelnera.android.umag.R.id.decorContentParent)!!)
        val products = s.waitFor("the product sheet") {
            sheet.parentFragmentManager.fragments.filterIsInstance<ProductSearchBottomModalDialog>().firstOrNull()?.view
        }
        val rows = products.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvProducts)!!
        click(s.waitFor("the products") { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).contains("Сахар") } })
        s.waitFor("the picked product's name") { texts(sheet.requireView()).takeIf { it.contains("Сахар") } }
        sheet.requireView().findViewById<View>(R.id.apply_filters)!!.performClick()

        assertEquals(4870000000035L, s.waitFor("the applied filters") { applied }["barcode"])
    }
}
