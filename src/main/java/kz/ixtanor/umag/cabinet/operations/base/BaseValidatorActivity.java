package kz.ixtanor.umag.cabinet.operations.base;

import kz.pelnera.android.umag.base.ui.main.AbstractBarCodeScannerActivity;

/**
 * Base of the supply and supply-return screens: scanner input from AbstractBarCodeScannerActivity
 * and one close() that the screens route their results and back presses through.
 */
public abstract class BaseValidatorActivity extends AbstractBarCodeScannerActivity {

    /**
     * Finishes the screen. Editors override it to return their document first.
     */
    protected void close() {
        finish();
    }
}
