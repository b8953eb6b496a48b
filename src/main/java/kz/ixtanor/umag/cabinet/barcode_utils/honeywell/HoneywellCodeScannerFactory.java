/*
 * Creates a static factory and scanner reader, but only when the device manufacturer is Honeywell.
 * init starts AidcManager asynchronously; its callback claims a reader, applies the BarcodeUtils
 * properties and hooks the trigger, then stores the reader for HoneywellCodeScanner to fetch.
 */
package kz.ixtanor.umag.cabinet.barcode_utils.honeywell;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;

import kz.ixtanor.umag.cabinet.barcode_utils.BarcodeUtils;

public class HoneywellCodeScannerFactory {

    private static final String HONEYWELL_MANUFACTURER = "honeywell";

    /**
     * Stays null on other devices, which HoneywellCodeScanner checks before asking for a reader.
     */
    private static volatile HoneywellCodeScannerFactory instance;
    private static BarcodeReader barcodeReader;

    public static HoneywellCodeScannerFactory getInstance() {
        return instance;
    }

    private HoneywellCodeScannerFactory() {
    }

    public static void init(Application application) {
        if (!isHoneywellDevice()) return;
        instance = new HoneywellCodeScannerFactory();
        initBarcodeReader(application);
    }

    private static boolean isHoneywellDevice() {
        // Build.MANUFACTURER is lowercased first, so any capitalization of honeywell matches.
        return TextUtils.equals(Build.MANUFACTURER.toLowerCase(), HONEYWELL_MANUFACTURER);
    }

    private static void initBarcodeReader(Context context) {
        AidcManager.create(context, manager -> {
            BarcodeReader reader = manager.createBarcodeReader();
            try {
                reader.claim();
                reader.setProperties(BarcodeUtils.getBarcodeProperties());
                reader.addTriggerListener(scanSetup(reader));
            } catch (ScannerUnavailableException e) {
                e.printStackTrace();
            }
            // Set only when the callback runs, possibly after init has returned, so
            // getBarcodeReader returns null until then.
            barcodeReader = reader;
        });
    }

    // In client control mode the hardware trigger state drives aiming, light and decoding
    private static BarcodeReader.TriggerListener scanSetup(BarcodeReader reader) {
        // Passes the same trigger state to aim, light and decode in that order; an exception from
        // any of them skips the rest.
        return event -> {
            try {
                reader.aim(event.getState());
                reader.light(event.getState());
                reader.decode(event.getState());
            } catch (ScannerNotClaimedException e) {
                e.printStackTrace();
            } catch (ScannerUnavailableException e) {
                e.printStackTrace();
            }
        };
    }

    BarcodeReader getBarcodeReader() {
        return barcodeReader;
    }
}
