/*
 * Builds a CSV export of a list of items in the app's cache directory and offers it through the
 * system share chooser. Subclasses supply the header and the cells of each row. generateCSV
 * creates a temp file, stores its name in cacheFileName and writes top rows, the header, numbered
 * rows and bottom rows. It then calls loading(false) and either shows a toast on IOException or
 * shares a FileProvider URI built from the stored name, so cacheFile() and casheFileUri() rely on
 * an earlier generateCSV call.
 */
package kz.pelnera.android.umag.files.csv

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.github.doyaaaaaken.kotlincsv.client.CsvWriter
import com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.github.doyaaaaaken.kotlincsv.dsl.context.WriteQuoteMode
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.asFlow
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.extensions.showToast

abstract class CSVWriter<T>(val context: Context) {

    /**
     * Authority used by getUriForFile; it must match a FileProvider authority configured for the
     * app, or the URI lookup throws.
     */
    private val packageName = context.packageName + ".fileprovider"

    /**
     * Stays empty until a temp file has been created, and that file's name is what cacheFile()
     * resolves.
     */
    private var cacheFileName = ""

    suspend fun generateCSV(rows: List<T>, loading: (Boolean) -> Unit) {
        // True only when creating or writing the file threw IOException.
        val noAccess = tryToCreateCsv(rows)
        loading(false)
        if (noAccess) context.showToast(stringFromResource(R.string.file_generator_no_memory))
        else shareCSV()
    }

    private suspend fun tryToCreateCsv(rows: List<T>): Boolean =
        try {
            val cacheFile = createCacheFile()
            setFileFullName(cacheFile.name)
            createCSV(rows, cacheFile)
            false
        } catch (e: IOException) {
            e.printStackTrace()
            true
        }

    private suspend fun createCSV(rows: List<T>, cacheFile: File) {
        // The first data row receives 1, the second 2, and so on, after the header.
        var numberOfRow = 1
        customWriter().openAsync(cacheFile) {
            addRowsOnTop()
            writeRow(headers())
            rows.asFlow().collect {
                writeRow(row(it, numberOfRow))
                numberOfRow++
            }
            addRowsOnBottom()
        }
    }

    private fun shareCSV() {
        val uri = casheFileUri()
        startChooser(sharedIntent(uri))
    }

    abstract fun headers(): List<String>

    abstract fun row(it: T, numberOfRow: Int): List<String>

    fun cacheFile(fileName: String) = File(cacheFilesDirectory(), fileName)

    fun cacheFile() = File(cacheFilesDirectory(), fileFullName())

    fun casheFileUri() = getUriFromFileProvider(cacheFile())

    /**
     * createTempFile inserts a unique number between prefix and suffix, so each call yields a new
     * file rather than overwriting an earlier export.
     */
    fun createCacheFile(): File = File.createTempFile(
        reportName() + "_export_",
        suffix(),
        cacheFilesDirectory()
    )

    fun cacheFilesDirectory() = context.cacheDir

    fun fileFullName() = cacheFileName

    private fun setFileFullName(fullName: String) {
        cacheFileName = fullName
    }

    private fun getUriFromFileProvider(file: File) =
        FileProvider.getUriForFile(context, packageName(), file)

    open fun sharedIntent(uri: Uri): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = MIME_TYPE_CSV
        shareIntent.clipData = ClipData(
            stringFromResource(R.string.file_generator_message),
            arrayOf(MIME_TYPE_CSV),
            ClipData.Item(uri)
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, stringFromResource(R.string.file_generator_subject))
        shareIntent.putExtra(Intent.EXTRA_TEXT, stringFromResource(R.string.file_generator_text))
        // Lets the receiving app read the content URI without holding its own permission.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        return shareIntent
    }

    open fun startChooser(sharedIntent: Intent) {
        try {
            context.startActivity(
                Intent.createChooser(sharedIntent, stringFromResource(R.string.file_generator_title))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from launching the chooser becomes a warning toast instead of
            // propagating.
            context.showToast(stringFromResource(R.string.file_generator_warning))
        }
    }

    // Resource strings are formatted with the report name as argument
    private fun stringFromResource(res: Int): String =
        context.getString(res, reportName())

    /**
     * Serves both as the temp file prefix and as the format argument of every resource string.
     */
    open fun reportName(): String = context.getString(R.string.file_generator_default_file_name)

    open fun suffix(): String {
        return SUFFIX_CSV
    }

    /**
     * Output is Cp1251 with a space delimiter and a space quote char, so non-numeric fields are
     * padded by spaces, and every line, including the last, ends in a newline.
     */
    open fun customWriter(): CsvWriter = csvWriter {
        charset = CHARSET_CP1251
        delimiter = ' '
        lineTerminator = "\n"
        outputLastLineTerminator = true
        quote {
            mode = WriteQuoteMode.NON_NUMERIC
            char = ' '
        }
    }

    open fun packageName(): String {
        return packageName
    }

    /**
     * Runs inside the open writer before the header; by default it writes nothing.
     */
    open fun ICsvFileWriter.addRowsOnTop() {

    }

    /**
     * Runs after the last data row inside the same writer; by default it writes nothing.
     */
    open fun ICsvFileWriter.addRowsOnBottom() {

    }

    companion object {
        const val SUFFIX_CSV = ".csv"
        const val MIME_TYPE_CSV = "text/csv"
        const val CHARSET_CP1251 = "Cp1251"
    }
}
