/*
 * Empty marker type extended by the single-call and multi-call cancelling interfaces.
 */
package kz.pelnera.android.umag.utils.delegates.jobs

interface CallCancellable
