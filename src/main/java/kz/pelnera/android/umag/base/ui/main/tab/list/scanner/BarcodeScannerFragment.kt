/*
 * Base paging list-tab fragment that gathers barcodes from three sources: a Honeywell reader set
 * up in onCreate, the scanners held by ApiHolder, and the camera launcher registered at
 * construction. The ApiHolder scanners are registered in onResume and unregistered in onPause, so
 * they are active only while the fragment is resumed. Codes from the Honeywell reader and from
 * ApiHolder both go to codeFullyRead, and camera results go to onScannedByCameraResult. Key
 * presses reach ApiHolder through keyDown.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.scanner

import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabViewModel

abstract class BarcodeScannerFragment<
        VDB : ViewDataBinding,
        VM : MainPagingTabViewModel<*, *>,
        RVA : DiffRVA<*, *>,
        FF : BaseFilterFragmentNew,
        >(

) : MainPagingTabFragment<
        VDB, VM, RVA, FF,
        >(), OnKeyEventListener,
    CameraScanner<Fragment> by CameraScanner.ForFragment() {


    /**
     * Lazy so that requireActivity runs only after the fragment is attached, not during
     * construction.
     */
    private val apiHolder by lazy { ApiHolder.FragmentScanner(requireActivity()) }

    private val honeywellScanner = BarcodeScannerApi.Honeywell()


    init {
        initRegisterForActivityResult { barcode ->
            onScannedByCameraResult(barcode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        honeywellScanner.onAttachByContext(this)
        honeywellScanner.setOnBarcodeListener(object : BarcodeScannerApi.BarcodeReaderListener {
            override fun onCodeScanned(code: String) {
                codeFullyRead(code)
            }
        })
    }


    override fun onResume() {
        super.onResume()

        apiHolder.registerScanners(this) {
            codeFullyRead(it)
        }
    }


    override fun onPause() {
        super.onPause()

        apiHolder.unregisterScanners()
    }


    /**
     * Hands the key to ApiHolder but returns false, so the event is never reported as consumed. A
     * null event is skipped.
     */
    override fun keyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let { apiHolder.processKeyEvent(keyCode, it) }
        return false
    }


    abstract fun codeFullyRead(value: String)
    abstract fun onScannedByCameraResult(barcode: String)
}
