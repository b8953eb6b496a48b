package kz.ixtanor.umag.cabinet.operations

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.NomenclatureApi
import backend.OperationsApi
import backend.StandInRule
import backend.texts
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.math.BigDecimal
import kz.ixtanor.umag.cabinet.main
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the operations job tests add to the shared stand-in rule: opening a document screen the way the lists
 * do, the sheets the screens show, and the stock the stand-in keeps for a product.
 */
class OperationsRig(val rig: StandInRule) {

    init {
        // A failure in one of the app's coroutines is printed: under Robolectric the crash reporter's
        // handler has no handler of its own to pass it on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    /** Opens a document screen with the document's id under "documentID", as the lists do. */
    fun <A : Activity> open(type: Class<A>, documentId: Long): A =
        Robolectric.buildActivity(type, Intent(rig.app, type).putExtra("documentID", documentId)).setup().get()

    /** A main-screen tab shown in a plain activity, as the main screen shows it. */
    fun <F : Fragment> tab(fragment: F): Pair<AppCompatActivity, F> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /** A long press on the row: the list's selection mode starts with it. */
    fun select(list: RecyclerView, position: Int) {
        rig.row(list, position).performLongClick()
    }

    /** A tap on the screen's menu item, past the app's double-tap guard as [StandInRule.tap] is. */
    fun menu(activity: Activity, id: Int) {
        rig.pastClickGuards()
        shadowOf(activity).clickMenuItem(id)
    }

    /** Confirms the action dialog the screen asks with. */
    fun confirm(activity: FragmentActivity) {
        rig.tap(sheet(activity, ActionClosableDialog::class.java).requireView().findViewById<android.view.View>(R.id.actionBtn)!!)
    }

    /** The sheet of [type] the screen shows, once it is there. */
    fun <D : DialogFragment> sheet(activity: FragmentActivity, type: Class<D>): D =
        sheet(activity.supportFragmentManager, type)

    fun <D : DialogFragment> sheet(manager: FragmentManager, type: Class<D>): D {
        var found: D? = null
        rig.waitUntil {
            found = manager.fragments.filterIsInstance(type).firstOrNull { it.isAdded && it.view != null }
            found != null
        }
        return found!!
    }

    /**
     * A draft of this kind ("debits" or "decommissions") with one line of the product, as the
     * stand-in keeps it after the editor added it.
     */
    fun draft(kind: String, barcode: Long, quantity: Int, comment: String = ""): OperationsApi.Doc {
        val product = NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, barcode.toString())
        val doc = OperationsApi.Doc().apply {
            id = rig.server.data().nextId()
            this.kind = kind
            storeId = rig.store.id
            userId = 1
            userName = "Айгерим Нурланова"
            this.comment = comment
            docTime = System.currentTimeMillis()
        }
        doc.lines.add(OperationsApi.Line().apply {
            id = rig.server.data().nextId()
            productId = product.id
            this.barcode = barcode
            this.quantity = BigDecimal(quantity)
            price = product.price(rig.store.id).arrivalCost
        })
        OperationsApi.state(rig.server).docs.add(doc)
        return doc
    }

    /** A provided debit: the draft's quantity moved into the stock, as the stand-in's provide moves it. */
    fun providedDebit(barcode: Long, quantity: Int, comment: String = ""): OperationsApi.Doc =
        draft("debits", barcode, quantity, comment).apply {
            state = "PRV"
            NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, barcode.toString()).stock
                .merge(rig.store.id, BigDecimal(quantity), BigDecimal::add)
        }

    /** Whether the screen shows an error block ("Something went wrong" with its "Try again"). */
    fun showsError(activity: Activity): Boolean =
        texts(activity.window.decorView).contains(activity.getString(R.string.error_unpredictable))

    /** The stock of the product with this barcode in the selected store, as the stand-in keeps it. */
    fun stock(barcode: Long): BigDecimal =
        NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, barcode.toString()).stock.getValue(rig.store.id)
}

/** The view with this id, which the screen has. */
fun <T : android.view.View> Activity.at(id: Int): T = findViewById<T>(id)!!

fun <T : android.view.View> android.view.View.at(id: Int): T = findViewById<T>(id)!!

/**
 * A first start's rule (signedIn = false) keeps no store: the seed's first, which the main screen
 * selects, is the one a test's documents are put in before it signs in.
 */
fun StandInRule.firstStore() {
    store = Gson().run { fromJson(toJsonTree(server.data().stores[0]), Store::class.java) }
}

/** Once [screen] finishes, its result reaches the main screen that started it, as the host hands it back. */
fun StandInRule.backFrom(screen: Activity) {
    waitUntil { screen.isFinishing }
    shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}
