/*
 * Stand-in for the Honeywell AIDC scanner SDK (a device library no registry serves): only the
 * members the app calls. There is no scanner here, so AidcManager.create never reports a manager.
 */
package com.honeywell.aidc;

public final class TriggerStateChangeEvent {
    private final boolean state;

    public TriggerStateChangeEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
