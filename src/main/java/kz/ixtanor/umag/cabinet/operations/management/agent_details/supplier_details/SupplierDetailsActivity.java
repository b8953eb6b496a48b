/*
 * Shows the supplier details screen: it gets the shared AgentDetailsViewModel through a factory
 * built from the launching Intent, binds its model to the layout, sets up a two-tab pager and then
 * reacts to model changes. An update to agent refreshes the toolbar title, and shouldClose turning
 * true sets the result, posts a message and closes the screen. The options menu offers edit and
 * remove. Edit opens SupplierEditActivity for a result and reloads the details when it returns.
 * Remove shows a confirmation dialog that calls deleteAgent. The view model must exist before
 * setContentView, because the binding reads its model.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.DialogUtil;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivitySupplierDetailsBinding;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsViewModel;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.edit.SupplierEditActivity;

public class SupplierDetailsActivity extends StateLossFixActivity {

    /**
     * Request code for the edit screen; onActivityResult reloads only when this code comes back
     * paired with RESULT_OK_CUSTOMER_REMOVED_OR_CREATED.
     */
    private static final int RC_REFRESH_CUSTOMER_INFO = 111;
    /**
     * Custom result code, not Activity.RESULT_OK. It is set for this screen's caller after a
     * deletion, and it is also the code this screen expects back from the edit screen.
     */
    private static final int RESULT_OK_CUSTOMER_REMOVED_OR_CREATED = 222;

    private ActivitySupplierDetailsBinding binding;

    private AgentDetailsViewModel viewModel;
    private AgentDetailsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: model is taken from the view model, and setContentView then binds that
        // model into the layout.
        initViewModel();
        model = viewModel.model;

        setContentView();

        initActionBar();
        initViewPager();

        observeModel();
    }

    private void initViewModel() {
        // The factory receives the launching Intent. The pager's fragments later fetch the same
        // activity-scoped instance with a plain ViewModelProvider(getActivity()), so every tab
        // shares this model.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(AgentDetailsViewModel.class);
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_details);
        // A lifecycle owner is needed so LiveData fields referenced by the layout push their
        // updates into the views.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The agent may not be loaded yet at creation; the agent observer calls initActionBar
        // again once a value arrives, which sets the title then.
        if (model.agent.getValue() != null) {
            getSupportActionBar().setTitle(model.agent.getValue().getName());
        }
    }

    private void initViewPager() {
        SupplierDetailsPA pa = new SupplierDetailsPA(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(pa);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void observeModel() {
        model.agent.observe(this, agent -> {
            initActionBar();
        });

        model.shouldClose.observe(this, shouldClose -> {
            // Fires only on a true value; the result set here reaches the caller after
            // onBackPressed finishes the activity.
            if (shouldClose) {
                setResult(RESULT_OK_CUSTOMER_REMOVED_OR_CREATED);
                model.sendMessage(getString(R.string.supplier_create_success_remove));
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contractor_details, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The same permission check controls both items, so edit and remove are always shown or
        // hidden together.
        menu.findItem(R.id.edit_customer).setVisible(viewModel.permissions.canEditSupplier());
        menu.findItem(R.id.remove_customer).setVisible(viewModel.permissions.canEditSupplier());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else
            if (item.getItemId() == R.id.edit_customer) {
                Intent intent = new Intent(this, SupplierEditActivity.class);
                // Passes the currently loaded agent, which is null if nothing has loaded yet.
                intent.putExtra("supplierObjectToEdit", model.agent.getValue());
                startActivityForResult(intent, RC_REFRESH_CUSTOMER_INFO);
            }
            else
                if (item.getItemId() == R.id.remove_customer) {
                    askToDelete();
                }
        // Every item, including the ones handled above, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Обновляем информацию о поставщике после его редактирования
        if (requestCode == RC_REFRESH_CUSTOMER_INFO && resultCode == RESULT_OK_CUSTOMER_REMOVED_OR_CREATED) {
            viewModel.loadDetails();
            setResult(RESULT_OK_CUSTOMER_REMOVED_OR_CREATED);
        }
    }

    private void askToDelete() {
        // Nothing to confirm without a loaded agent, and the dialog message needs its name.
        if (model.agent.getValue() == null) {
            return;
        }
        String title = getString(R.string.supplier_create_remove_ask);
        String message = getString(R.string.supplier_create_remove_message, model.agent.getValue().getName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.supplier_create_remove_action, (dialog, which) -> viewModel.deleteAgent())
                .setNegativeButton(R.string.label_cancel, DialogUtil.DO_NOTHING);
        builder.show();
    }
}
