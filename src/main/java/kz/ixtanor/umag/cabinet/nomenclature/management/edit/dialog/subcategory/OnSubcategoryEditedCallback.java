package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory;

public interface OnSubcategoryEditedCallback {

    /**
     * This method is being called by
     * {@link EditSubcategoryDialog}'s callback
     * @param categoryName - name of the category that was created or edited
     */
    void onSubcategoryCreated(String categoryName);
}
