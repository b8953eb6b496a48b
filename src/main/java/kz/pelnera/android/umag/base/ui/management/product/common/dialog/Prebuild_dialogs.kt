/*
 * Builds the app's preset dialogs and opens help pages for various screens. The three Context
 * builders fill InformationDialog or ConfirmationModalDialog with a fixed error title, colors and
 * button labels, so callers supply only the message and an optional listener. They return the
 * dialog without showing it. showKnowledgeDialog logs an analytics event and then either opens a
 * web page or shows KnowledgeModalDialog. Every other Fragment helper calls it with a fixed page
 * address, an event name and no video, so each of them opens the web page.
 */
package kz.pelnera.android.umag.base.ui.management.product.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent
import kz.pelnera.android.umag.extensions.openWebPage

/**
 * Builds an information dialog with the error title and the given message, and passes no listener,
 * unlike tryAgainDialog.
 */
fun Context.errorDialog(message: String): InformationDialog {
    return InformationDialog.newInstance(
        InformationDialog.DialogSettings(
            getString(R.string.error), message,
            R.color.colorPrimary, "", R.color.white
        )
    )
}

fun Context.tryAgainDialog(
    message: String,
    listener: (() -> Unit)? = null
): InformationDialog {
    // Uses the same title and colors as errorDialog, and adds an action label and the optional
    // listener, which are handed on to InformationDialog.
    return InformationDialog.newInstance(
        InformationDialog.DialogSettings(
            getString(R.string.error), message,
            R.color.colorPrimary, getString(R.string.warning_no_stores_loaded_action),
            R.color.white
        ), listener
    )
}

fun Context.confirmationDialog(
    message: String = "",
    isDraggable: Boolean = false,
    confirmationListener: ConfirmationModalDialog.ConfirmationListener? = null
): ConfirmationModalDialog {
    // An empty message is replaced by the generic unpredictable-error text, so the dialog never
    // shows a blank body. Example: confirmationDialog() shows R.string.error_unpredictable.
    return ConfirmationModalDialog.newInstance(
        getString(R.string.error),
        message.ifEmpty { getString(R.string.error_unpredictable) },
        getString(R.string.close),
        getString(R.string.cancel),
        getString(R.string.warning_no_stores_loaded_action),
        isDraggable, false, false,
        confirmationListener
    )
}

fun Fragment.showKnowledgeDialog(webUrl: String, videoUrl: String = "", pageEvent: String) {
    // The event is pushed before the branch, so it is logged whether the web page opens or the
    // dialog is shown.
    AnalyticParamsEvent.WithoutEventName()
        .addParam("page", pageEvent)
        .pushEvent("question_click")

    // requireContext and parentFragmentManager both throw IllegalStateException when the fragment
    // is not attached, so call this only while it is attached. A blank video address, including
    // the default, skips the dialog.
    if (videoUrl.isBlank()) requireContext().openWebPage(webUrl)
    else
        KnowledgeModalDialog.newInstance(webUrl, videoUrl)
            .show(parentFragmentManager, KnowledgeModalDialog::class.java.canonicalName)
}

/**
 * videoUrl is left at its default, so this helper and the ones below always take the web-page
 * branch.
 */
fun Fragment.showInventoryKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/inventarizaciya/android",
        pageEvent = "inventory"
    )
}

fun Fragment.showSupplyKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/priemka/android",
        pageEvent = "supply"
    )
}

fun Fragment.showDecomKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/spisanie/android",
        pageEvent = "decom"
    )
}

fun Fragment.showDebitKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/oprihodyvanie/android",
        pageEvent = "debit"
    )
}

/**
 * The event name differs from the function name, so search analytics by the pageEvent value rather
 * than the helper's name. The same holds for the shift report, account overview and sales stats
 * helpers.
 */
fun Fragment.showProductTransferKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/peremewenie/android",
        pageEvent = "move_overview"
    )
}

fun Fragment.showCustomerKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/pokupateli/android",
        pageEvent = "customers"
    )
}

fun Fragment.showSupplierKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/postavwiki/android",
        pageEvent = "suppliers"
    )
}

fun Fragment.showShiftReportKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/otchetyposmenam/android",
        pageEvent = "main_report"
    )
}

fun Fragment.showCashierReportKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/otchetypokassiram/android",
        pageEvent = "report_cashier"
    )
}

/**
 * Logged as "report_profit_losses".
 */
fun Fragment.showGainLossesKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/pribyliubytki/android",
        pageEvent = "report_profit_losses"
    )
}

fun Fragment.showAccountObserveKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/obzorposchetam/android",
        pageEvent = "accounts_overview"
    )
}

fun Fragment.showSaleStatsKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/statistikaprodaj/android",
        pageEvent = "statistics"
    )
}

fun Fragment.showDiscountReportKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/otchetyposkidkam/android",
        pageEvent = "report_discounts"
    )
}

fun Fragment.showSalePaymentsKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/plateji/android",
        pageEvent = "finance_payments"
    )
}

/**
 * Logged as "transfer", unlike the payments helper above, which logs "finance_payments".
 */
fun Fragment.showTransfersKnowledgeDialog() {
    showKnowledgeDialog(
        "https://vendor.example/knowledge-base-new/perevody/android",
        pageEvent = "transfer"
    )
}
