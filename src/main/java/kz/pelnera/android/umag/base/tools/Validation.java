/*
 * Exposes an error message as LiveData: null means valid, and text is the message of the first
 * failing rule. performValidation checks the watched field's current value against an ordered
 * stack of ValidationPoints. A pipeline replaces the stack, and once enabled the mandatory rule is
 * added back after each pipeline. Subclasses define what that rule checks and where it sits.
 */
package kz.pelnera.android.umag.base.tools;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public abstract class Validation<T> extends LiveData<String> {

    private final LiveData<T> validationField;
    private boolean isMandatoryField;
    private String mandatoryFieldMessage = null;
    private List<ValidationPoint<T>> validationStack = new ArrayList<>();

    protected Validation(LiveData<T> validationField) {
        this.validationField = validationField;
    }

    public boolean performValidation() {

        // An empty stack passes without touching the message, so an earlier error stays until
        // removeError.
        if (validationStack.isEmpty()) {
            return true;
        }
        for (ValidationPoint<T> validationPoint : validationStack) {
            // Stops at the first failure; e.g. if rules A then B both fail, only A's message is
            // shown.
            if (!validationPoint.condition.isValid(validationField.getValue())) {
                setValue( validationPoint.message);
                return false;
            }
        }
        // Sets null only if an error is showing, avoiding a redundant dispatch to observers.
        if (getValue() != null)
            setValue(null);
        return true;
    }

    /**
     * При валидации поля в стек для валидации автоматически добавляется валидация такого рода,
     * чтобы  проверить что поле заполнено
     *
     * @param mandatoryFieldMessage сообщение для вывода в результате неуспешной валидации
     * @return валидация для поля заполненность которого важно
     */
    abstract protected ValidationPoint<T> getMandatoryFieldValidationPoint(String mandatoryFieldMessage);

    public ValidationPipeline<T> startPipeline() {
        return new ValidationPipeline<>(this);
    }

    public static class ValidationPoint<T> {
        private final Validation.ValidCondition<T> condition;
        private final String message;

        public ValidationPoint(String message, Validation.ValidCondition<T> condition) {
            this.condition = condition;
            this.message = message;
        }
    }

    public static class ValidationPipeline<T> {

        private List<ValidationPoint<T>> validationPoints = new ArrayList<>();
        private final Validation<T> validation;

        ValidationPipeline(Validation<T> validation) {
            this.validation = validation;
        }

        public ValidationPipeline<T> addPoint(ValidationPoint<T> point) {
            validationPoints.add(point);
            return this;
        }

        public void endPipeline() {
            // Clearing first makes the pipeline's points replace every earlier rule rather than
            // adding to them.
            validation.validationStack.clear();
            validation.validationStack.addAll(validationPoints);
            // The mandatory rule was cleared along with the rest, so it is put back here.
            if (validation.isMandatoryField)
                validation.applyMandatoryFieldValidationPoint();
            // After this, addPoint or endPipeline on this pipeline throws a NullPointerException,
            // so each pipeline is used once.
            validationPoints = null;
        }

        protected Validation<T> getValidation() {
            return validation;
        }
    }

    /**
     * При валидации поля в стек для валидации автоматически добавляется валидация такого рода,
     * чтобы  проверить что поле заполнено
     *
     * @param mandatoryFieldMessage сообщение для вывода в результате неуспешной валидации
     */
    public void setMandatoryFieldValidationPipeline(String mandatoryFieldMessage) {
        isMandatoryField = true;
        this.mandatoryFieldMessage = mandatoryFieldMessage;
        // Adds the rule to the current stack at once and stores the message so that endPipeline
        // can add the rule again.
        applyMandatoryFieldValidationPoint();
    }

    private void applyMandatoryFieldValidationPoint() {
        validationStack = applyMandatoryFieldValidationPoint(getMandatoryFieldValidationPoint(mandatoryFieldMessage), validationStack);
    }

    protected List<ValidationPoint<T>> applyMandatoryFieldValidationPoint(ValidationPoint<T> mandatoryFieldValidationPoint, List<ValidationPoint<T>> validationStack) {
        // The default appends, so the mandatory rule runs after the pipeline rules; subclasses may
        // reorder it.
        validationStack.add(mandatoryFieldValidationPoint);
        return validationStack;
    }

    List<ValidationPoint<T>> getValidationStack() {
        return validationStack;
    }

    public void removeError() {
        setValue(null);
    }

    public boolean hasError() {
        return getValue() != null;
    }

    public interface ValidCondition<T> {

        boolean isValid(T t);
    }
}
