/*
 * Exports two rows through generateCSV using a small CSVWriter subclass, then checks the written
 * file and the share intent. The loading callback must see true and then false. The cache file is
 * read back as Cp1251 and must hold the padded header line, then one line for each row, numbered
 * from 1. The activity must start a chooser whose inner intent carries a text/csv content URI from
 * the app's FileProvider authority, ending in the writer's file name.
 */
package kz.pelnera.android.umag.files.csv

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import java.nio.charset.Charset
import kotlinx.coroutines.runBlocking
import kz.pelnera.android.umag.extensions.generateCSV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kz.pelnera.android.umag.freshAppState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CsvExportTest {

    private class SalesCsv(context: Context) : CSVWriter<Pair<String, Int>>(context) {
        override fun headers() = listOf("N", "Product", "Sum")
        override fun row(it: Pair<String, Int>, numberOfRow: Int) = listOf("$numberOfRow", it.first, "${it.second}")
    }

    @Test
    fun rowsAreWrittenToAFileThatIsSharedAsCsv() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        freshAppState()
        val writer = SalesCsv(activity)
        val loading = mutableListOf<Boolean>()

        // runBlocking waits for the suspend function, so the file and the started activity exist
        // before the checks run.
        runBlocking { activity.generateCSV(listOf("Молоко" to 450, "Хлеб" to 120), writer) { loading += it } }

        assertEquals(listOf(true, false), loading)
        val lines = writer.cacheFile().readText(Charset.forName("Cp1251")).lines()
        assertEquals(listOf(" N   Product   Sum ", "1  Молоко  450", "2  Хлеб  120", ""), lines)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("kz.umag.android.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith(writer.fileFullName()))
    }
}
