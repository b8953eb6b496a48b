package kz.ixtanor.umag.cabinet.operations.debit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import backend.StandInRule
import java.math.BigDecimal
import java.util.Calendar
import kz.ixtanor.umag.cabinet.operations.OperationsRig
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.at
import kz.ixtanor.umag.cabinet.operations.backFrom
import kz.ixtanor.umag.cabinet.operations.firstStore
import kz.ixtanor.umag.cabinet.operations.main.debit.DebitListFragment
import kz.ixtanor.umag.cabinet.openRow
import kz.ixtanor.umag.cabinet.main
import kz.ixtanor.umag.cabinet.reports.openTab
import kz.ixtanor.umag.cabinet.ui.main.tabs.MainTab
import kz.ixtanor.umag.cabinet.operations.management.debit.details.DebitDetailsActivity
import kz.ixtanor.umag.cabinet.operations.management.debit.edit.DebitEditActivity
import kz.pelnera.android.umag.base.view.dialog.EditCommentModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From the drawer's debits: a provided debit's comment is edited, it goes back to draft and its editor moves its date. */
@RunWith(RobolectricTestRunner::class)
class DebitDetailsTest {
    /**
     * Signed out, so firstStore must choose the store before documents are seeded.
     */
    @get:Rule
    val rig = StandInRule(signedIn = false)

    @Test
    fun commentIsEditedAndReturnToDraftTakesTheStockBack() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        val milk = 4870000000011
        val doc = ops.providedDebit(milk, 5)
        // The stock after the provide is the baseline that returning to draft is measured against.
        val provided = ops.stock(milk)
        val tab = rig.openTab<DebitListFragment>(MainTab.DEBIT)
        val screen = rig.openRow(tab.viewBinding.recyclerView, 0, DebitDetailsActivity::class.java)

        val comment = screen.at<android.view.View>(R.id.textFieldLayout)
        // The comment field is tapped only once shown, and the screen must not have fallen into
        // its error block.
        rig.waitUntil { comment.isShown }
        assertFalse(ops.showsError(screen))
        rig.tap(comment)
        ops.sheet(screen, EditCommentModalDialog::class.java).requireView().apply {
            at<EditText>(R.id.comment_input).setText("Пересорт")
            rig.tap(at(R.id.buttonSubmit))
        }
        rig.waitUntil { doc.comment == "Пересорт" }

        // Back to draft: the debit's quantity leaves the stock and the list opens the draft's editor.
        ops.menu(screen, R.id.delete_document)
        ops.confirm(screen)
        // The result is handed to the main screen by hand, and that result makes it open the
        // draft's editor.
        rig.backFrom(screen)
        assertEquals("DRF", doc.state)
        // If the provided stock is 15, the 5 taken back leaves 10.
        assertEquals(0, (provided - BigDecimal(5)).compareTo(ops.stock(milk)))
        val editor = rig.follow(rig.main, DebitEditActivity::class.java)
        assertEquals(doc.id, editor.intent.getLongExtra("documentID", 0))

        // In the editor the date and time pickers move the document's time.
        rig.tap(editor.at(R.id.tvDate))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar months are zero-based, so the JANUARY constant is used rather than 1.
            updateDate(2024, Calendar.JANUARY, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The time picker appears only after the date picker's positive button is pressed.
        rig.waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(9, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Dividing by 60000 compares whole minutes, dropping the milliseconds that set() leaves
        // from the current time. It relies on the device time zone matching the app's.
        val expected = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 15, 9, 30, 0) }.timeInMillis / 60000
        rig.waitUntil { doc.docTime / 60000 == expected }
    }

    /** A deleted debit's details, from the list filtered by the deleted state, restore it, and the restored draft goes to its editor. */
    @Test
    fun deletedDebitIsRestoredAndReopensInTheEditor() {
        val ops = OperationsRig(rig)
        rig.firstStore()
        // The deleted state is set directly on the seeded draft, with no server call.
        val doc = ops.draft("debits", 4870000000011, 1).apply { state = "DEL" }
        val tab = rig.openTab<DebitListFragment>(MainTab.DEBIT)
        // Only deleted debits stay listed, so row 0 is this document.
        tab.viewModel.onApplyFilters(tab.viewModel.getFilters().apply { put("STATUSES", listOf("DEL")) })
        val screen = rig.openRow(tab.viewBinding.recyclerView, 0, DebitDetailsActivity::class.java)
        val restore = screen.at<android.view.View>(R.id.restoreBtn)
        // The restore button is tapped only once shown, after the deleted document has loaded.
        rig.waitUntil { restore.isShown }
        rig.tap(restore)
        rig.backFrom(screen)
        assertEquals("DRF", doc.state)
        assertEquals(doc.id, rig.follow(rig.main, DebitEditActivity::class.java).intent.getLongExtra("documentID", 0))
    }
}
