/*
 * Creates a list fragment for one tab of the customer report and picks its view model from the tab
 * number stored in the arguments. The view model comes from a ViewModelProvider scoped to this
 * fragment, using a factory tied to the last selected store.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.view_model.RefundsSaleByCustomersListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.customer.view_model.SalesSaleByCustomersListViewModel;

public class SalesByCustomersListFragment extends SalesByCommonListFragment {

    public static SalesByCustomersListFragment newInstance(int salesTab) {
        Bundle args = new Bundle();
        // The tab is kept in the arguments so it survives fragment recreation.
        args.putInt("salesTab", salesTab);

        SalesByCustomersListFragment fragment = new SalesByCustomersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SaleByCommonListViewModel getViewModel() {
        int salesTab = getArguments().getInt("salesTab", 0);

        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(
                getApplication(), LastSelectedStore.getInstance());

        // A value of 1 selects the sales view model and 2 the refunds one. Any other value,
        // including the default 0 when the argument is missing, falls through to null.
        switch (salesTab) {
            case 1: {
                return new ViewModelProvider(this, factory).get(SalesSaleByCustomersListViewModel.class);
            }
            case 2: {
                return new ViewModelProvider(this, factory).get(RefundsSaleByCustomersListViewModel.class);
            }
        }

        return null;
    }
}
