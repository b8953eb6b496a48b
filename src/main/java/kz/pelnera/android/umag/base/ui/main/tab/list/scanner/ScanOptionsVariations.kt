/*
 * Builds camera scan options limited to one-dimensional barcode formats, with the beep turned off.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import com.journeyapps.barcodescanner.ScanOptions

fun UmagScannerOption() = ScanOptions().apply {
    setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES)
    setBeepEnabled(false)
}
