package kz.ixtanor.umag.cabinet.nomenclature

import backend.StandInRule
import backend.texts
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchProductDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.EditPackageActivity
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentDialog
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.service.EditServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class NomenclatureEditTest {
    @get:Rule
    val s = StandInRule(signedIn = false)

    /**
     * Sets the text directly, without moving focus. The restore test below moves focus itself
     * instead.
     */
    private fun AppCompatActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Clicks apply and waits until the activity is finishing, then requires result code 222. Each
     * test calls it after all input to that editor is done.
     */
    private fun AppCompatActivity.apply(s: StandInRule) {
        findViewById<android.view.View>(R.id.apply)!!.performClick()
        s.waitFor("the editor to close") { isFinishing.takeIf { it } }
        assertEquals(222, shadowOf(this).resultCode)
    }

    @Test
    fun aNewProductIsCreatedWithItsPrices() {
        val editor = s.addFromTheTab(0, EditProductActivity::class.java)
        editor.type(R.id.product_name_field, "Кефир 1 л")
        editor.type(R.id.barcode_field, "4870000000042")
        editor.type(R.id.arrival_cost_field, "300")
        editor.type(R.id.selling_price_field, "420")
        editor.apply(s)

        // single fails if no product or more than one product has the code, so this also checks
        // that exactly one was created.
        val created = s.nomenclature.products.single { it.code == "4870000000042" }
        assertEquals("Кефир 1 л", created.name)
        // compareTo is used because BigDecimal.equals also compares scale, so 300 and 300.00 would
        // not be equal.
        assertEquals(0, BigDecimal("300").compareTo(created.price(1).arrivalCost))
        assertEquals(0, BigDecimal("420").compareTo(created.price(1).sellingPrice))
        // The typed code is returned in the result intent under createdProductBarcode.
        assertEquals("4870000000042", shadowOf(editor).resultIntent.getStringExtra("createdProductBarcode"))
    }

    @Test
    fun aServiceGetsAGeneratedCodeAndNoArrivalCost() {
        val editor = s.addFromTheTab(2, EditServiceActivity::class.java)
        editor.type(R.id.product_name_field, "Доставка")
        // The field is not read right after the click. The test waits until it is non-empty and
        // keeps that code to compare with the stored one.
        editor.findViewById<View>(R.id.generate_code)!!.performClick()
        val code = s.waitFor("a generated code") {
            editor.findViewById<EditText>(R.id.barcode_field)!!.text.toString().takeIf { it.isNotEmpty() }
        }
        editor.type(R.id.selling_price_field, "1000")
        editor.apply(s)

        val service = s.nomenclature.products.single { it.name == "Доставка" }
        assertEquals(code, service.code)
        // The test expects every generated code to begin with 211 and the service to be stored
        // with type 4.
        assertTrue(code.startsWith("211"))
        assertEquals(4, service.type)
        assertEquals(0, BigDecimal.ZERO.compareTo(service.price(1).arrivalCost))
    }

    @Test
    fun aPackageIsMadeOfAProductPickedInTheSearch() {
        val editor = s.addFromTheTab(1, EditPackageActivity::class.java)
        editor.type(R.id.product_name_field, "Завтрак")
        editor.type(R.id.barcode_field, "2110000000998")
        editor.findViewById<View>(R.id.add_components)!!.performClick()
        val search = s.waitFor("the product search") {
            editor.supportFragmentManager.fragments.filterIsInstance<SearchProductDialog>().firstOrNull()?.view
        }
        val query = search.findViewById<EditText>(R.id.search_view)!!
        query.setText("молоко")
        // Advances the main looper's clock by 500 ms. Anything the search field posted with a
        // delay then runs before Enter submits the query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        query.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val rows = search.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The first row must show Молоко 1 л, and a click on it leads to the quantity dialog
        // awaited next.
        s.waitFor("the found product") { rows.getChildAt(0)?.takeIf { texts(it).contains("Молоко 1 л") } }.performClick()
        val quantity = s.waitFor("the quantity dialog") {
            editor.supportFragmentManager.fragments.filterIsInstance<EditPackageComponentDialog>().firstOrNull()?.view
        }
        // Two pieces of product 1 give the 700 arrival cost asserted below. That is twice the 350
        // the details test finds among milk's shown prices.
        quantity.findViewById<EditText>(R.id.quantity)!!.setText("2")
        quantity.findViewById<View>(R.id.submit_button)!!.performClick()
        s.waitFor("the component") { texts(editor.findViewById(R.id.components)!!).takeIf { it.contains("Молоко 1 л") } }
        editor.apply(s)

        val pack = s.nomenclature.products.single { it.name == "Завтрак" }
        assertEquals(3, pack.type)
        // components is keyed by product id, and product 1 is Молоко 1 л.
        assertEquals(0, BigDecimal(2).compareTo(pack.components[1L]))
        assertEquals(0, BigDecimal(700).compareTo(pack.price(1).arrivalCost))
    }

    @Test
    fun aCategoryCreatedFromTheEditorIsSelected() {
        val editor = s.addFromTheTab(0, EditProductActivity::class.java)
        // The name typed into the category field must reappear in the dialog that the create/edit
        // button opens, as asserted next.
        editor.type(R.id.category, "Молочное")
        editor.findViewById<View>(R.id.create_edit_category)!!.performClick()
        val dialog = s.waitFor("the category dialog") {
            editor.supportFragmentManager.fragments.filterIsInstance<EditCategoryDialog>().firstOrNull()?.view
        }
        assertEquals("Молочное", dialog.findViewById<EditText>(R.id.input_category_name)!!.text.toString())
        dialog.findViewById<EditText>(R.id.mark_up_input)!!.setText("25")
        dialog.findViewById<View>(R.id.create)!!.performClick()

        // Polls the server until it holds a category, then checks that it carries the typed name
        // and markup.
        val category = s.waitFor("the category on the server") { s.nomenclature.categories.firstOrNull() }
        assertEquals("Молочное", category.name)
        assertEquals(0, BigDecimal(25).compareTo(category.markup))
        val createOrEdit = editor.findViewById<android.widget.ImageView>(R.id.create_edit_category)!!
        // The create/edit button's drawable turning into R.drawable.ic_edit is the signal that the
        // editor holds the new category. Only then is the product filled in and saved.
        s.waitFor("the category chosen") { shadowOf(createOrEdit.drawable).createdFromResId.takeIf { it == R.drawable.ic_edit } }
        editor.type(R.id.product_name_field, "Сметана")
        editor.type(R.id.barcode_field, "4870000000059")
        editor.apply(s)
        assertEquals(category.id, s.nomenclature.products.single { it.name == "Сметана" }.categoryId)
    }

    @Test
    fun anEditedProductBecomesAQuickProductOfANewGroup() {
        val details = s.detailsOf("Молоко 1 л")
        s.waitFor("the product") { texts(details.window.decorView).takeIf { it.contains("4870000000011") } }
        // Called before the menu click, as the shared menu helper also does for the main screen.
        s.pastClickGuards()
        shadowOf(details).clickMenuItem(R.id.edit_nomenclature)
        // follow gets the activity that started the editor and the class it is expected to start.
        val editor = s.follow(details, EditProductActivity::class.java)
        // Waits for the loaded product's name before anything in the editor is changed.
        s.waitFor("the product") { editor.findViewById<EditText>(R.id.product_name_field)!!.text.toString().takeIf { it.isNotEmpty() } }
        // The quick-product option is switched on before the group field and its create button are
        // used.
        editor.findViewById<View>(R.id.add_as_quick_product)!!.performClick()
        editor.type(R.id.quick_product_group, "Напитки")
        editor.findViewById<View>(R.id.create_or_edit_quick_product_group)!!.performClick()
        val dialog = s.waitFor("the group dialog") {
            editor.supportFragmentManager.fragments.filterIsInstance<QuickProductGroupEditDialog>().firstOrNull()?.view
        }
        dialog.findViewById<View>(R.id.create)!!.performClick()
        editor.apply(s)

        // After saving, product 1 must carry a quickProduct named like the product, in the group
        // created from the typed name.
        val quick = s.nomenclature.product(1).quickProduct!!
        assertEquals("Молоко 1 л", quick.name)
        assertEquals("Напитки", s.nomenclature.quickGroups.single { it.id == quick.groupId }.name)
    }

    @Test
    fun theCodeOfADeletedProductOffersToRestoreIt() {
        // Product 2's code 4870000000028 is typed below. Marking the product deleted first is what
        // the restore question awaited later depends on.
        s.nomenclature.product(2).deleted = true
        val editor = s.addFromTheTab(0, EditProductActivity::class.java)
        val code = editor.findViewById<EditText>(R.id.barcode_field)!!
        // The code field takes focus before the text is set and gives it up to the name field
        // afterwards. The restore question is awaited only after that move.
        code.requestFocus()
        code.setText("4870000000028")
        editor.findViewById<EditText>(R.id.product_name_field)!!.requestFocus()
        val dialog = s.waitFor("the restore question") {
            editor.supportFragmentManager.fragments.filterIsInstance<RestoreNomenclatureDialog>().firstOrNull()?.view
        }
        dialog.findViewById<View>(R.id.ok)!!.performClick()

        // Confirming the restore closes the editor without apply, so only finishing is awaited and
        // no result code is checked.
        s.waitFor("the editor to close") { editor.isFinishing.takeIf { it } }
        assertFalse(s.nomenclature.product(2).deleted)
    }

    @Test
    fun aProductMissingFromTheSearchIsCreatedFromItAndPicked() {
        val editor = s.addFromTheTab(1, EditPackageActivity::class.java)
        editor.findViewById<View>(R.id.add_components)!!.performClick()
        val search = s.waitFor("the product search") {
            editor.supportFragmentManager.fragments.filterIsInstance<SearchProductDialog>().firstOrNull()?.view
        }
        val query = search.findViewById<EditText>(R.id.search_view)!!
        query.setText("Творог")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        query.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val create = s.waitFor("the offer to create it") {
            // The create button inside empty_result is awaited until it is shown, after a query
            // that no product matches.
            search.findViewById<View>(R.id.empty_result)!!.findViewById<View>(R.id.createNewProduct)?.takeIf { it.isShown }
        }
        create.performClick()

        // The product editor is started by the package editor and opens with the typed query as
        // its name.
        val productEditor = s.follow(editor, EditProductActivity::class.java)
        // receiveResult needs the exact intent that the package editor started, so it is kept
        // before the product editor finishes.
        val request = productEditor.intent
        assertEquals("Творог", productEditor.findViewById<EditText>(R.id.product_name_field)!!.text.toString())
        productEditor.type(R.id.barcode_field, "4870000000066")
        productEditor.apply(s)
        // Robolectric does not pass a finished activity's result back by itself. The product
        // editor's result intent is handed to the package editor with code 222, and the package
        // editor must then offer the new product in its quantity dialog.
        shadowOf(editor).receiveResult(request, 222, shadowOf(productEditor).resultIntent)

        val quantity = s.waitFor("the created product picked") {
            editor.supportFragmentManager.fragments.filterIsInstance<EditPackageComponentDialog>().firstOrNull()?.view
        }
        assertTrue(texts(quantity).contains("Творог"))
    }
}
