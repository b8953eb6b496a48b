/*
 * A single product-statistics tab whose view model depends on an int argument stored under
 * "salesTab". A value of 1 gives the sales view model and 2 gives the refunds view model.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.view_model.RefundsSaleByProductListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.products.view_model.SalesSaleByProductListViewModel;

public class SalesByProductListFragment extends SalesByCommonListFragment {

    public static SalesByProductListFragment newInstance(int salesTab) {
        Bundle bundle = new Bundle();
        // The key must match the one read in getViewModel.
        bundle.putInt("salesTab", salesTab);

        SalesByProductListFragment fragment = new SalesByProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SaleByCommonListViewModel getViewModel() {
        // If the argument is missing the result is 0, which matches no case. getArguments is null
        // unless the fragment was created through newInstance.
        int salesTab = getArguments().getInt("salesTab", 0);
        // The factory is built with the application and the last-selected-store instance. View
        // models are scoped to this fragment, so each tab keeps its own.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(
                getApplication(), LastSelectedStore.getInstance());

        // 1 - sales tab, 2 - refunds tab
        switch (salesTab) {
            case 1:
                return new ViewModelProvider(this, factory).get(
                        SalesSaleByProductListViewModel.class);

            case 2:
                return new ViewModelProvider(this, factory).get(
                        RefundsSaleByProductListViewModel.class);
        }

        // Any value other than 1 or 2 gives no view model.
        return null;
    }
}
