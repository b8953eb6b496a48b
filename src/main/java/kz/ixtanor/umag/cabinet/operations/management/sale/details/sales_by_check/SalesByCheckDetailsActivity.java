/*
 * Shows the details of one receipt: a ViewModel built from the launching Intent supplies a model,
 * the layout is bound to that model, the toolbar title follows the receipt number, and the product
 * list is shown through SalesProductsListRVA. onCreate must create the ViewModel first, because
 * every later step reads the model it holds.
 */
package kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivitySalesByCheckDetailsBinding;

public class SalesByCheckDetailsActivity extends StateLossFixActivity {

    private SalesByCheckDetailsViewModel viewModel;
    private SalesByCheckDetailsModel model;
    private ActivitySalesByCheckDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // Taken before setContentView so the binding, the title and the adapter all share this one
        // model instance.
        model = viewModel.model;
        setContentView();
        initActionBar();
        setListeners();
        setRecyclerView();
    }

    private void initViewModel() {
        // The factory carries the Intent so the ViewModel constructor can read its extras;
        // ViewModelProvider calls it only when no ViewModel exists yet, so the extras are parsed
        // once and kept across configuration changes.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(SalesByCheckDetailsViewModel.class);
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_by_check_details);
        // Without a lifecycle owner, LiveData bound in the layout would not push its updates to
        // the views.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With a receipt number the title shows it, for example receipt 42 fills the
        // sales_by_check_item_name format; without one the returns tab label is used.
        if (model.receiptNo.getValue() != null) {
            getSupportActionBar().setTitle(getString(R.string.sales_by_check_item_name, model.receiptNo.getValue()));
        } else {
            getSupportActionBar().setTitle(getString(R.string.sales_by_check_tab_returns));
        }
    }

    private void setListeners() {
        // Each change of receiptNo rebuilds the title, and observe also delivers the current value
        // once the activity starts.
        model.receiptNo.observe(this, v -> {
            initActionBar();
        });
    }

    private void setRecyclerView() {
        SalesProductsListRVA rva = new SalesProductsListRVA(model.list);
        binding.recyclerView.setAdapter(rva);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
