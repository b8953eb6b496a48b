/*
 * Callback receiving the boolean state carried by each trigger event.
 */
package kz.ixtanor.umag.cabinet.barcode_utils.honeywell;

public interface OnTriggerStateChangedListener {
    void onChange(boolean state);
}
