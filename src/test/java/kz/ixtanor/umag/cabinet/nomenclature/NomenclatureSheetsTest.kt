package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.texts
import android.view.View
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.create_product.CreateProductBottomDialogFragment
import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.NomenclatureApi
import backend.OperationsApi
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.create_category.CreateProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.category.select_category.SelectProductCategoryBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.create.CreateQuickProductGroupBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.quick_product.select.SelectQuickProductBottomModalDialog
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.product_details.ProductDetailsBottomModalDialog
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditActivity
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The nomenclature's sheets, as a new debit's editor (the debit tab's add button) shows them. */
@RunWith(RobolectricTestRunner::class)
class NomenclatureSheetsTest {
    @get:Rule
    val s = StandInRule(signedIn = false)

    private fun debitEditor(): DebitEditActivity {
        // The debit list's floating button starts the editor, and follow returns it.
        s.tap(s.openTab<DebitListFragment>(MainTab.DEBIT).floatingButton())
        return s.follow(s.main, DebitEditActivity::class.java)
    }

    /**
     * Waits for the first fragment of the given type that has a view and returns that view. The
     * type's simple name labels the wait.
     */
    private fun <D : DialogFragment> sheet(manager: FragmentManager, type: Class<D>): View =
        s.waitFor(type.simpleName) { manager.fragments.filterIsInstance(type).firstOrNull()?.view }

    /**
     * single requires exactly one debits document on the server. Its lines are read again on every
     * call, so waits see new lines.
     */
    private fun debitLines() = OperationsApi.state(s.server).docs.single { it.kind == "debits" }.lines

    /** The sheet for a new product, as the editor offers it for a scanned code that no product has. */
    private fun newProductSheet(code: String): CreateProductBottomDialogFragment {
        val editor = debitEditor()
        s.scan(editor, code)
        sheet(editor.supportFragmentManager, CreateProductBottomDialogFragment::class.java)
        // The fragment itself is returned, not its view, so callers can reach its child fragment
        // manager, where the nested sheets open.
        return editor.supportFragmentManager.fragments.filterIsInstance<CreateProductBottomDialogFragment>().single()
    }

    /**
     * Asserts the dropdown arrow is shown before tapping it, so a hidden arrow fails the test
     * here.
     */
    private fun dropdown(input: DecorInputLayout) = s.tap(input.findViewById<View>(kz.pelnera.android.umag.R.id.dropdownContainer)!!.also { assertTrue(it.isShown) })

    /** Picks the store's category [name] with the product sheet's category arrow. */
    private fun chooseCategory(product: CreateProductBottomDialogFragment, name: String) {
        val input = product.requireView().findViewById<DecorInputLayout>(R.id.inputCategory)!!
        dropdown(input)
        // The category list opens in the product sheet's child fragment manager.
        val rows = sheet(product.childFragmentManager, SelectProductCategoryBottomModalDialog::class.java).findViewById<RecyclerView>(R.id.rvItems)!!
        s.tap(s.waitFor("the store's category") { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { texts(it).contains(name) } })
        // Returns only once the category field shows the picked name.
        s.waitFor("the chosen category") { input.getText().takeIf { it == name } }
    }

    @Test
    fun theProductSheetFindsAProductByNameAndGivesItToTheScreen() {
        val editor = debitEditor()
        // searchLayout in the editor opens the product search sheet.
        s.tap(editor.findViewById<View>(kz.pelnera.android.umag.R.id.searchLayout)!!)
        val view = sheet(editor.supportFragmentManager, ProductSearchBottomModalDialog::class.java)
        val rows = view.findViewById<RecyclerView>(kz.pelnera.android.umag.R.id.rvProducts)!!
        // Both seeded names must be listed before the query is typed.
        s.waitFor("the store's products") { texts(rows).takeIf { it.containsAll(listOf("Молоко 1 л", "Сахар")) } }

        view.findViewById<EditText>(kz.pelnera.android.umag.R.id.editTextItemSearch)!!.setText("сахар")
        // The query сахар must leave exactly one row, Сахар. A tap on it opens that product's
        // details sheet.
        s.tap(s.waitFor("the found product") { rows.getChildAt(0)?.takeIf { rows.childCount == 1 && texts(it).contains("Сахар") } })

        val details = sheet(editor.supportFragmentManager, ProductDetailsBottomModalDialog::class.java)
        assertTrue(texts(details).contains("Сахар"))
        s.tap(details.findViewById<View>(R.id.addButton)!!)
        // Adding must put a debit line with Сахар's barcode on the server.
        s.waitUntil { debitLines().any { it.barcode == 4870000000035 } }
    }

    @Test
    fun anUnknownScannedCodeBecomesANewProductFromTheQuickSheet() {
        val view = newProductSheet("2110000000012").requireView()
        fun input(id: Int) = view.findViewById<DecorInputLayout>(id)!!
        // The scanned code must appear in the code field before anything else is done.
        s.waitFor("the scanned code") { input(R.id.inputBarcode).getText().takeIf { it == "2110000000012" } }
        val add = view.findViewById<View>(R.id.addButton)!!.findViewById<View>(kz.pelnera.android.umag.R.id.actionButton)!!

        // Saved without a name: the name field tells so, and nothing goes to the server.
        val calls = s.appCalls
        // appCalls is taken before the tap and checked right after it, so a create request started
        // by the tap would still be running or queued.
        s.tap(add)
        // The request is recognised by the end of its URL's encoded path.
        assertTrue((calls.runningCalls() + calls.queuedCalls()).none { it.request().url.encodedPath.endsWith("/product/create") })
        // The name field's texts must include the app's mandatory-field helper string.
        assertTrue(texts(input(R.id.inputProductName)).contains(s.app.getString(R.string.helper_text_mandatory_field)))

        input(R.id.inputProductName).setText("Ряженка")
        input(R.id.inputArrivalPrice).setText("200")
        input(R.id.inputSellingPrice).setText("260")
        // The same button again, now that the name and both prices are filled.
        s.tap(add)

        // The new product is counted into the debit, one piece.
        val line = s.waitFor("the debit's line") { debitLines().firstOrNull { it.barcode == 2110000000012 } }
        // The line's quantity must be one piece, compared by value.
        assertEquals(0, BigDecimal.ONE.compareTo(line.quantity))
        val created = s.nomenclature.products.single { it.code == "2110000000012" }
        assertEquals("Ряженка", created.name)
        // The typed 260 must be stored as price(1)'s selling price.
        assertEquals(0, BigDecimal(260).compareTo(created.price(1).sellingPrice))
    }

    @Test
    fun theCategorySheetListsTheStoreCategoriesAndCreatesANewOne() {
        // Category 50, Бакалея, is seeded in store group 1 so the list has an existing entry to
        // show.
        s.nomenclature.categories.add(NomenclatureApi.Category().apply { id = 50; storeGroupId = 1; name = "Бакалея" })
        val product = newProductSheet("2110000000029")
        dropdown(product.requireView().findViewById(R.id.inputCategory)!!)
        val view = sheet(product.childFragmentManager, SelectProductCategoryBottomModalDialog::class.java)
        // The fragment is needed as well as its view, because the creator opens in its child
        // fragment manager.
        val sheet = product.childFragmentManager.fragments.filterIsInstance<SelectProductCategoryBottomModalDialog>().single()
        s.waitFor("the store's categories") { texts(view.findViewById<RecyclerView>(R.id.rvItems)!!).takeIf { it.contains("Бакалея") } }

        // add_item in the category list opens the category creator.
        s.tap(view.findViewById(R.id.add_item)!!)
        val creator = sheet(sheet.childFragmentManager, CreateProductCategoryBottomModalDialog::class.java)
        // A top-level category has no parent to pick.
        assertFalse(creator.findViewById<View>(R.id.inputParentCategory)!!.isShown)
        creator.findViewById<DecorInputLayout>(R.id.inputCategoryName)!!.setText("Напитки")
        creator.findViewById<DecorInputLayout>(R.id.inputMarkup)!!.setText("15")
        // The save action is the actionButton inside addButton.
        s.tap(creator.findViewById<View>(R.id.addButton)!!.findViewById(kz.pelnera.android.umag.R.id.actionButton)!!)

        // The new category is the product's.
        s.waitFor("the chosen category") { texts(product.requireView().findViewById(R.id.inputCategory)!!).takeIf { it.contains("Напитки") } }
        // single also checks that exactly one Напитки category was made.
        val category = s.nomenclature.categories.single { it.name == "Напитки" }
        assertEquals(0, BigDecimal(15).compareTo(category.markup))
    }

    /**
     * The picker fields (app:focusable="false") take no typing, the subcategory neither once a category enables it.
     * Each shows its arrow; the code fields show their scan button, the category and group pickers their add button.
     */
    @Test
    fun theProductSheetsPickerFieldsTakeNoFocus() {
        s.nomenclature.categories.add(NomenclatureApi.Category().apply { id = 50; storeGroupId = 1; name = "Бакалея" })
        val product = newProductSheet("2110000000043")
        fun input(id: Int) = product.requireView().findViewById<DecorInputLayout>(id)!!
        // Taps the field's textFieldLayout, the part a user would tap to type.
        fun tapField(id: Int) = s.tap(input(id).findViewById<View>(kz.pelnera.android.umag.R.id.textFieldLayout)!!)
        fun shown(id: Int, part: Int) = input(id).findViewById<View>(part)!!.isShown
        // Measure, subcategory and supplier must show the dropdown arrow. Both code fields and the
        // category and quick-group pickers must show their end icon.
        assertTrue(listOf(R.id.inputMeasure, R.id.inputSubCategory, R.id.inputSupplier).all { shown(it, kz.pelnera.android.umag.R.id.dropdownContainer) } &&
            listOf(R.id.inputBarcode, R.id.inputAdditionalBarcode, R.id.inputCategory, R.id.inputQuickProductGroup).all { shown(it, kz.pelnera.android.umag.R.id.ivEndIcon) })
        tapField(R.id.inputMeasure)
        // The tap must not give the inner edit text focus.
        assertFalse(input(R.id.inputMeasure).editText().isFocused)

        // The subcategory field is tried only after a category is chosen.
        chooseCategory(product, "Бакалея")
        tapField(R.id.inputSubCategory)
        assertFalse(input(R.id.inputSubCategory).editText().isFocused)
    }

    /** The subcategory's add button makes a subcategory under the chosen category, and the product takes it. */
    @Test
    fun theSubcategorysAddButtonMakesOneUnderTheChosenCategory() {
        s.nomenclature.categories.add(NomenclatureApi.Category().apply { id = 50; storeGroupId = 1; name = "Бакалея" })
        val product = newProductSheet("2110000000050")
        val subcategory = product.requireView().findViewById<DecorInputLayout>(R.id.inputSubCategory)!!
        chooseCategory(product, "Бакалея")

        // The subcategory's end icon must be shown. Its creator opens in the product sheet's own
        // child fragment manager, unlike the creator opened from the category list.
        s.tap(subcategory.findViewById<View>(kz.pelnera.android.umag.R.id.ivEndIcon)!!.also { assertTrue(it.isShown) })
        val creator = sheet(product.childFragmentManager, CreateProductCategoryBottomModalDialog::class.java)
        val parent = creator.findViewById<DecorInputLayout>(R.id.inputParentCategory)!!
        // The parent field is prefilled with the chosen category and keeps its arrow.
        assertEquals("Бакалея", parent.getText())
        assertTrue(parent.findViewById<View>(kz.pelnera.android.umag.R.id.dropdownContainer)!!.isShown)
        creator.findViewById<DecorInputLayout>(R.id.inputCategoryName)!!.setText("Крупы")
        s.tap(creator.findViewById<View>(R.id.addButton)!!.findViewById(kz.pelnera.android.umag.R.id.actionButton)!!)

        s.waitFor("the new subcategory") { subcategory.getText().takeIf { it == "Крупы" } }
        // Exactly one Крупы category must exist, and its parentId must be 50, the seeded Бакалея.
        assertEquals(listOf(50L), s.nomenclature.categories.filter { it.name == "Крупы" }.map { it.parentId })
    }

    @Test
    fun theQuickGroupSheetListsTheStoreGroupsAndMakesANewOne() {
        // Group 60, Напитки, is seeded in store 1 so the group list has an existing entry.
        s.nomenclature.quickGroups.add(NomenclatureApi.QuickGroup().apply { id = 60; storeId = 1; name = "Напитки" })
        val product = newProductSheet("2110000000036")
        dropdown(product.requireView().findViewById(R.id.inputQuickProductGroup)!!)
        val view = sheet(product.childFragmentManager, SelectQuickProductBottomModalDialog::class.java)
        val sheet = product.childFragmentManager.fragments.filterIsInstance<SelectQuickProductBottomModalDialog>().single()
        s.waitFor("the store's groups") { texts(view.findViewById<RecyclerView>(R.id.rvItems)!!).takeIf { it.contains("Напитки") } }

        s.tap(view.findViewById(R.id.add_item)!!)
        // The group creator opens in the group list's child fragment manager.
        val creator = sheet(sheet.childFragmentManager, CreateQuickProductGroupBottomModalDialog::class.java)
        creator.findViewById<DecorInputLayout>(R.id.inputQuickProductGroup)!!.setText("Фрукты")
        s.tap(creator.findViewById<View>(R.id.addButton)!!.findViewById(kz.pelnera.android.umag.R.id.actionButton)!!)

        // The new group must end up in the product sheet's quick-group field.
        s.waitFor("the chosen group") { texts(product.requireView().findViewById(R.id.inputQuickProductGroup)!!).takeIf { it.contains("Фрукты") } }
    }
}
