/*
 * Holds the editable state of a payment form as LiveData fields and turns it back into a Payment.
 * The view model fills it from an existing payment through stripModel and feeds expense types
 * through expenseTypes. Before sending, it calls assemblePayment and, for expenses,
 * assembleExpenseType and then assembleAndCreateExpenseType. The payment field is both the source
 * of the preserved ids and the result of assembly, so it is replaced each time rather than changed
 * in place. The expense type choice lives in the autocomplete model, and both validation and
 * assembly read its current selection.
 */
package kz.ixtanor.umag.cabinet.finances.managment.payments.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

import kz.pelnera.android.umag.base.model.BaseModel;
import kz.pelnera.android.umag.base.model.widgets.auto_complete.ObjectTextAutoCompleteViewModel;
import kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData;
import kz.pelnera.android.umag.base.tools.CloseAndCondition;
import kz.pelnera.android.umag.base.tools.ObjectTextAutoCompleteViewValidation;
import kz.pelnera.android.umag.base.tools.amount_editor.AmountEditor;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.tools.livedata.TwoWayBindingLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.pelnera.android.umag.utils.time.TimeUtils;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.PaymentCustomField;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;
import kz.ixtanor.umag.cabinet.organizations.pojo.custom_field.CustomFieldItem;

public class PaymentEditModel extends BaseModel {
    public final AmountEditor amount = new AmountEditor();
    public final MutableLiveData<Account> account = new MutableLiveData<>();
    public final RestResponseLiveData<List<Account>> accounts = new RestResponseLiveData<>();
    public final TwoWayBindingLiveData<String> comment = new TwoWayBindingLiveData<>();

    public final MutableLiveData<CloseAndCondition> shouldClose = new MutableLiveData<>();
    public final MutableLiveData<Payment.Type> paymentType = new MutableLiveData<>();
    public final MutableLiveData<Date> time = new MutableLiveData<>();

    /**
     * Starts as an empty built payment so that newBuilder and the id getters work in create mode.
     * Editing replaces it in stripModel.
     */
    public Payment payment = new Payment.Builder().build();
    PaymentCustomField paymentCustomField;

    public BooleanLiveData isEditing = new BooleanLiveData();
    boolean isNewExpenseType = false;
    public final ObjectTextAutoCompleteViewModel<CustomFieldItem> expenseTypeAutoCompleteModel;
    public final ObjectTextAutoCompleteViewValidation<CustomFieldItem> expenseTypeValidation;
    MutableLiveData<List<CustomFieldItem>> expenseTypes = new MutableLiveData<>();
    MutableLiveData<List<CustomFieldItem>> expenseTypesDeleted = new MutableLiveData<>();
    /**
     * Taken from the last loaded expense type and used to fill types that have no custom field id
     * of their own.
     */
    Long customFieldId;
    CustomFieldItem customFieldItem;

    PaymentEditModel() {
        paymentCustomField = null;
        customFieldItem = null;
        // Defaults the payment time to now. Editing overwrites it with the payment's own time.
        time.setValue(new Date(TimeUtils.getCurrentTimeMillis()));
        // The autocomplete shows and matches items by their name.
        expenseTypeAutoCompleteModel = new ObjectTextAutoCompleteViewModel<>(
            (ObjectTextAutoCompleteViewModel.Converter<CustomFieldItem>) CustomFieldItem::getName
        );
        expenseTypeValidation = new ObjectTextAutoCompleteViewValidation<>(expenseTypeAutoCompleteModel);
    }

    /**
     * Valid when the amount is non-zero and, for expenses only, the selection exists with a
     * non-empty name. For example, isExpense false with amount 0 gives false, and isExpense true
     * with amount 500 and no selection also gives false.
     */
    boolean fieldsAreValid(boolean isExpense) {
        CustomFieldItem selectedItem = expenseTypeAutoCompleteModel.getSelection().getValue();
        boolean expenseIsValid = !isExpense || selectedItem != null && !TextUtils.isEmpty(selectedItem.getName());
        return !BigDecimalUtil.isZero(amount.getAmount()) && expenseIsValid;
    }

    void stripModel(Payment payment) {
        this.payment = payment;
        this.amount.setValue(payment.getAmount());
        this.time.setValue(payment.getTime());
        this.comment.setValue(payment.getNote());
    }

    void stripExpenseName(CustomFieldItem selectedItem) {
        expenseTypeAutoCompleteModel.setSelection(selectedItem);
    }

    void expenseTypes(List<CustomFieldItem> expenseTypes) {
        this.expenseTypes.setValue(expenseTypes);
        // The custom field id is read from the last entry: the dividend entry that may open the
        // list has none, and an edited expense's list may hold a single type.
        this.customFieldId = expenseTypes.get(expenseTypes.size() - 1).getCustomFieldId();
        // The selection is saved before the data set is replaced and set again afterwards, so the
        // chosen type is reapplied to the new data.
        CustomFieldItem selectedItem = expenseTypeAutoCompleteModel.getSelection().getValue() != null
            ? expenseTypeAutoCompleteModel.getSelection().getValue() : null;
        expenseTypeAutoCompleteModel.setWholeSetOfData(expenseTypes.toArray(new CustomFieldItem[0]));
        expenseTypeAutoCompleteModel.setSelection(selectedItem);
    }

    /**
     * Rebuilds payment from the form fields, while id, user and store come from the previous
     * payment. account must be set, which create and save check before calling this.
     */
    void assemblePayment() {
        Payment.Builder builder = payment.newBuilder();
        payment = builder.setId(payment.getId())
                .setAmount(amount.getAmount())
                .setNote(comment.getValue())
                .setTime(time.getValue())
                .setType(paymentType.getValue())
                .setAccountId(account.getValue().getId())
                .setUserId(payment.getUserId())
                .setStoreId(payment.getStoreId()).build();
    }

    /**
     * Creates the custom field link on first use, or updates the one passed in through the intent,
     * with the type's field id and item id.
     */
    void assembleExpenseType(CustomFieldItem expenseType) {
        if (paymentCustomField == null)
            paymentCustomField = new PaymentCustomField();
        paymentCustomField.setCustomFieldId(expenseType.getCustomFieldId());
        paymentCustomField.setCustomFieldItemId(expenseType.getId());
    }

    /**
     * Keeps the selected named type in customFieldItem, and replaces a missing or -1 field id with
     * customFieldId. For example, a selection with field id -1 and a customFieldId of 7 ends with
     * 7.
     */
    void assembleAndCreateExpenseType() {
        CustomFieldItem expenseType = expenseTypeAutoCompleteModel.getSelection().getValue();
        if (expenseType != null && !expenseType.getName().isEmpty()) {
            customFieldItem = expenseType;
            if (customFieldItem.getCustomFieldId() == null || customFieldItem.getCustomFieldId().equals(-1L))
                customFieldItem.setCustomFieldId(customFieldId);
        }
    }
}
