/*
 * Drives the accounts and payments screens through the real activities, fragments and view models,
 * then checks both the rows on screen and the records the rule's server keeps. Each test first
 * changes the server's finance state (dates, deleted items, balances). It then opens a tab or an
 * editor, waits for the lists and async loads to settle, and acts as a user would. The private
 * helpers share the rig: list and rows wait for and read RecyclerViews, and create and fill drive
 * the payment editor. offMain reads the app's database away from the main thread.
 */
package kz.ixtanor.umag.cabinet.finances

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import backend.FinancesApi
import backend.OrganizationsApi
import backend.StandInRule
import backend.texts
import kz.ixtanor.umag.cabinet.finances.db.AccountDaoProvider
import kz.ixtanor.umag.cabinet.finances.main.payments.PaymentListFragment
import kz.ixtanor.umag.cabinet.finances.main.review_accounts.AccountsListFragment
import kz.ixtanor.umag.cabinet.finances.managment.payments.details.PaymentDetailsActivity
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditActivity
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.dialog.CreateExpenseTypeDialogFragment
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsActivity
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit.AccountEditActivity
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.signInOnScreen
import kz.ixtanor.umag.cabinet.ui.main.MainActivity
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.pelnera.android.umag.UmagApp
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoratorWithSum
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.concurrent.thread

/** The seed's first store, which the sign-in selects. */
private const val STORE = 1L

/**
 * The accounts and payments jobs, from the main screen's drawer through the real classes and the
 * app's database to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsAndPaymentsTest {
    /**
     * signedIn = false, so each test reaches the main screen through a sign-in of its own, either
     * directly or through the tab-opening helper.
     */
    @get:Rule
    val rig = StandInRule(signedIn = false)

    /**
     * Looked up on every access, so each read sees the server's current state, including changes
     * the app just made.
     */
    private val finances get() = FinancesApi.state(rig.server)

    /**
     * Read on every use, because the app can recreate the main screen, for example when it applies
     * the user's language.
     */
    private val main get() = rig.launcher as MainActivity

    /** A first start of the app for a paid company, and the seed user's sign-in. */
    private fun signIn() {
        rig.server.setPaid("STANDARD")
        rig.signInOnScreen()
    }

    /**
     * Waits until the fragment's list shows exactly count rows, not merely at least that many.
     * Tests that filter rely on this to catch the list shrinking, for example from 3 rows to 1.
     */
    private fun list(fragment: Fragment, count: Int): RecyclerView = rig.waitFor("$count rows") {
        fragment.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == count }
    }

    /**
     * One list of visible texts per row, in adapter order. Callers mostly compare the first text
     * of each row.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { texts(rig.row(list, it)) }

    private fun <A : Activity> opened(from: Activity, type: Class<A>): A = rig.follow(from, type)

    private fun <T : View> Activity.at(id: Int): T = findViewById<T>(id)!!

    /** The app's database refuses the main thread. */
    private fun <T> offMain(block: () -> T?): T? {
        // The worker thread writes this, and join() makes the write visible here before it is
        // returned. A null from the block comes back as null, so waitFor keeps waiting.
        var result: T? = null
        thread { result = block() }.join()
        return result
    }

    /**
     * The balance as the server holds it, not as the app shows it.
     */
    private fun balance(id: Long) = finances.account(id).value

    /** The seed's payments put in this month, two on its second day and one on its first. */
    private fun paymentsOnTheFirstTwoDaysOfThisMonth() {
        // Noon of day n of the current month in the default time zone. Noon keeps small zone
        // shifts inside the same calendar day.
        fun day(n: Int) = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, n); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0)
        }.timeInMillis
        // Adding the id in milliseconds keeps payments 201 and 202 distinct on day 2, with 202 the
        // later. Payment 203 alone falls on day 1.
        finances.payments.forEach { it.docTime = if (it.id == 203L) day(1) else day(2) + it.id }
    }

    private fun selectAccount(editor: Activity, id: Long) {
        // The account picker is a compound view; the AdapterView is the child with id spinner
        // inside it.
        val spinner = editor.at<View>(R.id.spinner_account).findViewById<AdapterView<*>>(R.id.spinner)!!
        // The accounts load asynchronously, so this waits until an item with that id appears and
        // uses its position. firstOrNull returns null until then.
        val position = rig.waitFor("account $id in the spinner") {
            (0 until spinner.count).firstOrNull { (spinner.getItemAtPosition(it) as? kz.ixtanor.umag.cabinet.organizations.pojo.account.Account)?.id == id }
        }
        spinner.setSelection(position)
    }

    private fun typeExpenseType(editor: Activity, name: String) {
        // The field gets focus before the text is set, as it would when a user types into it.
        val field = editor.at<TextView>(R.id.expense_type)
        field.requestFocus()
        field.text = name
    }

    @Test
    fun accountsTabListsTheStoresAccountsAndDetailsShowOneFromTheDatabase() {
        // openTab brings up the main screen and the accounts tab. The seed's three accounts for
        // the store are expected in this order.
        val tab = rig.openTab<AccountsListFragment>(MainTab.ACCOUNTS)
        val list = list(tab, 3)
        val rows = rows(list)
        assertEquals(listOf("Касса 1", "Сейф", "Kaspi Gold"), rows.map { it.first() })

        // The app keeps the accounts in its database; the details screen reads them there, not
        // from the server.
        val dao = ((rig.app as UmagApp).database as AccountDaoProvider).accountDao()
        // The details screen reads the database, so the test first waits until the safe (102) is
        // stored there.
        rig.waitFor("the safe in the database") { offMain { dao.getAccountById(102) } }
        // The server's balance is set to 1 just before opening the details. The screen still shows
        // 80 000 ₸, which proves it did not read the server.
        finances.account(102).value = BigDecimal(1)
        rig.tap(rig.row(list, 1))
        val details = opened(main, AccountDetailsActivity::class.java)
        rig.waitUntil { details.supportActionBar?.title == "Сейф" }
        // The last five texts on the screen: the name, then the balance and negative-balance rows.
        assertEquals(listOf("Сейф", "Balance", "80 000 ₸", "Negative balance", "Not allowed"), texts(details.window.decorView).takeLast(5))
    }

    @Test
    fun newAccountIsCreatedWithItsStartingBalanceAndAnAccountIsRenamed() {
        // Nothing in the app opens the editor (its permissions are off): it is started as the
        // accounts tab's unused createNewAccount would start it, and for editing with the account
        // under the extra the editor reads.
        signIn()
        // The editor is built with a bare intent, so it opens in create mode.
        val editor = Robolectric.buildActivity(AccountEditActivity::class.java, Intent(rig.app, AccountEditActivity::class.java)).setup().get()
        editor.at<TextView>(R.id.account_name_input).text = "Депозит"
        editor.at<TextView>(R.id.start_balance_input).text = "5000"
        // Clicking the switch turns off the negative-balance permission, which the server then
        // records as allowNegative false.
        editor.at<View>(R.id.switchCompat).performClick()
        editor.at<View>(R.id.create).performClick()
        rig.waitUntil { editor.isFinishing }
        // 222 is the same result code that the other editors' save steps check.
        assertEquals(222, shadowOf(editor).resultCode)
        // single() also proves that exactly one account with this name was created.
        val created = finances.accounts.single { it.name == "Депозит" }
        assertEquals(listOf("CUSTOM_BANK", "5000", "false", "$STORE"),
            listOf(created.type, created.value.toPlainString(), "${created.allowNegative}", "${created.storeId}"))

        val dao = ((rig.app as UmagApp).database as AccountDaoProvider).accountDao()
        // The edit mode needs the account object from the database, passed under the extra named
        // accountDetails.
        val safe = rig.waitFor("the safe in the database") { offMain { dao.getAccountById(102) } }
        val edit = Intent(rig.app, AccountEditActivity::class.java).putExtra("accountDetails", safe)
        val renaming = Robolectric.buildActivity(AccountEditActivity::class.java, edit).setup().get()
        renaming.at<TextView>(R.id.account_name_input).text = "Сейф в подсобке"
        // Saving goes through the menu item, not the create button that the create mode uses.
        shadowOf(renaming).clickMenuItem(R.id.save_edits)
        rig.waitUntil { renaming.isFinishing }
        assertEquals("Сейф в подсобке", finances.account(102).name)
        // Renaming must leave the safe's balance at 80 000.
        assertEquals(BigDecimal(80000), balance(102))
    }

    @Test
    fun paymentsTabShowsDaySectionsWithTheirSumsTheTotalAndFiltersByType() {
        // Payments 202 and 201 fall on day 2 and payment 203 on day 1; the list shows the newest
        // first.
        paymentsOnTheFirstTwoDaysOfThisMonth()
        val tab = rig.openTab<PaymentListFragment>(MainTab.PAYMENTS)
        val list = list(tab, 3)
        // Newest first: 202 (income) and 201 (rent) on day 2, then 203 (dividends) on day 1.
        assertEquals(listOf("Income", "Аренда", "Dividends"), rows(list).map { it.first() })
        // The second row shares its day's section; the day's sum counts income in, the rest out.
        val sections = (0..2).map { position ->
            Rect().also { list.getItemDecorationAt(0).getItemOffsets(it, rig.row(list, position), list, RecyclerView.State()) }.top > 0
        }
        assertEquals(listOf(true, false, true), sections)
        // The sums are keyed by day. Descending keys put day 2 first: its income counts in and the
        // rent counts out, which gives 50000. Day 1 has only the dividends, which gives -30000.
        val sums = tab.viewModel.model.sumByDayMap
        assertEquals(listOf("50000", "-30000"), sums.keys.sortedDescending().map { sums[it]!!.toPlainString() })
        // The period total is the sum of the day sums: 50 000 + (-30 000) = 20 000.
        rig.waitUntil { texts(tab.requireView()).containsAll(listOf("Total for the selected period", "20 000 ₸")) }

        shadowOf(main).clickMenuItem(R.id.show_filters)
        // The filter sheet is a child fragment of the tab and shows up asynchronously.
        val filters = rig.waitFor("the filter sheet") {
            tab.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull()?.view
        }
        // The type filter is the only AdapterView whose first item is a Payment.Type.
        val types = spinners(filters).single { it.count > 0 && it.getItemAtPosition(0) is Payment.Type }
        types.setSelection((0 until types.count).single { types.getItemAtPosition(it) == Payment.Type.EXPENSE })
        filters.findViewById<View>(R.id.apply_filters)!!.performClick()
        // Filtering to expenses leaves one row, the rent. The dividends row is not counted as an
        // expense here.
        assertEquals(listOf("Аренда"), rows(list(tab, 1)).map { it.first() })
    }

    /** The filter sheet left open when the system ends the app's process shows its filters again on the restored screen. */
    @Test
    fun filterSheetOpenWhenTheProcessEndsShowsItsFiltersAgain() {
        // Waiting for the three rows makes sure the tab is loaded before the filters open.
        list(rig.openTab<PaymentListFragment>(MainTab.PAYMENTS), 3)
        shadowOf(main).clickMenuItem(R.id.show_filters)
        // The sheet is looked for in the child fragments of every fragment on the screen. A
        // restored screen has no reference to the old tab object.
        fun sheet(screen: MainActivity) = rig.waitFor("the filter sheet") {
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull { tab ->
                tab.childFragmentManager.fragments.filterIsInstance<CommonListFilterFragment>().firstOrNull()?.view
            }
        }
        sheet(main)
        // The saved state, parceled as the system keeps it, comes back in a new screen without the old view models.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        // setDataPosition(0) rewinds the parcel so the bundle is read back from its start.
        val parcel = Parcel.obtain().apply { state.writeToParcel(this, 0); setDataPosition(0) }
        // A fresh activity restored from the parceled bundle, with the same intent as the
        // original.
        val restored = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(Bundle.CREATOR.createFromParcel(parcel))
        try {
            // The restored sheet must show its type filter again with items in it.
            assertTrue(spinners(sheet(restored.get())).any { it.count > 0 && it.getItemAtPosition(0) is Payment.Type })
        } finally {
            // The restored activity is taken down whether or not the assertion passed.
            restored.pause().stop().destroy()
        }
    }

    /** Away from UTC, a payment just after local midnight counts towards the day its header shows. */
    @Test
    fun daySectionSumsFollowTheLocalDayOfEachPayment() {
        // The JVM's default zone is global, so it is restored in finally to keep other tests
        // unaffected.
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"))
            paymentsOnTheFirstTwoDaysOfThisMonth()
            // The rent at 00:30 of the second day, still the first day in UTC.
            finances.payments.single { it.id == 201L }.docTime = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 30)
            }.timeInMillis
            val list = list(rig.openTab<PaymentListFragment>(MainTab.PAYMENTS), 3)
            // The sums are read through the decoration's private sectionCallback, the same values
            // the section headers draw.
            val sections = CustomSectionItemDecoratorWithSum::class.java.getDeclaredField("sectionCallback")
                .apply { isAccessible = true }.get(list.getItemDecorationAt(0)) as CustomSectionItemDecoratorWithSum.SectionCallback
            // Position 0 heads day 2 and position 2 heads day 1. The rent stays in day 2, so the
            // sums remain 50 000 ₸ and -30 000 ₸.
            assertEquals(listOf("50 000 ₸", "-30 000 ₸"), listOf(0, 2).map { "${sections.getSumValue(it)}" })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** The accounts are fetched again once for a payment whose account is gone; the list then shows. */
    @Test
    fun paymentOfAnAccountNoLongerListedIsStillShown() {
        // Removing account 103 on the server leaves a payment pointing at an account the app
        // cannot find.
        finances.accounts.removeIf { it.id == 103L }
        // Passing means the list still reaches all three rows.
        list(rig.openTab<PaymentListFragment>(MainTab.PAYMENTS), 3)
    }

    @Test
    fun paymentDetailsOpenTheEditorWhoseChangeMovesTheBalance() {
        // With "Зарплата" deleted, "Аренда" is the only expense type left.
        paymentsOnTheFirstTwoDaysOfThisMonth()
        // The company's only expense type left is the payment's own.
        OrganizationsApi.state(rig.server).customFieldItems.single { it.name == "Зарплата" }.deleted = true
        val tab = rig.openTab<PaymentListFragment>(MainTab.PAYMENTS)
        // Row 1 is payment 201, the rent.
        rig.tap(rig.row(list(tab, 3), 1))
        val details = opened(main, PaymentDetailsActivity::class.java)
        rig.waitUntil { "Сейф" in texts(details.window.decorView) }
        // The date is formatted in the default zone, as the details screen shows it.
        val date = SimpleDateFormat("dd.MM.yyyy | HH:mm").format(Date(finances.payments.single { it.id == 201L }.docTime))
        assertEquals(listOf("Amount", "50 000 ₸", "Date", date, "Account", "Сейф", "Comment", "Аренда за месяц", "Expense type", "Аренда"),
            texts(details.window.decorView).drop(3))

        shadowOf(details).clickMenuItem(R.id.edit_payment)
        val editor = opened(details, PaymentEditActivity::class.java)
        // The editor loads the payment's expense type asynchronously; editing before it arrives
        // could save without it.
        rig.waitUntil { editor.at<TextView>(R.id.expense_type).text.toString() == "Аренда" }
        editor.at<TextView>(R.id.amount_input).text = "60000"
        shadowOf(editor).clickMenuItem(R.id.save_edits)
        rig.waitUntil { editor.isFinishing }
        // The finished editor's result is handed to the details screen, which then reloads the
        // payment.
        shadowOf(details).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("60000", finances.payments.single { it.id == 201L }.amount.toPlainString())
        // Raising the rent from 50 000 to 60 000 takes another 10 000 from the safe: 80 000 − 10
        // 000 = 70 000.
        assertEquals(BigDecimal(70000), balance(102))
        rig.waitUntil { texts(details.window.decorView).any { it.startsWith("60 000") } }
        // The details screen passes the changed result on to its own caller.
        assertEquals(222, shadowOf(details).resultCode)
    }

    /** The payments tab's add button, then its option at [index] (0: expense, 1: income). */
    private fun editorFromTheAddButton(index: Int): PaymentEditActivity {
        val tab = rig.openTab<PaymentListFragment>(MainTab.PAYMENTS)
        list(tab, 3)
        // The add button opens a popup whose children are the options, in the order given by
        // index.
        rig.tap(tab.viewBinding.addItem)
        val options = shadowOf(rig.app).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.root)!!
        options.getChildAt(index).findViewById<View>(R.id.fabOptionButton)!!.performClick()
        return opened(main, PaymentEditActivity::class.java)
    }

    private fun fill(editor: PaymentEditActivity, account: Long, amount: String, expenseType: String) {
        selectAccount(editor, account)
        editor.at<TextView>(R.id.amount_input).text = amount
        // Typing an expense type before the type list has loaded would find nothing to match.
        rig.waitUntil { editor.viewModel().model.expenseTypeAutoCompleteModel.wholeSetOfData.value != null }
        typeExpenseType(editor, expenseType)
    }

    /** The editor's create button; the payment it leaves on the server. */
    private fun create(editor: PaymentEditActivity): FinancesApi.Payment {
        editor.at<View>(R.id.create).performClick()
        rig.waitUntil { editor.isFinishing }
        assertEquals(222, shadowOf(editor).resultCode)
        // The new payment is the one whose id is not among the seed's 201, 202 and 203; single()
        // fails if none or several were added.
        return finances.payments.single { it.id !in listOf(201L, 202L, 203L) }
    }

    @Test
    fun expenseWithItsTypeIsCreatedAndTakenFromTheAccount() {
        val editor = editorFromTheAddButton(0)
        fill(editor, 102, "20000", "Зарплата")
        val payment = create(editor)
        assertEquals(listOf("EXPENSE", "20000", "102"), listOf(payment.type, payment.amount.toPlainString(), "${payment.accountId}"))
        // The payment is linked to expense type item 2 through a custom field row.
        assertEquals(2L, finances.paymentCustomFields.single { it.paymentId == payment.id }.customFieldItemId)
        // 20 000 taken from the safe's 80 000 leaves 60 000.
        assertEquals(BigDecimal(60000), balance(102))
    }

    @Test
    fun dividendsChosenAsTheExpenseTypeMakeADividendPayment() {
        val editor = editorFromTheAddButton(0)
        fill(editor, 101, "10000", "Dividends")
        val payment = create(editor)
        // Choosing Dividends turns the payment's type to DIVIDEND instead of EXPENSE.
        assertEquals("DIVIDEND", payment.type)
        // A dividend gets no expense-type link.
        assertTrue(finances.paymentCustomFields.none { it.paymentId == payment.id })
        // 10 000 taken from account 101's 150 000 leaves 140 000.
        assertEquals(BigDecimal(140000), balance(101))
    }

    @Test
    fun newExpenseTypeIsCreatedUnlessItsNameIsTakenAndIsChosenForThePayment() {
        val editor = editorFromTheAddButton(0)
        fill(editor, 102, "3000", "Связь")
        // The create-type dialog opens with the name already typed in the field.
        rig.tap(editor.at(R.id.create_expense_type))
        val dialog = rig.waitFor("the new type dialog") {
            editor.supportFragmentManager.fragments.filterIsInstance<CreateExpenseTypeDialogFragment>().firstOrNull()?.view
        }
        val name = dialog.findViewById<TextView>(R.id.input_expense_type)!!
        assertEquals("Связь", name.text.toString())
        name.text = "Аренда"
        dialog.findViewById<View>(R.id.create)!!.performClick()
        // The name of an existing type is refused on the field, and the dialog stays open.
        assertEquals("This type already exists", name.error?.toString())

        name.text = "Связь"
        dialog.findViewById<View>(R.id.create)!!.performClick()
        val created = rig.waitFor("the new type") { OrganizationsApi.state(rig.server).customFieldItems.firstOrNull { it.name == "Связь" } }
        // The new item is created under custom field 1, the expense types.
        assertEquals(1L, created.customFieldId)
        // The dialog must close before create() is called, so that the editor's create button is
        // the one clicked.
        rig.waitUntil { editor.supportFragmentManager.fragments.none { it is CreateExpenseTypeDialogFragment } }
        val payment = create(editor)
        // The payment is linked to the newly created type's id.
        assertEquals(created.id, finances.paymentCustomFields.single { it.paymentId == payment.id }.customFieldItemId)
    }

    /**
     * Collects every AdapterView under root, depth first. An AdapterView matches the first branch,
     * so its own children are not searched.
     */
    private fun spinners(root: View): List<AdapterView<*>> = when (root) {
        is AdapterView<*> -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { spinners(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * ViewModelProvider on the activity uses its own store, so this returns the model the editor
     * already created.
     */
    private fun PaymentEditActivity.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditViewModel::class.java]
}
