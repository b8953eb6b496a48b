/*
 * Shows a read-only list of the payments made against one return supply. onCreate builds the view
 * model first, passing the launching intent through the factory, and then inflates the
 * data-binding layout, sets up the toolbar and attaches the adapter. The order matters:
 * initRecyclerView reads both model and binding, so both must already be set. The view model's
 * constructor fills the payments list, so the adapter receives a populated list at creation.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.details.payment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityReturnSupplyPaymentsBinding;

public class ReturnSupplyPaymentsActivity extends StateLossFixActivity {

    private ActivityReturnSupplyPaymentsBinding binding;
    private ReturnSupplyPaymentsViewModel viewModel;
    private ReturnSupplyPaymentsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel();

        setContentView();

        initToolbar();

        initRecyclerView();

    }

    private void initViewModel() {
        // The factory receives the intent so that the view model constructor can read the return
        // supply from its extras.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(ReturnSupplyPaymentsViewModel.class);
        model = viewModel.model;
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_supply_payments);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);
    }

    private void initToolbar() {
        binding.toolbar.setTitle(R.string.payments_label);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initRecyclerView() {
        // The adapter observes the model's list directly, so later updates to model.payments
        // redraw the rows without any extra wiring here.
        ReturnSupplyPaymentsRVA adapter = new ReturnSupplyPaymentsRVA(model.payments);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
