/*
 * A screen for creating or editing a supplier, backed by a SupplierEditViewModel built from the
 * intent extras. onCreate creates the view model first, then binds its model to the layout, sets
 * the toolbar, adjusts the screen for edit mode, and attaches observers and listeners in that
 * order. Observers keep the phone clear button, country flag and phone input in step with the
 * model, and close the screen once the model's result becomes non-null. Submitting from the create
 * button or the save menu item first validates the name, phone and, when shown, the legal name;
 * failures are marked on the fields instead. Going back with changed fields asks before discarding
 * them.
 */
package kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.DialogUtil;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.pelnera.android.umag.utils.phone.CountryEnum;
import kz.pelnera.android.umag.utils.phone.CountrySelectorPopupMenu;
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.ActivitySupplierCreateBinding;
import kz.ixtanor.umag.cabinet.organizations.management.agent.PhoneInputViewFocusChangeListener;

public class SupplierEditActivity extends StateLossFixActivity {

    protected SupplierEditViewModel viewModel;
    protected SupplierEditModel model;
    protected ActivitySupplierCreateBinding binding;
    /**
     * The observer is kept so onPrepareOptionsMenu can remove the previous one. Without this, each
     * menu preparation would stack another observer on isEditMode.
     */
    private Observer<Boolean> editModeMenuObserver;

    //LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: model comes from the view model, the binding needs model, and the
        // action bar uses the binding's toolbar.
        initViewModel();
        model = viewModel.model;
        setContentView();
        initActionBar();
        initEditView();
        observeModel();
        setListeners();
    }

    //INIT

    private void initViewModel() {
        ViewModelProvider.Factory factory = new BundledViewModelFactory(getApplication(), getIntent().getExtras());
        viewModel = new ViewModelProvider(this, factory).get(SupplierEditViewModel.class);
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_create);
        binding.setLifecycleOwner(this);
        binding.setModel(model);
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initEditView() {
        // In create mode the default up indicator and the collapsed legal section stay as they
        // are.
        if (model.isEditMode.getValue() == false) return;

        if (model.isLegalFieldsShown.getValue()) {
            // A 45 degree rotation is the same angle the toggle listener uses for the expanded
            // legal section, and 0 is collapsed.
            binding.contentInside.addLegal.setRotation(45);
        }

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icon_close_round_dark_grey);
        // Invalidating the menu runs onPrepareOptionsMenu again, which ties the save item's
        // visibility to isEditMode.
        invalidateOptionsMenu();
    }

    private void observeModel() {
        model.phoneNumber.observe(this, phone -> {
            // A blank or whitespace-only number hides the clear button. INVISIBLE keeps its layout
            // space, so the row does not shift. Typing a number clears any earlier phone error.
            if (phone != null && phone.trim().length() > 0) {
                binding.contentInside.clearPhone.setVisibility(View.VISIBLE);
                binding.contentInside.phoneInputLayout.setError(null);
            } else {
                binding.contentInside.clearPhone.setVisibility(View.INVISIBLE);
            }
        });
        model.country.observe(this, new ObserverUtil.IfNotNull<CountryEnum>() {

            // LiveData delivers its current value as soon as observe is called. That first country
            // only sets the flag, so a phone number already stored is not reset on startup; later
            // changes call resetInputs.
            private boolean isInitial = true;

            @Override
            public void apply(CountryEnum country) {
                binding.contentInside.countryFlag.setImageResource(country.iconResId);
                if (isInitial) {
                    isInitial = false;
                } else {
                    resetInputs(country);
                }
            }
        });
        model.result.observe(this, result -> {
            if (result != null) closeActivity();
        });
    }

    private void setListeners() {
        // Masking is turned off here; the country is applied to the input separately through
        // setCountry in resetInputs.
        binding.contentInside.inputPhone.setMaskEnabled(false);

        binding.contentInside.clearPhone.setOnClickListener(view -> {
            binding.contentInside.inputPhone.forceClear();
            // The keyboard is hidden and focus removed after clearing so the focus listener does
            // not keep the field active.
            hideKeyboard(binding.contentInside.inputPhone);
            binding.contentInside.inputPhone.clearFocus();
        });
        //custom on focus change
        binding.contentInside.inputPhone.setOnFocusChangeListener(new PhoneInputViewFocusChangeListener() {
            @Override
            protected CountryEnum getCountryCode() {
                return model.country.getValue();
            }

            @Override
            protected void resetInputs(CountryEnum country) {
                SupplierEditActivity.this.resetInputs(country);
            }
        });
        binding.contentInside.spinnerCountrySelector.setOnClickListener(v ->
                new CountrySelectorPopupMenu(binding.contentInside.countryFlag, country -> {
                    // Setting the country triggers the country observer, which calls resetInputs;
                    // focus then returns to the phone input.
                    model.country.setValue(country);
                    binding.contentInside.inputPhone.requestFocus();
                }).show());
        binding.contentInside.addLegalLayout.setOnClickListener(view -> {
            // The flag is flipped first, then read back to choose the arrow angle: 0 for
            // collapsed, 45 for expanded. Only expanding scrolls down to reveal the new fields.
            model.isLegalFieldsShown.setValue(!model.isLegalFieldsShown.getValue());
            if (model.isLegalFieldsShown.getValue() == false) {
                binding.contentInside.addLegal.animate().rotation(0).setDuration(300).start();
            } else {
                binding.contentInside.addLegal.animate().rotation(45).setDuration(300).start();
                scrollViewDown();
            }
        });
        binding.create.setOnClickListener(new OnOnlySingleClickListener(view -> {
            tryToSubmit();
        }));
    }

    //method

    private void resetInputs(CountryEnum country) {
        binding.contentInside.inputPhone.setCountry(country);
        binding.contentInside.phoneInputLayout.setError(null);

        // if a number is entered, put the cursor right after the country code
        if (!TextUtils.isEmpty(model.phoneNumber.getValue()))
            binding.contentInside.inputPhone.setSelection(country.countryCodeWithMisc.length());
    }

    private void tryToSubmit() {

        if (areFieldsValid()) {
            viewModel.submitSupplier();
        } else {
            showWarnings();
        }
    }

    private boolean areFieldsValid() {
        boolean isNameEmpty = TextUtils.isEmpty(model.fullName.getValue());
        boolean isPhoneValid = PhoneFormattingUtils.isPhoneValid(model.country.getValue(), model.phoneNumber.getValue());
        // The legal name is only required while the legal fields are shown; otherwise this check
        // passes.
        boolean isLegalFieldFilled = model.isLegalFieldsShown.getValue() ? !TextUtils.isEmpty(model.legalFullName.getValue()) : true;
        return !isNameEmpty && isPhoneValid && isLegalFieldFilled;
    }

    //highlight empty fields to fill
    private void showWarnings() {
        // A failing phone check overwrites a name error, and the legal name is chosen only if
        // neither failed. For example, with an empty name and an invalid phone, focus goes to the
        // phone field.
        View errorView = null;
        if (TextUtils.isEmpty(model.fullName.getValue())) {
            binding.contentInside.name.setError(getResources().getString(R.string.input_text_requirement_error));
            errorView = binding.contentInside.name;
        } else {
            binding.contentInside.name.setError(null);
        }
        if (!PhoneFormattingUtils.isPhoneValid(model.country.getValue(), model.phoneNumber.getValue())) {
            binding.contentInside.phoneInputLayout.setError(getString(R.string.error_type_phone_number));
            errorView = binding.contentInside.phoneInputLayout;
        } else {
            binding.contentInside.phoneInputLayout.setError(null);
        }
        if (model.isLegalFieldsShown.getValue() && TextUtils.isEmpty(model.legalFullName.getValue())) {
            binding.contentInside.legalName.setError(getResources().getString(R.string.input_text_requirement_error));
            if (errorView == null) errorView = binding.contentInside.legalName;
        } else {
            binding.contentInside.legalName.setError(null);
        }
        if (errorView != null) {
            errorView.requestFocus();
        }
    }

    private void scrollViewDown() {
        // The 300 ms delay matches the arrow animation and lets the expanded fields be laid out
        // before scrolling to the bottom.
        binding.contentInside.nestedScroll.postDelayed(
                () -> binding.contentInside.nestedScroll.fullScroll(View.FOCUS_DOWN)
                , 300);
    }

    //menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contractor_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (editModeMenuObserver != null) model.isEditMode.removeObserver(editModeMenuObserver);
        editModeMenuObserver = isEditMode -> {
            MenuItem saveItem = menu.findItem(R.id.save);
            // The lookup may return null, so the observer only changes visibility when the save
            // item exists.
            if (saveItem != null) saveItem.setVisible(isEditMode);
        };
        model.isEditMode.observe(this, editModeMenuObserver);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toolbar up goes through onBackPressed, so it gets the same discard prompt as the
            // hardware back button.
            onBackPressed();
        } else if (item.getItemId() == R.id.save) {
            tryToSubmit();
        }
        return super.onOptionsItemSelected(item);
    }

    //callbacks

    private void closeActivity() {
        // The success message depends on whether an existing supplier was edited or a new one was
        // created.
        if (model.isEditMode.getValue())
            model.sendMessage(getResources().getString(R.string.supplier_create_success_edit));
        else
            model.sendMessage(getResources().getString(R.string.supplier_create_success));
        // The caller receives result code 222 when the supplier was saved.
        setResult(222);
        finish();
    }

    //back button
    @Override
    public void onBackPressed() {
        // The prompt appears only when the model reports changes; an untouched form closes right
        // away.
        if (!model.isFieldsUnchanged()) {
            askDiscardChanges();
        } else {
            super.onBackPressed();
        }
    }

    private void askDiscardChanges() {
        // The positive button calls finish directly, closing the screen without saving, and cancel
        // leaves the form as it is.
        new AlertDialog.Builder(this)
                .setTitle(R.string.supplier_edit_discard_changes_title)
                .setMessage(R.string.supplier_edit_discard_changes_message)
                .setPositiveButton(R.string.supplier_edit_discard_changes_positive, (dialog, which) -> finish())
                .setNegativeButton(R.string.label_cancel, DialogUtil.DO_NOTHING)
                .show();
    }

}
