/*
 * Subscription points for scanned barcode text and hardware trigger state changes.
 */
package kz.ixtanor.umag.cabinet.barcode_utils.honeywell;

public interface HoneywellCodeScannerApi {

    void addBarcodeListener(OnBarcodeReadListener listener);

    void addTriggerStateChangeListener(OnTriggerStateChangedListener listener);
}
