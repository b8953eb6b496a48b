/*
 * Adapters that turn four barcode inputs into one callback: a Honeywell scanner library, clipboard
 * changes, a receiver registered for com.scanner.broadcast, and typed key presses. Each adapter
 * attaches to an activity or fragment and calls onCodeScanned on the listener given by
 * setOnBarcodeListener. Base holds that listener, which starts as a no-op, and a time gate that
 * Broadcast and Clipboard use to drop repeats.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import kz.pelnera.android.umag.AppExecutors
import kz.pelnera.android.umag.base.receiver.BarcodeReceiver
import kz.pelnera.android.umag.base.tools.livedata.DebounceLiveData
import kz.pelnera.android.umag.extensions.registerReceiver
import kz.ixtanor.umag.cabinet.barcode_utils.BarcodeUtils
import kz.ixtanor.umag.cabinet.barcode_utils.honeywell.HoneywellCodeScanner

import timber.log.Timber

sealed interface BarcodeScannerApi {
    fun setOnBarcodeListener(listener: BarcodeReaderListener)

    fun onAttachByContext(activity: AppCompatActivity) {}
    fun onAttachByContext(fragment: Fragment) {}

    fun onDetach() {}

    interface BarcodeReaderListener {
        fun onCodeScanned(code: String)
    }

    abstract class Base : BarcodeScannerApi {
        /**
         * Time of the last accepted action in epoch milliseconds; starting at zero lets the first
         * call pass the gate.
         */
        private var counterTime = 0L
        protected var barcodeListener: BarcodeReaderListener = object : BarcodeReaderListener {
            override fun onCodeScanned(code: String) {}
        }
        protected val tag = "BarcodeScannerApi"

        override fun setOnBarcodeListener(listener: BarcodeReaderListener) {
            this.barcodeListener = listener
        }

        /**
         * Runs action only if at least delay ms have passed since the last run, and the clock
         * moves only on a run. With delay 500, calls at 1000, 1200 and 1600 ms run the first, skip
         * the second and run the third, since 1600 minus 1000 is 600.
         */
        protected fun debounce(delay: Long = 500, action: () -> Unit) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - counterTime >= delay) {
                counterTime = currentTime
                action()
            }
        }
    }

    class Honeywell : Base() {
        private var honeywellCodeScannerApi: HoneywellCodeScanner? = null

        override fun onAttachByContext(activity: AppCompatActivity) {
            attachBarcodeScanner(activity)
        }

        override fun onAttachByContext(fragment: Fragment) {
            attachBarcodeScanner(fragment)
        }

        /**
         * Each attach creates a new HoneywellCodeScanner tied to the owner's lifecycle and
         * replaces any earlier one; its codes skip the time gate.
         */
        private fun attachBarcodeScanner(owner: LifecycleOwner) {
            honeywellCodeScannerApi = HoneywellCodeScanner(
                owner, AppExecutors.getInstance().mainThread()
            ).also {
                it.addBarcodeListener { barcode ->
                    Timber.tag(tag).d("Honeywell code scanned -> $barcode")
                    barcodeListener.onCodeScanned(barcode)
                }
            }
        }
    }

    class KeyDown() : Base(), OnKeyEventListener {
        private val code = DebounceLiveData("")

        override fun onAttachByContext(activity: AppCompatActivity) {
            observeLiveData(activity)
        }

        override fun onAttachByContext(fragment: Fragment) {
            observeLiveData(fragment)
        }

        /**
         * Non-empty text is sent on and the value is then reset to empty, so the next key presses
         * build a new code instead of extending the old one.
         */
        private fun observeLiveData(owner: LifecycleOwner) {
            code.observe(owner) {
                if (!TextUtils.isEmpty(it)) {
                    Timber.tag(tag).d("KeyDown code scanned -> $it")
                    barcodeListener.onCodeScanned(it)
                    code.dispatchValue("")
                }
            }
        }

        /**
         * Only letter and digit keys add to the code; returning false leaves the key unconsumed,
         * and a null event is ignored.
         */
        override fun keyDown(keyCode: Int, event: KeyEvent?): Boolean {
            if (event == null) {
                return false
            }
            if (BarcodeUtils.isEventChar(event) || BarcodeUtils.isEventNum(event)) {
                writeEventCharToCode(event)
            }
            return false
        }

        /**
         * Appends the key's label to the text not yet dispatched, so keys 1, 2, 3 build 123; when
         * that text reaches the observer is left to DebounceLiveData.
         */
        private fun writeEventCharToCode(event: KeyEvent) {
            code.value =
                "${"${code.getUndispatchedValue()}"}${event.displayLabel}"
        }
    }

    class Broadcast(private val context: Context) : Base() {
        private val barcodeReceiver = BarcodeReceiver()

        override fun onAttachByContext(activity: AppCompatActivity) {
            attachBroadcastReceiver(activity)
        }

        override fun onAttachByContext(fragment: Fragment) {
            attachBroadcastReceiver(fragment.requireActivity())
        }

        /**
         * The receiver's callback goes through the time gate, so two broadcasts within 500 ms
         * yield one code.
         */
        private fun attachBroadcastReceiver(context: Context) {
            context.registerReceiver(barcodeReceiver, "com.scanner.broadcast")
            barcodeReceiver.setOnBarcodeScanned { barcode ->
                debounce { barcodeListener.onCodeScanned(barcode) }
            }
        }

        override fun onDetach() {
            context.unregisterReceiver(barcodeReceiver)
        }
    }

    class Clipboard : Base() {
        private var clipboard: ClipboardManager? = null
        private val clipboardChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
            val code = clipboard?.primaryClip?.getItemAt(0)?.text ?: ""
            // The gate wraps the check, so a rejected copy still restarts the 500 ms window; only
            // non-empty all-digit text such as 12345 is sent, while 12a or an empty clip is
            // dropped.
            debounce {
                if (code.isNotEmpty() && TextUtils.isDigitsOnly(code)) {
                    Timber.tag(tag).d("Clipboard code scanned -> $code")
                    barcodeListener.onCodeScanned(code.toString())
                }
            }
        }

        override fun onAttachByContext(activity: AppCompatActivity) {
            attachClipboardManager(activity)
        }

        override fun onAttachByContext(fragment: Fragment) {
            attachClipboardManager(fragment.requireContext())
        }

        private fun attachClipboardManager(context: Context) {
            clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            registerClipboardListener()
        }

        private fun registerClipboardListener() {
            clipboard?.addPrimaryClipChangedListener(clipboardChangedListener)
        }

        override fun onDetach() {
            clipboard?.removePrimaryClipChangedListener(clipboardChangedListener)
        }
    }
}
