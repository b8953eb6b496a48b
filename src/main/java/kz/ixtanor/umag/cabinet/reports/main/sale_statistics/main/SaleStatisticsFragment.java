/*
 * Tab screen for sales statistics: a list of report types above a ViewPager2 that holds one page
 * per report type. Picking a type swaps the toolbar menu for that type's menu, updates the
 * selection state kept in the view model's model, repaints the two affected rows through payloads
 * and moves the pager to the same position. The view model outlives the view, so after the view is
 * recreated the stored report type is applied again. Each page change is reported to the view
 * model with the type's analytic tag.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSaleStatisticsBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ItemPayloadState;
import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class SaleStatisticsFragment extends MainTabFragment<FragmentSaleStatisticsBinding, SaleStatisticsSearchViewModel> {

    public static SaleStatisticsFragment newInstance(){
        return new SaleStatisticsFragment();
    }

    @Override
    protected FragmentSaleStatisticsBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSaleStatisticsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sale_statistics, container, false);
        // Bound to the view lifecycle so LiveData in the layout stops updating once the view is
        // destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return  binding;
    }

    @Override
    protected Toolbar getToolbar(FragmentSaleStatisticsBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected void initActionBar(AppCompatActivity activity) {
        super.initActionBar(activity);
    }

    @Override
    protected int getTitleResId() {
        return R.string.sale_statistics_label;
    }

    private ReportTypeListRVA reportTypeListRVA;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and pager must exist before the restore step, which sets selectedItem on the
        // adapter and moves the pager.
        initReportTypeAdapter();
        setupPreviousSelectedReportType();

    }


    private void initReportTypeAdapter(){
        // List position and pager position are the same index, since both adapters read the same
        // reportTypes list. Example: from the default state (selected 0, previous -1), clicking
        // row 2 makes selected 2 and previous 0, so row 2 gets ITEM_SELECTED, row 0 gets
        // ITEM_UNSELECTED and the pager moves to page 2.
        reportTypeListRVA = new ReportTypeListRVA(viewModel.model.reportTypes, (item, position) -> {
            changeMenu(item);
            viewModel.model.toggleSelected(item, position);
            notifyAdapterItemChanged(viewModel.model.selectedItemPosition, viewModel.model.prevSelectedItemPosition);
            viewBinding.viewPager.setCurrentItem(position,true);
        });
        viewBinding.recyclerView.setAdapter(reportTypeListRVA);
        initViewPager();
    }

    private void setupPreviousSelectedReportType() { // restore selected report type
        ReportType reportType = viewModel.model.reportType.getValue();
        // On first creation no type has been picked yet, so the adapter keeps its default
        // selection.
        if (reportType == null) return;

        changeMenu(reportType);
        reportTypeListRVA.selectedItem = reportType;
        notifyAdapterItemChanged(viewModel.model.selectedItemPosition, viewModel.model.prevSelectedItemPosition);
        viewBinding.viewPager.setCurrentItem(viewModel.model.selectedItemPosition,true);
    }

    private void changeMenu(ReportType item) {
        // The menu is cleared before the new one is inflated so that items of the previous type do
        // not stay.
        viewBinding.toolbar.getMenu().clear();
        setupToolbar(item.menuResId);
    }

    private void setupToolbar(int menuResId) {
        viewBinding.toolbar.inflateMenu(menuResId);
    }

    private void notifyAdapterItemChanged(int selectedItemPosition, int prevSelectedItemPosition) {
        // Equal positions would send both payloads to one row, so nothing is sent then.
        if(selectedItemPosition != prevSelectedItemPosition){
            reportTypeListRVA.notifyItemChanged(selectedItemPosition, ItemPayloadState.ITEM_SELECTED);
            reportTypeListRVA.notifyItemChanged(prevSelectedItemPosition, ItemPayloadState.ITEM_UNSELECTED);
        }
    }

    private void initViewPager(){
        SaleStatisticsPA adapter = new SaleStatisticsPA(this, viewModel.model.reportTypes);
        // Swiping is off, so pages change only through the report type list.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ReportType item = viewModel.model.reportTypes.get(position);
                viewModel.pageSelectedEvent(item.analyticTag);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.sales_by_products, menu);
    }

    @Override
    protected SaleStatisticsSearchViewModel getViewModel(Application application, LiveData<Store> storeSource) {
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, storeSource);
        return new ViewModelProvider(this, factory).get(SaleStatisticsSearchViewModel.class);
    }


}
