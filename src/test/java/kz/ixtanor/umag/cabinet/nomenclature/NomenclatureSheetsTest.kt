package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.texts
import android.view.View
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product.CreateProductBottomDialogFragment
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.NomenclatureApi
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.CategoryWrapper
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.common.select.SelectCategoryStrategy
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category.CreateProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category.SelectProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.create.CreateQuickProductGroupBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select.SelectQuickProductBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSelector
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NomenclatureSheetsTest {
    @get:Rule
    val s = StandInRule()

    @Test
    fun theProductSheetFindsAProductByNameAndGivesItToTheScreen() {
        var picked: ProductCommonDto? = null
        val sheet = showSheet(ProductSearchBottomModalDialog.newInstance(object : ProductSelector {
            override fun selectedProduct(productDto: ProductCommonDto?) {
                picked = productDto
            }
        }))
        val view = sheet.requireView()
        val rows = view.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvProducts)!!
        s.waitFor("the store's products") { texts(rows).takeIf { it.containsAll(listOf("Молоко 1 л", "Сахар")) } }

        view.findViewById<EditText>(kz.pelnera.android.umag.R.id.editTextItemSearch)!!.setText("сахар")
        val row = s.waitFor("the found product") { rows.getChildAt(0)?.takeIf { rows.childCount == 1 && texts(it).contains("Сахар") } }
        click(row)

        assertEquals(3L, picked!!.id)
        assertEquals("Сахар", picked!!.name)
    }

    @Test
    fun anUnknownScannedCodeBecomesANewProductFromTheQuickSheet() {
        var counted: BigDecimal? = null
        val sheet = showSheet(CreateProductBottomDialogFragment.newInstance("2110000000012").apply {
            setOnNewProductQuantityCallback(object : CreateProductBottomDialogFragment.NewProductQuantityCallback {
                override fun onProductChangedInNomenclature(quantity: BigDecimal, comment: String) {
                    counted = quantity
                }
            })
        })
        val view = sheet.requireView()
        fun input(id: Int) = view.findViewById<DecorInputLayout>(id)!!
        s.waitFor("the scanned code") { input(R.id.inputBarcode).getText().takeIf { it == "2110000000012" } }
        val add = view.findViewById<View>(R.id.addButton)!!.findViewById<View>(kz.pelnera.android.umag.R.id.actionButton)!!

        // Saved without a name: the name field tells so, and nothing goes to the server.
        val calls = s.appCalls
        s.tap(add)
        assertTrue((calls.runningCalls() + calls.queuedCalls()).none { it.request().url.encodedPath.endsWith("/product/create") })
        assertTrue(texts(input(R.id.inputProductName)).contains(s.app.getString(R.string.helper_text_mandatory_field)))

        input(R.id.inputProductName).setText("Ряженка")
        input(R.id.inputArrivalPrice).setText("200")
        input(R.id.inputSellingPrice).setText("260")
        s.tap(add)

        assertEquals(0, BigDecimal.ONE.compareTo(s.waitFor("the sheet to close") { counted }))
        val created = s.nomenclature.products.single { it.code == "2110000000012" }
        assertEquals("Ряженка", created.name)
        assertEquals(0, BigDecimal(260).compareTo(created.price(1).sellingPrice))
    }


    @Test
    fun theCategorySheetListsTheStoreCategoriesAndCreatesANewOne() {
        s.nomenclature.categories.add(NomenclatureApi.Category().apply { id = 50; storeGroupId = 1; name = "Бакалея" })
        var created: CategoryWrapper.Type? = null
        val sheet = showSheet(SelectProductCategoryBottomModalDialog.newInstance(SelectCategoryStrategy.SelectCategory()).apply {
            setOnSelectedCategoryListener(object : SelectProductCategoryBottomModalDialog.SelectedCategoryListener {
                override fun onCategorySelected(categoryType: CategoryWrapper.Type?) = Unit
                override fun onCategoryCreated(categoryType: CategoryWrapper.Type) {
                    created = categoryType
                }
            })
        })
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvItems)!!
        s.waitFor("the store's categories") { texts(rows).takeIf { it.contains("Бакалея") } }

        click(sheet.requireView().findViewById(R.id.add_item)!!)
        val creator = s.waitFor("the category creator") {
            sheet.childFragmentManager.fragments.filterIsInstance<CreateProductCategoryBottomModalDialog>().firstOrNull()?.view
        }
        creator.findViewById<DecorInputLayout>(R.id.inputCategoryName)!!.setText("Напитки")
        creator.findViewById<DecorInputLayout>(R.id.inputMarkup)!!.setText("15")
        click(creator.findViewById<View>(R.id.addButton)!!.findViewById(kz.pelnera.android.umag.R.id.actionButton)!!)

        val type = s.waitFor("the created category") { created } as CategoryWrapper.Type.Parent
        assertEquals("Напитки", type.category!!.name)
        val category = s.nomenclature.categories.single { it.name == "Напитки" }
        assertEquals(0, BigDecimal(15).compareTo(category.markup))
    }

    @Test
    fun theQuickGroupSheetListsTheStoreGroupsAndMakesANewOne() {
        s.nomenclature.quickGroups.add(NomenclatureApi.QuickGroup().apply { id = 60; storeId = 1; name = "Напитки" })
        var chosen: QuickProductV2? = null
        val sheet = showSheet(SelectQuickProductBottomModalDialog.newInstance(null).apply {
            setOnSelectedQuickProductListener(object : SelectQuickProductBottomModalDialog.SelectedQuickProductListener {
                override fun onQuickProductSelected(product: QuickProductV2?) {
                    chosen = product
                }
            })
        })
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvItems)!!
        s.waitFor("the store's groups") { texts(rows).takeIf { it.contains("Напитки") } }

        click(sheet.requireView().findViewById(R.id.add_item)!!)
        val creator = s.waitFor("the group creator") {
            sheet.childFragmentManager.fragments.filterIsInstance<CreateQuickProductGroupBottomModalDialog>().firstOrNull()?.view
        }
        creator.findViewById<DecorInputLayout>(R.id.inputQuickProductGroup)!!.setText("Фрукты")
        click(creator.findViewById<View>(R.id.addButton)!!.findViewById(kz.pelnera.android.umag.R.id.actionButton)!!)

        assertEquals("Фрукты", s.waitFor("the new group") { chosen }.name)
    }
}
