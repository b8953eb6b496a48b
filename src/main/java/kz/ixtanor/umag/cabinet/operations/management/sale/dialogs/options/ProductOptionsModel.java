/*
 * Holds the state shown in the product options dialog: fixed product details, plus editable
 * quantity, unit price, discount and stock amounts, whose total ProductOptionsViewModel keeps
 * recomputed.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

public class ProductOptionsModel extends BaseModel {

    public String productName = "";
    public Long productBarcode = -1L;
    public Measure productMeasure = Measure.PIECE;
    public AmountEditor productQuantity = new AmountEditor();
    public AmountEditor productAmount = new AmountEditor();
    /**
     * Derived rather than typed: the view model recomputes it whenever quantity, unit price or
     * discount changes.
     */
    public AmountEditor totalSum = new AmountEditor();
    public AmountEditor stockQuantity = new AmountEditor();
    public AmountEditor discount = new AmountEditor();
    public Boolean isNewProduct = false;

    public ProductOptionsModel() {
    }

}
