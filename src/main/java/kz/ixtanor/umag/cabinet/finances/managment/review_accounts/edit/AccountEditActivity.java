/*
 * Screen for creating a new account or editing an existing one, chosen by whether the launching
 * intent carries "accountDetails". The ViewModel reads the intent, and the activity binds the
 * layout to the ViewModel's model. Save actions go to the ViewModel. The activity then watches
 * model.shouldClose to finish with a result once the repository reports success.
 */
package kz.ixtanor.umag.cabinet.finances.managment.review_accounts.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.tools.CloseAndCondition;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.ActivityEditAccountBinding;
import kz.ixtanor.umag.cabinet.finances.managment.review_accounts.details.AccountDetailsActivity;

public class AccountEditActivity extends AppCompatActivity {

    private ActivityEditAccountBinding binding;
    private AccountEditModel model;
    private AccountEditViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel must come first because model.isEditing is set while the intent is
        // processed, and initToolbar and the menu read it.
        initViewModel();
        model = viewModel.model;
        setContentView();
        initToolbar();
        setListeners();
    }

    private void initViewModel(){
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(AccountEditViewModel.class);
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account);
        binding.setModel(model);
        binding.setLifecycleOwner(this);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // In edit mode the up arrow becomes a cancel icon; the home action still just calls
        // onBackPressed.
        if (model.isEditing.getValue()) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_cancel_editing);
        }
    }

    private void setListeners() {
        binding.create.setOnClickListener(view -> submitAccount());
        // LiveData replays its latest value to a new observer, so a close requested in the
        // ViewModel constructor, for a null account extra, finishes the screen right after setup.
        model.shouldClose.observe(this, condition -> {
            if (condition != null) {
                closeActivity(condition);
            }
        });
    }


    //ActionBar items:
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_account, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The save menu item appears only in edit mode; in create mode the create button is the
        // only submit path.
        menu.findItem(R.id.save_edits).setVisible(model.isEditing.getValue());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item goes through onBackPressed, so it closes without a result, unlike a
            // successful save.
            onBackPressed();
        } else if (item.getItemId() == R.id.save_edits) {
            submitAccount();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitAccount() {
        // Only the account name is checked. On success the mode decides between an update of the
        // loaded account and a create request.
        if (model.fieldsAreValid()) {
            if (model.isEditing.getValue()) {
                viewModel.saveAccount();
            } else {
                viewModel.createAccount();
            }
        } else {
            showWarning();
        }
    }

    private void showWarning() {
        View view = null;
        // Only an empty name triggers an error here, which matches fieldsAreValid; otherwise any
        // earlier error is cleared.
        if (TextUtils.isEmpty(binding.accountNameInput.getText())) {
            binding.accountNameLayout.setError(getResources().getString(R.string.account_review_requirement_error));
            view = binding.accountNameLayout;
        }else {
            binding.accountNameLayout.setError(null);
        }

        if (view != null) {
            view.requestFocus();
        }
    }

    /**
     * Both outcomes return result code DOCUMENT_CHANGED. In edit mode the intent also carries
     * model.account under the same "accountDetails" key that opened the screen.
     */
    private void closeActivity(CloseAndCondition condition) {
        // UNCHANGED finishes without calling setResult, so the caller gets the activity's default
        // result.
        if (condition == CloseAndCondition.UNCHANGED) {
            finish();
            return;
        }
        if (model.isEditing.getValue()) {
            Intent intent = new Intent(this, AccountDetailsActivity.class);
            intent.putExtra("accountDetails", model.account);
            setResult(Keys.ResultCodes.DOCUMENT_CHANGED, intent);
            finish();
        } else {
            setResult(Keys.ResultCodes.DOCUMENT_CHANGED);
            finish();
        }
    }
}
