/*
 * Holds the category dialog state that the layout binds to and the view model fills and reads.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory;

public class EditCategoryModel extends BaseModel {

    /**
     * Starts true; passing a category id switches it to false.
     */
    public BooleanLiveData isNewCategory = new BooleanLiveData(true);
    public TwoWayBindingLiveData<String> categoryName = new TwoWayBindingLiveData<>();
    public AmountEditor markUp = new AmountEditor();

    /**
     * The loaded category, null until the load completes; editing needs its id.
     */
    FullCategory category;

    /**
     * An emitted id means create or edit succeeded and closes the dialog.
     */
    MutableLiveData<Long> resultingCategoryId = new MutableLiveData<>();

    public void stripCategory(FullCategory category) {
        this.category = category;
        categoryName.setValue(category.getName());
        // Without a markup the editor keeps its current value.
        if (category.getMarkup() != null) markUp.setValue(category.getMarkup().markup);
    }

}
