/*
 * Base activity that feeds codes from hardware and clipboard barcode sources, plus a camera
 * scanner, into two hooks for subclasses. onCreate registers the scanner set held by ApiHolder and
 * routes each code it reads to codeFullyRead. Key presses go to the same holder, and onDestroy
 * detaches the sources. Camera results arrive separately through onScannedByCameraResult.
 */
package kz.pelnera.android.umag.base.ui.main

import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.FragmentActivity

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.ApiHolder
import kz.pelnera.android.umag.base.ui.main.tab.list.scanner.CameraScanner

/**
 * An <code>Activity</code> which receives codes from the barcode scanners and the camera scanner.
 */
abstract class AbstractBarCodeScannerActivity : StateLossFixActivity(), CameraScanner<FragmentActivity> by CameraScanner.ForActivity() {
    /**
     * Built on first access, which is the registerScanners call in onCreate below.
     */
    private val apiHolder by lazy { ApiHolder.ActivityScanner(this) }

    private val scanByCameraActivityResult = initRegisterForActivityResult {
        onScannedByCameraResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHolder.registerScanners(this) {
            codeFullyRead(it)
        }
    }

    override fun onDestroy() {
        apiHolder.unregisterScanners()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key press reaches the scanner set first, and its result is not used, so the normal
        // key handling in super still runs.
        apiHolder.processKeyEvent(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called with a code read by any of the registered scanners.
     */
    protected open fun codeFullyRead(code: String) {}

    protected open fun onScannedByCameraResult(barcode: String?) {}

    protected fun launchCameraScanner() {
        launchCameraScannerForResult()
    }
}
