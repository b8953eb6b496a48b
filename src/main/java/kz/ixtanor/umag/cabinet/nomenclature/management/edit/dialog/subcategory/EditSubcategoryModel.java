/*
 * Holds the state that EditSubcategoryViewModel updates and the dialog layout binds to. This
 * covers the create-or-edit flag, the two-way-bound name, the fixed-category flag, the category
 * list that feeds the parent autocomplete, and the result name that the dialog observes to finish.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.CategoriesWithMarkups;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory;

public class EditSubcategoryModel extends BaseModel {

    public BooleanLiveData isNewSubcategory = new BooleanLiveData(true);
    public TwoWayBindingLiveData<String> subcategoryName = new TwoWayBindingLiveData<>();
    public BooleanLiveData fixedCategory = new BooleanLiveData();
    /**
     * Package-private. The view model sets it only after a successful create or edit, and the
     * dialog reacts by notifying and dismissing.
     */
    MutableLiveData<String> resultingChildCategoryName = new MutableLiveData<>();
    public final MutableLiveData<CategoriesWithMarkups> categoriesWithMarkups = new MutableLiveData<>();
    public AutoCompleteTextViewModel<Category> categoryAutoCompleteModel
            = new AutoCompleteTextViewModel<>();
    /**
     * Set only in edit mode by stripSubcategory. Its id is what editChildCategory sends.
     */
    FullCategory subcategory;

    public EditSubcategoryModel(){
        setDependencies();
    }

    private void setDependencies(){
        // The model has no lifecycle, so observeForever is used. Each loaded category list
        // replaces the autocomplete's whole data set.
        categoriesWithMarkups.observeForever(allCategories -> {
            categoryAutoCompleteModel.setWholeSetOfData(allCategories.categories);
        });
    }

    /**
     * Copies the loaded subcategory's name into the name field. It selects the parent by matching
     * each Category's id against the subcategory's parent id.
     */
    public void stripSubcategory(FullCategory subcategory){
        this.subcategory = subcategory;
        subcategoryName.setValue(subcategory.getName());
        categoryAutoCompleteModel.setSelectionByProperty(subcategory.getCategory().getParentId(),
                Category::getId);
    }

}
