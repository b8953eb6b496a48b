/*
 * Connects a Honeywell BarcodeReader to a lifecycle owner and relays scans and trigger changes to
 * plain callbacks. Each caller listener is wrapped in a reader listener that posts onto the
 * supplied executor. The wrappers are kept in two maps so that onResume can claim the reader and
 * attach them all, and onPause can detach them and release it. The reader comes from
 * HoneywellCodeScannerFactory in onCreate, so the factory's init must run first. Listeners added
 * while the reader is null are stored and attached on the next resume.
 */
package kz.ixtanor.umag.cabinet.barcode_utils.honeywell;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.TriggerStateChangeEvent;

import java.util.HashMap;
import java.util.concurrent.Executor;

import timber.log.Timber;

public class HoneywellCodeScanner implements HoneywellCodeScannerApi, LifecycleObserver {

    private BarcodeReader barcodeReader;
    /**
     * Keyed by the caller's listener so that its wrapper can be found again for removal and
     * re-attached on each resume.
     */
    private HashMap<OnBarcodeReadListener, BarcodeReader.BarcodeListener> barcodeListeners;
    private HashMap<OnTriggerStateChangedListener, BarcodeReader.TriggerListener> triggerListeners;
    private final Executor mainExecutor;

    public HoneywellCodeScanner(LifecycleOwner owner, Executor executor) {
        barcodeListeners = new HashMap<>();
        this.triggerListeners = new HashMap<>();
        this.mainExecutor = executor;
        // Adding the observer drives the lifecycle callbacks below. If the owner is already
        // created or resumed, the observer is brought up to that state at once.
        owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Timber.d("onCreate");
        if (HoneywellCodeScannerFactory.getInstance() == null) return;
        // The factory sets its reader inside an asynchronous callback, so this can still be null
        // if onCreate runs first; the null checks below then skip the reader calls.
        barcodeReader = HoneywellCodeScannerFactory.getInstance().getBarcodeReader();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Timber.d("onResume barcodeReader is %s", barcodeReader);
        if (barcodeReader == null) return;
        try {
            // claim comes before attaching so the wrappers act on a reader this app holds; if
            // claim throws, the catch skips all attaching.
            barcodeReader.claim();
            if (!barcodeListeners.isEmpty()) {
                for (BarcodeReader.BarcodeListener listener : barcodeListeners.values()) {
                    barcodeReader.addBarcodeListener(listener);
                }
            }
            if (!triggerListeners.isEmpty()) {
                for (BarcodeReader.TriggerListener listener : triggerListeners.values()) {
                    barcodeReader.addTriggerListener(listener);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("onPause barcodeReader is %s", barcodeReader);
        if (barcodeReader == null) return;
        try {
            for (BarcodeReader.TriggerListener listener : triggerListeners.values()) {
                barcodeReader.removeTriggerListener(listener);
            }
            for (BarcodeReader.BarcodeListener listener : barcodeListeners.values()) {
                barcodeReader.removeBarcodeListener(listener);
            }
            // release comes after detaching and pairs with the claim in onResume.
            barcodeReader.release();
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void addBarcodeListener(OnBarcodeReadListener listener) {
        BarcodeReader.BarcodeListener barcodeListener = new BarcodeReader.BarcodeListener() {
            @Override
            public void onBarcodeEvent(BarcodeReadEvent barcodeReadEvent) {
                // Handing off to the executor makes onBarcodeRead run on that executor rather than
                // on the thread that delivered the event.
                mainExecutor.execute(() -> {
                    Timber.d("Scanned code - %s", barcodeReadEvent.getBarcodeData());
                    listener.onBarcodeRead(barcodeReadEvent.getBarcodeData());
                });
            }

            @Override
            public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {

            }
        };
        // Stored before the null check, so a listener added early is still attached in onResume.
        barcodeListeners.put(listener, barcodeListener);
        if (barcodeReader == null) return;
        barcodeReader.addBarcodeListener(barcodeListener);
    }

    public void removeBarcodeListener(OnBarcodeReadListener listener) {
        if (barcodeReader == null) return;
        BarcodeReader.BarcodeListener barcodeListener = barcodeListeners.remove(listener);
        barcodeReader.removeBarcodeListener(barcodeListener);
    }

    @Override
    public void addTriggerStateChangeListener(OnTriggerStateChangedListener listener) {
        BarcodeReader.TriggerListener triggerListener = new BarcodeReader.TriggerListener() {
            @Override
            public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {
                mainExecutor.execute(() -> listener.onChange(triggerStateChangeEvent.getState()));
            }
        };
        triggerListeners.put(listener, triggerListener);
        if (barcodeReader == null) return;
        barcodeReader.addTriggerListener(triggerListener);
    }

    public void removeTriggerStateChangeListener(OnTriggerStateChangedListener listener) {
        if (barcodeReader == null) return;
        BarcodeReader.TriggerListener triggerListener = triggerListeners.remove(listener);
        barcodeReader.removeTriggerListener(triggerListener);
    }
}
