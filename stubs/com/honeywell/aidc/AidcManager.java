/*
 * Stand-in for the Honeywell AIDC scanner SDK (a device library no registry serves): only the
 * members the app calls. There is no scanner here, so AidcManager.create never reports a manager.
 */
package com.honeywell.aidc;

import android.content.Context;

public final class AidcManager {

    public interface CreatedCallback {
        void onCreated(AidcManager manager);
    }

    private AidcManager() {
    }

    /** No scanner service is found, so the callback is never called. */
    public static void create(Context context, CreatedCallback callback) {
    }

    public BarcodeReader createBarcodeReader() {
        return new BarcodeReader();
    }
}
