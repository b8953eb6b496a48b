/*
 * The screen for creating or editing a customer. It binds the model held by the view model, and
 * before submitting it checks that the name is present and the phone is valid. The country and
 * legal type come back from bottom-sheet dialogs through the selector callbacks. A true
 * shouldClose from the model ends the screen with a result that carries the customer. Edit mode
 * swaps the up icon, shows the save menu item and picks the result extra key. Backing out with
 * unsaved changes asks for confirmation first.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view.dialog.country.CountryBottomModalDialog;
import kz.pelnera.android.umag.base.view.dialog.country.CountrySelector;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.DialogUtil;
import kz.pelnera.android.umag.utils.EditTextCustomBindingKt;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.pelnera.android.umag.utils.phone.CountryEnum;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.ActivityCustomersCreateBinding;
import kz.ixtanor.umag.cabinet.organizations.management.agent.PhoneInputViewFocusChangeListener;
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.LegalTypeSelector;
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.LegalTypesBottomModalDialog;
import kz.ixtanor.umag.cabinet.organizations.pojo.LegalType;

public class CustomerEditActivity extends StateLossFixActivity implements CountrySelector, LegalTypeSelector {

    protected CustomerEditModel model;
    protected CustomerEditViewModel viewModel;
    protected ActivityCustomersCreateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The view model must exist before the binding, which takes its
        // model, and the binding must exist before the action bar, observers and listeners that
        // use it.
        super.onCreate(savedInstanceState);
        initViewModel();
        setContentView();
        initActionBar();
        observeModel();
        setListeners();
    }

    private void initViewModel() {
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        // ViewModelProvider keeps one view model per activity across configuration changes, and
        // the screen uses that view model's own model instance.
        viewModel = new ViewModelProvider(this, factory).get(CustomerEditViewModel.class);
        model = viewModel.model;
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customers_create);
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        EditTextCustomBindingKt.setupEditTextBehavior(binding.contentInside.layoutFullNameField, binding.contentInside.inputPhone);
        // getValue() is unboxed here, so isEditMode must already hold a value. In create mode the
        // name field is shown and focused at once.
        if (!model.isEditMode.getValue()) {
            binding.contentInside.layoutFullNameField.etContent.setVisibility(View.VISIBLE);
            binding.contentInside.layoutFullNameField.etContent.requestFocus();
        }
        EditTextCustomBindingKt.setupEditTextBehavior(binding.contentInside.layoutIdNumber, binding.contentInside.layoutLegalName.etContent);
        EditTextCustomBindingKt.setupEditTextBehavior(binding.contentInside.layoutLegalName, binding.contentInside.layoutLegalAddress.etContent);
        EditTextCustomBindingKt.setupEditTextBehavior(binding.contentInside.layoutLegalAddress, null);
        EditTextCustomBindingKt.setupEditTextBehavior(binding.contentInside.layoutComment, null);
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (model.isEditMode.getValue()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icon_close_round_dark_grey);
        }
    }

    private void observeModel() {
        // The clear button appears only for non-blank text, and any such text also removes an
        // earlier phone error.
        model.phoneNumber.observe(this, phoneNumber -> {
            if (phoneNumber != null && phoneNumber.trim().length() > 0) {
                binding.contentInside.clearPhone.setVisibility(View.VISIBLE);
                binding.contentInside.phoneInputLayout.setError(null);
            } else {
                binding.contentInside.clearPhone.setVisibility(View.INVISIBLE);
            }
        });
        model.country.observe(this, new ObserverUtil.IfNotNull<CountryEnum>() {
            // The first country value only sets the prefix label. Later changes also run
            // resetInputs, so setting the initial country leaves the phone input untouched.
            private boolean isInitial = true;

            @Override
            public void apply(CountryEnum newCountry) {
                // The country code gets a leading plus, so a code of "1" is shown as "+1".
                String countryCodeWithPlus = "+" + newCountry.countryCode;
                binding.contentInside.tvCountryCode.setText(countryCodeWithPlus);
                if (isInitial) {
                    isInitial = false;
                    return;
                }
                resetInputs(newCountry);
            }
        });
        model.shouldClose.observe(this, shouldClose -> {
            // Only true closes the screen; a false value is ignored.
            if (!shouldClose) return;
            closeActivity();
        });
    }

    private void setListeners() {
        // The mask stays off until the phone field gains focus, and then the focus listener turns
        // it on.
        binding.contentInside.inputPhone.setMaskEnabled(false);
        binding.contentInside.clearPhone.setOnClickListener(view -> {
            // Clearing also drops focus, which runs the focus listener with hasFocus false.
            binding.contentInside.inputPhone.forceClear();
            hideKeyboard(binding.contentInside.inputPhone);
            binding.contentInside.inputPhone.clearFocus();
        });
        binding.contentInside.inputPhone.setOnFocusChangeListener(new PhoneInputViewFocusChangeListener() {
            @Override
            protected CountryEnum getCountryCode() {
                // The country is read from the model on every focus change, so it follows later
                // dialog selections.
                return model.country.getValue();
            }

            @Override
            protected void resetInputs(CountryEnum defaultCountry) {
                CustomerEditActivity.this.resetInputs(defaultCountry);
            }
        });
        binding.contentInside.spinnerCountrySelector.setOnClickListener(view -> {
            // The current code is passed to the country dialog, or null when no country is set.
            String currentCountryCode = model.country.getValue() != null
                    ? model.country.getValue().countryCode
                    : null;
            CountryBottomModalDialog dialog = CountryBottomModalDialog.Companion.newInstance(currentCountryCode);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        });
        // Create and restore run the same validation and differ only in the flag passed to
        // submitNewCustomer.
        binding.create.setOnClickListener(new OnOnlySingleClickListener(view -> {
            hideKeyboard(binding.getRoot());
            tryToSubmit();
        }));
        binding.restore.setOnClickListener(new OnOnlySingleClickListener(view -> {
            hideKeyboard(binding.getRoot());
            tryToRestore();
        }));
        binding.contentInside.layoutContragent.decorContentParent.setOnClickListener(view -> {
            // ordinal() is called on the current legal type, so legalType must hold a value before
            // this is tapped.
            LegalTypesBottomModalDialog dialog = LegalTypesBottomModalDialog.Companion.newInstance(model.legalType.getValue().ordinal());
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        });
    }

    /**
     * This runs on country changes after the first one, and from the focus listener when the phone
     * holds no more than the prefix. If a number is present, the cursor goes just past the prefix.
     */
    private void resetInputs(CountryEnum newCountry) {
        binding.contentInside.inputPhone.setCountry(newCountry);
        binding.contentInside.phoneInputLayout.setError(null);
        if (!TextUtils.isEmpty(model.phoneNumber.getValue())) {
            binding.contentInside.inputPhone.setSelection(newCountry.countryCodeWithMisc.length());
        }
    }

    private void tryToSubmit() {
        if (areFieldsValid()) {
            viewModel.submitNewCustomer(false);
        } else {
            showWarnings();
        }
    }

    private boolean areFieldsValid() {
        // Both conditions must hold: a non-empty name and a phone that PhoneFormattingUtils
        // accepts for the chosen country.
        boolean isNameEmpty = TextUtils.isEmpty(model.fullName.getValue());
        boolean isPhoneValid = PhoneFormattingUtils.isPhoneValid(model.country.getValue(), model.phoneNumber.getValue());
        return !isNameEmpty && isPhoneValid;
    }

    private void showWarnings() {
        // Both checks are run again, and each field's error is set or cleared, so a field fixed
        // since the last attempt loses its old error.
        boolean isNameEmpty = TextUtils.isEmpty(model.fullName.getValue());
        // Only a phone error moves the focus; a missing name shows its error without taking focus.
        View errorView = null;
        if (isNameEmpty) {
            EditTextCustomBindingKt.helperTextVisibility(binding.contentInside.layoutFullNameField, false, null);
            EditTextCustomBindingKt.changeErrorViewsVisibility(
                    binding.contentInside.layoutFullNameField,
                    true,
                    getResources().getString(R.string.customers_requirement_error)
            );
        } else {
            EditTextCustomBindingKt.helperTextVisibility(binding.contentInside.layoutFullNameField, true, null);
            EditTextCustomBindingKt.changeErrorViewsVisibility(binding.contentInside.layoutFullNameField, false, null);
        }
        boolean isPhoneValid = PhoneFormattingUtils.isPhoneValid(model.country.getValue(), model.phoneNumber.getValue());
        if (!isPhoneValid) {
            binding.contentInside.phoneInputLayout.setError(getString(R.string.error_type_phone_number));
            errorView = binding.contentInside.phoneInputLayout;
        } else {
            binding.contentInside.phoneInputLayout.setError(null);
        }
        if (errorView != null) {
            errorView.requestFocus();
        }
    }

    private void tryToRestore() {
        if (areFieldsValid()) {
            viewModel.submitNewCustomer(true);
        } else {
            showWarnings();
        }
    }

    private void closeActivity() {
        // Both modes return result code 222 with the customer and differ only in the message and
        // the extra key.
        if (model.isEditMode.getValue()) {
            model.sendMessage(R.string.customer_create_success_edit);
            Intent intent = new Intent();
            intent.putExtra("customerEdit", model.customer);
            setResult(222, intent);
        } else {
            model.sendMessage(R.string.customer_create_success);
            Intent intent = new Intent();
            intent.putExtra("_customer", model.customer);
            setResult(222, intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The save item is visible only in edit mode; onPrepareOptionsMenu reads the mode each
        // time the menu is prepared.
        boolean isEditMode = model.isEditMode.getValue();
        menu.findItem(R.id.save).setVisible(isEditMode);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // Back button
            onBackPressed();
        } else if (item.getItemId() == R.id.save) { // Save button
            tryToSubmit();
        }
        // Handled items still fall through to the superclass, which supplies the return value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the form has unsaved changes, asks for confirmation before closing.
     */
    @Override
    public void onBackPressed() {
        // Unchanged fields close straight away; otherwise the user must confirm before losing
        // edits.
        if (model.isFieldsUnchanged()) {
            super.onBackPressed();
        } else {
            askDiscardChanges();
        }
    }

    private void askDiscardChanges() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.customer_edit_discard_changes_title)
                .setMessage(R.string.customer_edit_discard_changes_message)
                .setPositiveButton(R.string.customer_edit_discard_changes_positive, (dialog, which) -> {
                    // Discarding finishes the screen without setting a result here.
                    finish();
                })
                .setNegativeButton(R.string.label_cancel, DialogUtil.DO_NOTHING)
                .show();
    }

    @Override
    public void selectedCountry(CountryEnum country) {
        // Setting the country fires the country observer, which updates the prefix label and
        // resets the phone input. Focus then moves to the phone field, so its focus listener turns
        // the mask on.
        model.country.setValue(country);
        binding.contentInside.inputPhone.requestFocus();
    }

    @Override
    public void selectedLegalType(LegalType legalType) {
        // The new legal type is stored in the model; its ordinal is what the next legal type
        // dialog receives.
        model.legalType.setValue(legalType);
    }
}
