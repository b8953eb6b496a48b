/*
 * One tab of the sales-by-receipt report. The tab value that newInstance stores in the arguments
 * picks a sales or refunds view model and the matching view type. The fragment then shows that
 * model's cheque total in the total-sum field.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

import kz.pelnera.android.umag.LastSelectedStore;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.ixtanor.umag.cabinet.organizations.binding.converter.TextConverter;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SaleByCommonListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.common.common_list.SalesByCommonListFragment;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.view_model.RefundsSaleByReceiptListViewModel;
import kz.ixtanor.umag.cabinet.reports.main.sale_statistics.statistic_type.receipt.view_model.SalesSaleByReceiptListViewModel;

public class SalesByReceiptListFragment extends SalesByCommonListFragment {
    /**
     * This value is set only as a side effect of getViewModel, so viewType() returns 0 until that
     * method has run.
     */
    private int viewType = 0;

    public static SalesByReceiptListFragment newInstance(int salesTab) {
        Bundle args = new Bundle();
        args.putInt("salesTab", salesTab);

        SalesByReceiptListFragment fragment = new SalesByReceiptListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observers();
    }

    private void observers() {
        // The observer is bound to the view's lifecycle owner, not the fragment itself. A null
        // total is shown as zero with currency.
        model.chequeTotalData.observe(getViewLifecycleOwner(), amount -> {
            if (amount == null) {
                viewBinding.totalSumLayout.tvTotalSumValue.setText(TextConverter.withCurrency(BigDecimal.ZERO));
            }else {
                viewBinding.totalSumLayout.tvTotalSumValue.setText(TextConverter.withCurrency(amount));
            }
        });
    }

    @Override
    protected int viewType() {
        return viewType;
    }

    @Override
    protected SaleByCommonListViewModel getViewModel() {
        // Tab 1 gives the sales model with view type 1, and tab 2 gives the refunds model with
        // view type 0. Any other value, including a missing argument read as 0, gives null and
        // view type 0. The provider is scoped to this fragment, so repeated calls return the same
        // model instance.
        int salesTab = getArguments().getInt("salesTab", 0);
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(
                getApplication(), LastSelectedStore.getInstance());
        switch (salesTab) {
            case 1:
                viewType = 1;
                return new ViewModelProvider(this, factory)
                        .get(SalesSaleByReceiptListViewModel.class);
            case 2:
                viewType = 0;
                return new ViewModelProvider(this, factory)
                        .get(RefundsSaleByReceiptListViewModel.class);
        }
        viewType = 0;
        return null;
    }
}
