/*
 * Detail screen for one SalesCommon passed in the intent extra "SALES_DETAIL". It binds the item
 * to the header and info views and titles the screen from the item. When the item has children or
 * payment data, they are listed in two RecyclerViews. The toolbar becomes the action bar, with an
 * up arrow that goes back.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.details;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import kz.pelnera.android.umag.base.bugfix_components.StateLossFixActivity;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.ixtanor.umag.cabinet.operations.pojo.statistic.StatisticPaymentData;
import kz.ixtanor.umag.cabinet.reports.databinding.ActivitySaleCommonBinding;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesCommonListRVA;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.SalesCommon;

public class SaleCommonActivity extends StateLossFixActivity {
    private ActivitySaleCommonBinding binding;
    private SalesCommon model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initActionBar();
    }

    private void setContentView() {
        binding = DataBindingUtil.setContentView(this, kz.ixtanor.umag.cabinet.reports.R.layout.activity_sale_common);
        binding.setLifecycleOwner(this);

        // Without the extra nothing is bound and no list adapters are set, leaving an empty
        // screen; with it, the value must be a SalesCommon or the cast throws.
        if (getIntent().hasExtra("SALES_DETAIL")) {
            model = (SalesCommon) getIntent().getSerializableExtra("SALES_DETAIL");
            binding.setToolbarResId(model.getToolbarResId());
            binding.setViewType(model.getViewType());
            binding.item.setModel(model);
            binding.info.setModel(model);
            // The same resource id feeds both the bound toolbar title and the activity title.
            setTitle(model.getToolbarResId());
            if (model.getChild() != null) {
                initRecyclerView(model.getChild());
            }
            if (model.getSalePayments() != null) {
                initSalesTypeRecyclerView(model.getSalePayments());
            }

        }


    }

    private void initRecyclerView(List<SalesCommon> child) {
        // Children are shown by SalesCommonDetailListRVA, which picks a layout per child from its
        // own view type, while diffing reuses the SalesCommon callback from the list adapter.
        ObservableDiffArrayList<SalesCommon> items = new ObservableDiffArrayList<>(new SalesCommonListRVA.SalesDiffCallback());
        items.addAll(child);
        SalesCommonDetailListRVA adapter = new SalesCommonDetailListRVA(items);
        binding.receiverSales.setAdapter(adapter);
    }

    private void initSalesTypeRecyclerView(List<StatisticPaymentData> child) {

        ObservableDiffArrayList<StatisticPaymentData> items = new ObservableDiffArrayList<>(new SalesTypeListRVA.SalesTypesDiffCallback());
        items.addAll(child);
        SalesTypeListRVA adapter = new SalesTypeListRVA(items);
        // The payment-type list sits inside the included info layout, not in the activity root.
        binding.info.rvSaleTypes.setAdapter(adapter);

    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
