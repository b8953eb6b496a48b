/*
 * Stand-in for the Honeywell AIDC scanner SDK (a device library no registry serves): only the
 * members the app calls. There is no scanner here, so AidcManager.create never reports a manager.
 */
package com.honeywell.aidc;

import java.util.Map;

public final class BarcodeReader {

    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }

    public interface TriggerListener {
        void onTriggerEvent(TriggerStateChangeEvent event);
    }

    BarcodeReader() {
    }

    public void claim() throws ScannerUnavailableException {
        throw new ScannerUnavailableException("No scanner");
    }

    public void release() {
    }

    public void setProperties(Map<String, Object> properties) {
    }

    public void addBarcodeListener(BarcodeListener listener) {
    }

    public void removeBarcodeListener(BarcodeListener listener) {
    }

    public void addTriggerListener(TriggerListener listener) {
    }

    public void removeTriggerListener(TriggerListener listener) {
    }

    public void aim(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        throw new ScannerNotClaimedException("No scanner");
    }

    public void light(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        throw new ScannerNotClaimedException("No scanner");
    }

    public void decode(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        throw new ScannerNotClaimedException("No scanner");
    }
}
