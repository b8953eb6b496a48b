/*
 * Validates a two-way bound string, placing its non-empty check first. Losing focus re-checks the
 * field only while an error is shown.
 */
package kz.pelnera.android.umag.base.tools;

import android.text.TextUtils;

import java.util.List;

import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;

public class EditTextValidation extends Validation<String> {

    public EditTextValidation(TwoWayBindingLiveData<String> validationField) {
        super(validationField);
        validationField.getFocusTracker().observeForever(hasFocus -> {
            // getValue() is the error message, so a blur with no error shown does nothing.
            if (!hasFocus && getValue() != null)
                performValidation();
        });
    }

    private static final ValidCondition<String> DEFAULT_TEXT_VALIDATION = val -> !TextUtils.isEmpty(val);

    @Override
    protected List<ValidationPoint<String>> applyMandatoryFieldValidationPoint(ValidationPoint<String> mandatoryFieldValidationPoint, List<ValidationPoint<String>> validationStack) {
        // Index 0 makes an empty field report the mandatory message ahead of later rules.
        validationStack.add(0, mandatoryFieldValidationPoint);
        return validationStack;
    }

    @Override
    protected ValidationPoint<String> getMandatoryFieldValidationPoint(String mandatoryFieldMessage) {
        return  new ValidationPoint<>(mandatoryFieldMessage, DEFAULT_TEXT_VALIDATION);
    }
}
