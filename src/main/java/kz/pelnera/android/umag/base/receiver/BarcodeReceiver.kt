/*
 * Listens for scanner broadcasts and passes the scanned text to a single registered callback.
 */
package kz.pelnera.android.umag.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

class BarcodeReceiver : BroadcastReceiver() {

    private val tag = "BarcodeReceiver"
    /**
     * The default does nothing, so scans that arrive before setOnBarcodeScanned are dropped.
     */
    private var onScanned: (String) -> Unit = {}

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null) return
        Timber.tag(tag).d("Broadcast receiver:\naction -> ${intent.action}")

        if (intent.action == "com.scanner.broadcast") {
            // A broadcast without the data extra still reaches the listener, as an empty string.
            val text = intent.getStringExtra("data") ?: ""
            Timber.tag(tag).d("barcode -> $text")
            onScanned(text)
        }
    }

    fun setOnBarcodeScanned(listener: (String) -> Unit) {
        this.onScanned = listener
    }
}
