/*
 * Lists the phases the product search screen can show, including an open camera scanner.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.dialog;

public enum SearchState {
	QUERY_EMPTY, IN_PROGRESS, COMPLETE, NOTHING_FOUND, CAMERA_SCANNER_ACTIVE
}
