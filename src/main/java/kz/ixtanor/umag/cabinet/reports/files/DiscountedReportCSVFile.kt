/*
 * Builds a discount report as CSV by filling in the CSVWriter hooks: a header list, one row per
 * DiscountedProductDTO, and a preamble of report details. The constructor copies the store and the
 * from/to dates out of the view model once, so later changes to its filters do not reach this
 * object. Every header and row cell carries a trailing literal semicolon. Every date goes through
 * one helper with a fixed day.month.year | hour:minute pattern.
 */
package kz.ixtanor.umag.cabinet.reports.files

import android.content.Context
import com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter
import java.util.Date
import kz.pelnera.android.umag.LastSelectedStore
import kz.pelnera.android.umag.files.csv.CSVWriter
import kz.pelnera.android.umag.utils.AccountUtil
import kz.pelnera.android.umag.utils.time.DateFormats
import kz.ixtanor.umag.cabinet.reports.R
import kz.ixtanor.umag.cabinet.reports.main.discounts.DiscountReportsListViewModel
import kz.ixtanor.umag.cabinet.reports.pojo.DiscountedProductDTO

class DiscountedReportCSVFile(
        context: Context,
        viewModel: DiscountReportsListViewModel
) : CSVWriter<DiscountedProductDTO>(context) {

    private var currentStore: LastSelectedStore? = null
    private var dateFrom: Date? = null
    private var dateTo: Date? = null

    init {
        setupReportInfo(viewModel)
    }

    /**
     * Precondition: filters must hold Date values under "from" and "to". A missing key or a value
     * of another type makes the cast throw, so the constructor fails.
     */
    private fun setupReportInfo(viewModel: DiscountReportsListViewModel) {
        this.currentStore = viewModel.store
        this.dateFrom = viewModel.filters["from"] as Date
        this.dateTo = viewModel.filters["to"] as Date
    }

    override fun reportName(): String =
            context.getString(R.string.file_generator_file_name)

    override fun headers(): List<String> = listOf(
            "${stringFromResource(R.string.file_column_num)};",
            "${stringFromResource(R.string.file_column_name)};",
            "${stringFromResource(R.string.file_column_barcode)};",
            "${stringFromResource(R.string.file_column_quantity)};",
            "${stringFromResource(R.string.file_column_measure)};",
            "${stringFromResource(R.string.file_column_price_before)};",
            "${stringFromResource(R.string.file_column_discount)};",
            "${stringFromResource(R.string.file_column_price)};",
            "${stringFromResource(R.string.file_column_time)};"
    )

    override fun row(it: DiscountedProductDTO, numberOfRow: Int): List<String> = listOf(
            "$numberOfRow;",
            "${it.name};",
            "${it.barcode};",
            "${it.quantity};",
            "${it.measure};",
            "${it.priceBefore};",
            "${it.discount};",
            "${it.price};",
            "${formatDateToFullYearDate(it.saleTime)};"
    )

    override fun ICsvFileWriter.addRowsOnTop() {
        writeRow()
        // The leading ";" cell shifts the report title one column to the right.
        writeRow(listOf(";", reportName()))

        writeRow()
        writeRow(listOf(
                "${stringFromResource(R.string.file_generator_date_of_creation)};",
                formatDateToFullYearDate(System.currentTimeMillis())
        ))
        writeRow(listOf(
                "${stringFromResource(R.string.file_generator_user)};",
                AccountUtil.getAccountName(context)
        ))

        writeRow()
        val periodFromMsg = stringFromResource(R.string.file_generator_period_from)
        val periodToMsg = stringFromResource(R.string.file_generator_period_to)
        writeRow(listOf(
                "${stringFromResource(R.string.file_generator_period)};",
                "$periodFromMsg ${formatDateToFullYearDate(dateFrom)} $periodToMsg ${formatDateToFullYearDate(dateTo)}"
        ))
        // With no store, or a store whose value is null, the name cell is null rather than an
        // empty string.
        writeRow(listOf(
                "${stringFromResource(R.string.file_generator_shops)};",
                currentStore?.value?.name
        ))

        // Four blank rows close the preamble.
        writeRow()
        writeRow()
        writeRow()
        writeRow()
    }

    /**
     * Every label is formatted with the report name as its argument. Resources without a
     * placeholder ignore the extra argument, as String.format does.
     */
    private fun stringFromResource(res: Int): String = context.getString(res, reportName())

    /**
     * The helper is generic so that it accepts the epoch millis, the nullable Date fields and
     * saleTime alike. DateFormats decides how each type is read.
     */
    private fun <T> formatDateToFullYearDate(date: T): String =
            DateFormats.formatDate(date, "dd.MM.yyyy | HH:mm")
}
