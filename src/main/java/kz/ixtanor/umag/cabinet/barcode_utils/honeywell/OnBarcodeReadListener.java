/*
 * Callback receiving the decoded text of each successful scan.
 */
package kz.ixtanor.umag.cabinet.barcode_utils.honeywell;

public interface OnBarcodeReadListener {
    void onBarcodeRead(String barcodeText);
}
