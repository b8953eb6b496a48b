/*
 * Validates the object selected in an autocomplete model, since the base class reads the selection
 * LiveData. Selecting an object clears a shown error. Losing focus on the typed field runs
 * performValidation. The mandatory rule requires a non-null selection.
 */
package kz.pelnera.android.umag.base.tools;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.ObjectTextAutoCompleteViewModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.ObjectUtils;

public class ObjectTextAutoCompleteViewValidation<T> extends Validation<T> {

    public ObjectTextAutoCompleteViewValidation(ObjectTextAutoCompleteViewModel<T> autoCompleteModel) {
        super(autoCompleteModel.getSelection());
        autoCompleteModel.getSelection().observeForever(aObject -> {
            // Acts only when a non-null object arrives while an error is shown.
            if (aObject != null && getValue() != null)
                setValue(null);
        });
        autoCompleteModel.getTypedValue().getFocusTracker().observeForever(new OnFocusClearValidationPerformer());
    }

    @Override
    protected ValidationPoint<T> getMandatoryFieldValidationPoint(String mandatoryFieldMessage) {
        return new ValidationPoint<>(mandatoryFieldMessage, ObjectUtils::nonNull);
    }

    private class OnFocusClearValidationPerformer implements BooleanLiveData.BoolObserver {

        private boolean prevValue = false;

        @Override
        public void onChanged(Boolean b) {
            // True-to-false means focus was lost; an initial false does nothing because prevValue
            // starts false.
            if (prevValue && !b) {
                performValidation();
            }
            prevValue = b;
        }
    }
}
