/*
 * Groups a fixed set of barcode sources and passes lifecycle and key events on to each of them. A
 * host calls registerScanners once it is created, which attaches each source to the activity or
 * fragment and points its listener at the given callback. It then feeds key presses through
 * processKeyEvent and calls unregisterScanners when it ends. ActivityScanner uses four sources,
 * including Honeywell, while FragmentScanner leaves Honeywell out.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import android.app.Activity
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

sealed interface ApiHolder {
    fun registerScanners(activity: AppCompatActivity, codeFullyRead: (String) -> Unit)
    fun registerScanners(fragment: Fragment, codeFullyRead: (String) -> Unit)

    fun unregisterScanners()

    fun processKeyEvent(keyCode: Int, event: KeyEvent)

    abstract class Scanner(
        activity: Activity
    ) : ApiHolder {
        protected open var apis = arrayOf<BarcodeScannerApi.Base>(
            BarcodeScannerApi.Honeywell(),
            BarcodeScannerApi.Clipboard(),
            BarcodeScannerApi.Broadcast(activity),
            BarcodeScannerApi.KeyDown()
        )

        // Every source ends up calling the same codeFullyRead, so the host cannot tell which
        // source produced a code.
        override fun registerScanners(activity: AppCompatActivity, codeFullyRead: (String) -> Unit) {
            apis.forEach {
                it.onAttachByContext(activity)
                setListener(it, codeFullyRead)
            }
        }

        override fun registerScanners(fragment: Fragment, codeFullyRead: (String) -> Unit) {
            apis.forEach {
                it.onAttachByContext(fragment)
                setListener(it, codeFullyRead)
            }
        }

        override fun unregisterScanners() {
            apis.forEach { it.onDetach() }
        }

        // Only sources that implement OnKeyEventListener see key presses; in both sets shown here
        // that is KeyDown alone.
        override fun processKeyEvent(keyCode: Int, event: KeyEvent) {
            for (api in this.apis) {
                if (api is OnKeyEventListener) {
                    api.keyDown(keyCode, event)
                }
            }
        }

        private fun setListener(scanner: BarcodeScannerApi, codeFullyRead: (String) -> Unit) {
            scanner.setOnBarcodeListener(object : BarcodeScannerApi.BarcodeReaderListener {
                override fun onCodeScanned(code: String) {
                    codeFullyRead(code)
                }
            })
        }
    }

    class ActivityScanner(activity: Activity) : Scanner(activity)

    /**
     * Replaces the list so fragments get no Honeywell source.
     */
    class FragmentScanner(activity: Activity) : Scanner(activity) {
        override var apis = arrayOf<BarcodeScannerApi.Base>(
            BarcodeScannerApi.Clipboard(),
            BarcodeScannerApi.Broadcast(activity),
            BarcodeScannerApi.KeyDown()
        )
    }
}
