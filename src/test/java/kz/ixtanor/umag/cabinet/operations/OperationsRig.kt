package kz.ixtanor.umag.cabinet.operations

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.NomenclatureApi
import backend.StandInRule
import java.math.BigDecimal
import org.robolectric.Robolectric

/**
 * What the operations job tests add to the shared stand-in rule: the seed owner's permissions on
 * the account (as the app keeps them after sign-in), opening a document screen the way the lists
 * do, the sheets the screens show, and the stock the stand-in keeps for a product.
 */
class OperationsRig(val rig: StandInRule) {

    init {
        // A failure in one of the app's coroutines is printed: under Robolectric the crash reporter's
        // handler has no handler of its own to pass it on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val user = rig.server.data().userByPhone("77011234567")
        val manager = AccountManager.get(rig.app)
        val account = manager.getAccountsByType("kz.pelnera.android.umag").first()
        manager.setUserData(account, "permissions", user.permissions.joinToString(" "))
    }

    /** Opens a document screen with the document's id under "documentID", as the lists do. */
    fun <A : Activity> open(type: Class<A>, documentId: Long): A =
        Robolectric.buildActivity(type, Intent(rig.app, type).putExtra("documentID", documentId)).setup().get()

    /** The sheet of [type] the screen shows, once it is there. */
    fun <D : DialogFragment> sheet(activity: FragmentActivity, type: Class<D>): D {
        var found: D? = null
        rig.waitUntil {
            found = activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isAdded && it.view != null }
            found != null
        }
        return found!!
    }

    /** The stock of the product with this barcode in the selected store, as the stand-in keeps it. */
    fun stock(barcode: Long): BigDecimal =
        NomenclatureApi.state(rig.server).byCode(rig.store.storeGroupId, barcode.toString()).stock.getValue(rig.store.id)
}
