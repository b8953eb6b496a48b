/*
 * Receives the id of the category created or edited in the category dialog.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category;

public interface OnCategoryEditedCallback {

    void onCategoryCreated(long categoryId);

}
