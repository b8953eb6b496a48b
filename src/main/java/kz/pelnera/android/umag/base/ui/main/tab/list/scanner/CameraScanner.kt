/*
 * Wraps the ZXing ScanContract so that a host registers once for a result and later launches the
 * camera scanner. Base holds the launcher that the Fragment and Activity variants create in
 * initRegisterForActivityResult. launchCameraScannerForResult launches it with UmagScannerOption,
 * and processResult passes only non-null contents to the listener.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

interface CameraScanner<T> {
    fun T.initRegisterForActivityResult(listener: (result: String) -> Unit)
    fun launchCameraScannerForResult()




    abstract class Base<T> : CameraScanner<T> {
        protected var launcher: ActivityResultLauncher<ScanOptions>? = null

        // A null result or null contents, as with a cancelled scan, skips the listener.
        protected fun processResult(result: ScanIntentResult?, listener: (result: String) -> Unit) {
            result?.contents?.let { listener(it) }
        }


        // Does nothing until initRegisterForActivityResult has set the launcher.
        override fun launchCameraScannerForResult() {
            launcher?.launch(UmagScannerOption())
        }
    }



    class ForFragment : Base<Fragment>() {
        override fun Fragment.initRegisterForActivityResult(listener: (result: String) -> Unit) {
            launcher = registerForActivityResult(ScanContract()) { result ->
                processResult(result = result, listener = listener)
            }
        }
    }

    class ForActivity : Base<FragmentActivity>() {
        override fun FragmentActivity.initRegisterForActivityResult(listener: (result: String) -> Unit) {
            launcher = registerForActivityResult(ScanContract()) { result ->
                processResult(result = result, listener = listener)
            }
        }
    }
}
