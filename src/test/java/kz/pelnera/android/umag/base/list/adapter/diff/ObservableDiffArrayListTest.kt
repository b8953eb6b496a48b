/*
 * Checks that ObservableDiffArrayList reports its changes to ObservableList callbacks as ranges.
 * update diffs the new rows against the current ones with RowDiff, while add, remove and clear
 * report their own edits. Recorder turns each callback into a string, so a whole sequence of
 * events is compared at once.
 */
package kz.pelnera.android.umag.base.list.adapter.diff

import androidx.databinding.ObservableList
import kz.pelnera.android.umag.utils.list.callbacks.OnDiffListChangedCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservableDiffArrayListTest {

    private data class Row(val id: Long, val name: String)

    /**
     * Rows are the same item by id and the same content by equality; the payload of a change is
     * the new name, which is why the change event reads "c2".
     */
    private class RowDiff : DiffCallback<Row>() {
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
        override fun getChangePayload(oldItem: Row, newItem: Row) = newItem.name
    }

    private class Recorder : OnDiffListChangedCallback<ObservableList<Row>>() {
        val events = mutableListOf<String>()
        override fun onItemRangeInserted(sender: ObservableList<Row>, positionStart: Int, itemCount: Int) {
            events += "insert $positionStart+$itemCount"
        }
        override fun onItemRangeRemoved(sender: ObservableList<Row>, positionStart: Int, itemCount: Int) {
            events += "remove $positionStart+$itemCount"
        }
        override fun onItemRangeChanged(sender: ObservableList<Row>, positionStart: Int, itemCount: Int, payload: Any?) {
            events += "change $positionStart+$itemCount $payload"
        }
        override fun onUpdateCompleted(sender: ObservableList<Row>) {
            events += "done ${sender.size}"
        }
    }

    @Test
    fun updateReportsOnlyTheDifferences() {
        val list = ObservableDiffArrayList(RowDiff())
        val recorder = Recorder()
        list.addOnListChangedCallback(recorder)

        list.update(listOf(Row(1, "a"), Row(2, "b"), Row(3, "c")))
        assertEquals(listOf("insert 0+3", "done 3"), recorder.events)

        recorder.events.clear()
        // From [1a, 2b, 3c] to [1a, 3c2, 4d]: 4d is inserted at 3 after the three old rows, 3 at
        // position 2 changes, then 2b at 1 is removed.
        list.update(listOf(Row(1, "a"), Row(3, "c2"), Row(4, "d")))
        assertEquals(listOf(Row(1, "a"), Row(3, "c2"), Row(4, "d")), list.toList())
        // Dispatched from the end backwards, so each position holds when its event is applied.
        assertEquals(listOf("insert 3+1", "change 2+1 c2", "remove 1+1", "done 3"), recorder.events)

        recorder.events.clear()
        // A null list is taken as empty, so all three rows are removed.
        list.update(null)
        assertEquals(listOf("remove 0+3", "done 0"), recorder.events)
    }

    @Test
    fun plainEditsAreReportedToo() {
        val list = ObservableDiffArrayList(RowDiff())
        val recorder = Recorder()
        list.addOnListChangedCallback(recorder)
        list.addAll(listOf(Row(1, "a"), Row(2, "b")))
        list.add(0, Row(3, "c"))
        // Found by data-class equality; after the insert at 0, Row(1, "a") sits at index 1.
        list.remove(Row(1, "a"))
        list.clear()
        assertEquals(listOf("insert 0+2", "insert 0+1", "remove 1+1", "remove 0+2"), recorder.events)
    }
}
