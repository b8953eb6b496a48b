package kz.ixtanor.umag.cabinet.operations.sales

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.StandInRule
import java.math.BigDecimal
import java.util.Date
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.main.sale.WholesaleListFragment
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales.DetailsSaleActivity
import kz.ixtanor.umag.cabinet.pickInDrawer
import kz.ixtanor.umag.cabinet.tab
import kz.ixtanor.umag.cabinet.reports.drawerTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.PaySaleDialog
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundByCheck
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundRequest
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale
import kz.ixtanor.umag.cabinet.operations.pojo.sale.SaleProduct
import kz.ixtanor.umag.cabinet.operations.repository.RefundRepository
import kz.ixtanor.umag.cabinet.operations.repository.SaleRepository
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The seed's milk (450 a piece), its customer, its supplier, its first store (the one the app selects) and that store's safe account. */
const val MILK = 4870000000011L
const val STORE = 1L
const val CUSTOMER = 1L
const val SUPPLIER = 2L
const val SAFE = 102L

/** A sale of milk made as the sale editor sends it; answers its id. */
fun StandInRule.sale(pieces: Int, paid: Int = 0, customer: Long? = CUSTOMER, note: String = ""): Long {
    val sale = Sale().apply {
        customerId = customer
        amount = BigDecimal(450 * pieces)
        time = Date()
        comment = note
    }
    val product = SaleProduct().apply {
        barcode = MILK
        price = BigDecimal(450)
        priceBefore = BigDecimal(450)
        quantity = BigDecimal(pieces)
    }
    val payments = if (paid == 0) emptyList() else listOf(PosPayment().apply {
        accountId = SAFE
        amount = BigDecimal(paid)
        time = Date()
    })
    var id: Long? = null
    SaleRepository(app).createSaleWithLoyaltySystem(
        hashMapOf("saleJson" to sale, "saleProductsJson" to listOf(product), "paymentsJson" to payments)
    ) { id = it.body()!!.saleId }
    waitUntil { id != null }
    return id!!
}

/** A refund of milk to the customer, with nothing paid back yet, made as the refund editor sends it. */
fun StandInRule.refund(pieces: Int): Long {
    val refund = RefundByCheck().apply {
        customerId = CUSTOMER
        amount = BigDecimal(450 * pieces)
        time = Date()
    }
    val product = SaleProduct().apply {
        barcode = MILK
        price = BigDecimal(450)
        priceBefore = BigDecimal(450)
        quantity = BigDecimal(pieces)
    }
    var id: Long? = null
    RefundRepository(app).createRefundWithLoyaltySystem(RefundRequest(refund, listOf(product), emptyList(), emptyList())) {
        id = it.body()!!.refund.id
    }
    waitUntil { id != null }
    return id!!
}


/** The sales tab's first sale, opened by a tap on its row, once its products show. */
fun StandInRule.saleDetails(): DetailsSaleActivity {
    val list = drawerTab<WholesaleListFragment>(MainTab.WHOLESALE).find<RecyclerView>(R.id.recycler_view)
    val details = openRow(list, 0, DetailsSaleActivity::class.java)
    val products = details.find<ViewPager>(R.id.viewPager).getChildAt(0) as RecyclerView
    waitUntil { products.adapter?.itemCount == 1 }
    return details
}

fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

/** The one fragment of this type the manager shows, once it is there. */
inline fun <reified F : Fragment> StandInRule.shown(manager: FragmentManager): F {
    waitUntil { manager.fragments.any { it is F } }
    return manager.fragments.filterIsInstance<F>().single()
}

/** A fragment shown in a plain activity, as the main screen shows its tabs. */
fun <F : Fragment> show(fragment: F): F {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** Opens the sale's pay sheet with the button [opener] and picks the first account of its account sheet. */
fun StandInRule.paySheet(host: FragmentActivity, opener: Int): PaySaleDialog {
    tap(host.find(opener))
    val pay = shown<PaySaleDialog>(host.supportFragmentManager)
    tap(pay.find(R.id.accountLayout))
    val accounts = shown<AccountSearchBottomModal>(pay.childFragmentManager).find<RecyclerView>(R.id.rvAccount)
    waitUntil { (accounts.adapter?.itemCount ?: 0) > 0 }
    tap(row(accounts, 0))
    return pay
}

/** The list's filter sheet, opened by the top bar's [opener]. */
fun StandInRule.filterSheet(list: Fragment, opener: View): View {
    tap(opener)
    return shown<CommonListFilterFragment>(list.childFragmentManager).requireView()
}

/** Taps the sheet's comment filter, types [text] as the keyboard does (through the field's input connection) and applies the sheet. */
fun StandInRule.filterByComment(sheet: View, text: String) {
    val field = sheet.findViewById<View>(R.id.commentLayout)!!
    tap(field)
    val content = field.findViewById<EditText>(kz.pelnera.android.umag.R.id.etContent)!!
    assertTrue("the comment field takes focus", content.isFocused)
    content.onCreateInputConnection(EditorInfo())!!.commitText(text, 1)
    assertEquals(text, content.text.toString())
    tap(sheet.findViewById(kz.pelnera.android.umag.R.id.apply_filters)!!)
}
