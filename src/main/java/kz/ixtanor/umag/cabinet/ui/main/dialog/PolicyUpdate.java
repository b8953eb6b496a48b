/*
 * Three fixed update-policy states: OK, OUTDATED and UNSUPPORTED.
 */
package kz.ixtanor.umag.cabinet.ui.main.dialog;

public enum PolicyUpdate {
    OK,
    OUTDATED,
    UNSUPPORTED;
}
