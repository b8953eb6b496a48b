/*
 * Shows one customer in two tabs and lets the user edit or delete it. onCreate gets an
 * AgentDetailsViewModel through a factory built from the application and the launching intent,
 * binds its model to the layout, and links the pager to the tab strip. Two LiveData values drive
 * the screen: agent sets the toolbar title, and shouldClose, once true, sets the result and
 * finishes. Editing opens CustomerEditActivity for a result. When that screen returns the same
 * result code, the details are reloaded and the result is passed on to this activity's caller.
 * Deleting asks for confirmation first and then hands the work to the view model.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.DialogUtil;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityCustomersDetailsBinding;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsViewModel;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentInfoFragment;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.payment_list.CustomerOperationsFragment;
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity;

/**
 * Customer details ("agentId" extra) with an operations tab and an info tab, as the supplier
 * details are. Editing or deleting the customer gives the caller result 222.
 */
public class CustomerDetailsActivity extends StateLossFixActivity {

    /**
     * Request code for the edit screen, matched in onActivityResult.
     */
    private static final int RC_REFRESH_CUSTOMER_INFO = 111;
    /**
     * Serves both as this activity's own result and as the result expected back from the edit
     * screen.
     */
    private static final int RESULT_OK_CUSTOMER_REMOVED_OR_CREATED = 222;

    private ActivityCustomersDetailsBinding binding;
    private AgentDetailsViewModel viewModel;
    private AgentDetailsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory receives the intent, so the view model can read the launching extras.
        // ViewModelProvider keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ActivityViewModelFactory(getApplication(), getIntent()))
                .get(AgentDetailsViewModel.class);
        model = viewModel.model;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_customers_details);
        // Needed so that LiveData used in the layout's expressions updates the views while this
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setModel(model);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns a bar here because setSupportActionBar was called just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.viewPager.setAdapter(new CustomerDetailsPA(getSupportFragmentManager(), this));
        // setupWithViewPager builds one tab per page, titled by the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        model.agent.observe(this, agent -> {
            // A null agent leaves the previous title in place.
            if (agent != null) getSupportActionBar().setTitle(agent.getName());
        });
        model.shouldClose.observe(this, shouldClose -> {
            // shouldClose is unboxed here, so it must not hold null when it changes.
            if (shouldClose) {
                setResult(RESULT_OK_CUSTOMER_REMOVED_OR_CREATED);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contractor_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.edit_customer) {
            Intent intent = new Intent(this, CustomerEditActivity.class);
            // Passes whichever agent is loaded at the moment of the tap.
            intent.putExtra("customerEdit", model.agent.getValue());
            startActivityForResult(intent, RC_REFRESH_CUSTOMER_INFO);
        } else if (item.getItemId() == R.id.remove_customer && model.agent.getValue() != null) {
            // Deletion runs only from the positive button; cancel does nothing.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.customer_remove_ask)
                    .setMessage(getString(R.string.customer_remove_message, model.agent.getValue().getName()))
                    .setPositiveButton(R.string.supplier_create_remove_action, (dialog, which) -> viewModel.deleteAgent())
                    .setNegativeButton(R.string.label_cancel, DialogUtil.DO_NOTHING)
                    .show();
        }
        // Reached for every item, handled or not, and its value is returned as the handled flag.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a plain RESULT_OK from the edit screen reloads nothing.
        if (requestCode == RC_REFRESH_CUSTOMER_INFO && resultCode == RESULT_OK_CUSTOMER_REMOVED_OR_CREATED) {
            viewModel.loadDetails();
            // The caller learns of the change even though this screen stays open.
            setResult(RESULT_OK_CUSTOMER_REMOVED_OR_CREATED);
        }
    }

    /**
     * Page 0 is the customer's operations, page 1 its info.
     */
    static class CustomerDetailsPA extends FragmentPagerAdapter {
        /**
         * Used only to resolve the tab titles.
         */
        private final Context context;

        CustomerDetailsPA(FragmentManager fm, Context context) {
            // With this behavior only the visible page's fragment is moved to the resumed state;
            // the others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the info tab. getCount limits positions to 0 and 1.
            return position == 0 ? CustomerOperationsFragment.newInstance() : AgentInfoFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The info tab's title reuses the supplier details string.
            return context.getString(position == 0 ? R.string.customer_details_tab_operations : R.string.supplier_details_tab_info);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
