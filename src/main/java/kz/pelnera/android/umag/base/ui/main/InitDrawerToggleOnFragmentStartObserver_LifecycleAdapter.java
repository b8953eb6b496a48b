/*
 * Forwards lifecycle events to InitDrawerToggleOnFragmentStartObserver through the androidx
 * GeneratedAdapter interface, calling onStart for ON_START and for no other event.
 */
package kz.pelnera.android.umag.base.ui.main;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class InitDrawerToggleOnFragmentStartObserver_LifecycleAdapter implements GeneratedAdapter {
    final InitDrawerToggleOnFragmentStartObserver mReceiver;

    InitDrawerToggleOnFragmentStartObserver_LifecycleAdapter(InitDrawerToggleOnFragmentStartObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass does nothing, since the observer handles only ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onStart runs only if approveCall allows this name and call type; with
            // no logger it runs on each ON_START.
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
        }
    }
}
