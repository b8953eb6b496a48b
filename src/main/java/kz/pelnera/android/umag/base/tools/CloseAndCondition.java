/*
 * Three constants: CHANGED, EXECUTED_LOCALLY and UNCHANGED, with no fields.
 */
package kz.pelnera.android.umag.base.tools;

public enum CloseAndCondition {

    CHANGED(),EXECUTED_LOCALLY(), UNCHANGED();
}
