/*
 * Opens SyncPosBottomModalDialog and waits through StandInRule until its list has exactly one row.
 * It then checks that this row names "Касса 2" and that the lambda passed to newInstance has not
 * run.
 */
package kz.pelnera.android.umag.base.view.dialog.syncPos

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInRule
import kz.pelnera.android.umag.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncPosSheetTest {

    @get:Rule
    val standIn = StandInRule()

    @Test
    fun sheetListsTheStoresTillsThatAreBehind() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var done = false
        SyncPosBottomModalDialog.newInstance(7, "inventory", { done = true }, null)
            .show(activity.supportFragmentManager, "sync")
        // Looks the list up again on each call, because the fragment's view may not exist yet
        // while the test is waiting.
        fun list() = activity.supportFragmentManager.findFragmentByTag("sync")?.view?.findViewById<RecyclerView>(R.id.rvPoss)
        standIn.waitUntil { list()?.adapter?.itemCount == 1 }

        // Till 1 synced 5 minutes ago; till 2, three hours ago, is behind.
        val row = standIn.row(list()!!, 0)
        assertEquals("Касса 2", row.findViewById<TextView>(R.id.tvPosName)!!.text)
        assertFalse(done)
    }
}
