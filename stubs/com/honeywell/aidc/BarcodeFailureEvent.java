/*
 * Stand-in for the Honeywell AIDC scanner SDK (a device library no registry serves): only the
 * members the app calls. There is no scanner here, so AidcManager.create never reports a manager.
 */
package com.honeywell.aidc;

public final class BarcodeFailureEvent {
}
