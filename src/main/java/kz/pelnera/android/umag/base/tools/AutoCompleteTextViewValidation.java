/*
 * Validates the object selected in an autocomplete model rather than its typed text, since the
 * base class reads the selection LiveData. Choosing an object clears a shown error. Losing focus
 * on the typed field runs performValidation. An optional first rule fails when text is typed but
 * nothing is selected, and the mandatory rule requires a non-null selection.
 */
package kz.pelnera.android.umag.base.tools;

import android.text.TextUtils;

import kz.pelnera.android.umag.base.model.widgets.auto_complete.AutoCompleteTextViewModel;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.ObjectUtils;

public class AutoCompleteTextViewValidation<T> extends Validation<T> {

    private final AutoCompleteTextViewModel autoCompleteModel;

    public AutoCompleteTextViewValidation(AutoCompleteTextViewModel<T> autoCompleteModel) {
        super(autoCompleteModel.getSelection());
        this.autoCompleteModel = autoCompleteModel;
        // Clears only when a non-null object arrives while an error is showing, so picking an item
        // after a failed check removes the message at once.
        autoCompleteModel.getSelection().observeForever(aObject -> {
            if (aObject != null && getValue() != null)
                setValue(null);
        });
        autoCompleteModel.getTypedValue().getFocusTracker().observeForever(new OnFocusClearValidationPerformer());
    }


    /**
     * Валидация на случай если текст в AutoCompleteTextView напечатан вручную, а не выбран из списка
     *
     * @param message сообщение для вывода в результате неуспешной валидации
     */
    public void setTypedButNotSelectedValidation(String message) {
        ValidationPoint<T> point = new ValidationPoint<>(message, getTypedButNotSelectedCondition());
        // Index 0 runs this rule before all others, so its message wins when typed text has no
        // selection.
        getValidationStack().add(0, point);
    }

    public ValidCondition<T> getTypedButNotSelectedCondition() {
        // Passes if the text is empty or an object is selected; e.g. text "ab" with a null
        // selection fails.
        return inputObject -> !hasTypedText(autoCompleteModel) || inputObject != null;
    }

    private boolean hasTypedText(AutoCompleteTextViewModel autoCompleteModel) {
        return !TextUtils.isEmpty((CharSequence) autoCompleteModel.getTypedValue().getValue());
    }

    @Override
    protected ValidationPoint<T> getMandatoryFieldValidationPoint(String mandatoryFieldMessage) {
        return new ValidationPoint<>(mandatoryFieldMessage, ObjectUtils::nonNull);
    }

    private class OnFocusClearValidationPerformer implements BooleanLiveData.BoolObserver {

        private boolean prevValue = false;

        @Override
        public void onChanged(Boolean b) {
            // Fires only on a true-to-false change, that is, when focus is lost; an initial false
            // does nothing because prevValue starts false.
            if (prevValue && !b) {
                performValidation();
            }
            prevValue = b;
        }
    }
}
