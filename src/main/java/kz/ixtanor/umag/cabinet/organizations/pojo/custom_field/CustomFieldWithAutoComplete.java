/*
 * Groups one CustomField with an autocomplete view model and a validation object, both typed to
 * CustomFieldItem, so code can keep the three together. None of the fields is @Expose and there is
 * no constructor, so each one stays null until its setter runs.
 */
package kz.ixtanor.umag.cabinet.organizations.pojo.custom_field;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.ObjectTextAutoCompleteViewModel;
import kz.pelnera.android.umag.base.tools.ObjectTextAutoCompleteViewValidation;

public class CustomFieldWithAutoComplete {

    private CustomField customField;
    private ObjectTextAutoCompleteViewModel<CustomFieldItem> customAutoCompleteModel;

    private ObjectTextAutoCompleteViewValidation<CustomFieldItem> validation;

    public CustomField getCustomField() {
        return customField;
    }

    public ObjectTextAutoCompleteViewModel<CustomFieldItem> getCustomAutoCompleteModel() {
        return customAutoCompleteModel;
    }

    public ObjectTextAutoCompleteViewValidation<CustomFieldItem> getValidation() {
        return validation;
    }

    public void setCustomField(CustomField customField) {
        this.customField = customField;
    }

    public void setCustomAutoCompleteModel(ObjectTextAutoCompleteViewModel<CustomFieldItem> customAutoCompleteModel) {
        this.customAutoCompleteModel = customAutoCompleteModel;
    }

    public void setValidation(ObjectTextAutoCompleteViewValidation<CustomFieldItem> validation) {
        this.validation = validation;
    }
}
