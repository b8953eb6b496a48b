/*
 * Receives the quick product group built by the group edit dialog when its name is set.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit;

import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;

public interface OnQuickProductGroupEditCallback {

    void quickProductGroupCreated(QuickProductV2 quickProductGroup);

}
