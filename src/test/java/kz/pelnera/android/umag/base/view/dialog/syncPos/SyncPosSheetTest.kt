package kz.pelnera.android.umag.base.view.dialog.syncPos

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncPosSheetTest {

    @Test
    fun sheetListsTheStoresTillsThatAreBehind() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val server = StandInBackend.start(activity, storeId = 1)
        try {
            var done = false
            SyncPosBottomModalDialog.newInstance(7, "inventory", { done = true }, null)
                .show(activity.supportFragmentManager, "sync")
            val sheet = activity.supportFragmentManager.findFragmentByTag("sync") as SyncPosBottomModalDialog? 
            StandInBackend.idleUntil { (sheet ?: activity.supportFragmentManager.findFragmentByTag("sync"))
                ?.view?.findViewById<RecyclerView>(R.id.rvPoss)?.adapter?.itemCount == 1 }

            val list = activity.supportFragmentManager.findFragmentByTag("sync")!!.requireView()
                .findViewById<RecyclerView>(R.id.rvPoss)!!
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            // Till 1 synced 5 minutes ago; till 2, three hours ago, is behind.
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Касса 2", row.findViewById<TextView>(R.id.tvPosName)!!.text)
            assertFalse(done)
        } finally {
            server.stop()
        }
    }
}
