/*
 * Shows billing as a two-tab pager, with an info tab and a history tab, on top of the filterable
 * tab base fragment. When the user changes page, the pager callback writes the position into the
 * view model's selectedTabIndex. Its observer then invalidates the options menu, so
 * onCreateOptionsMenu can hide the filter item on the info tab. The filter item opens a filter
 * fragment built with only a date filter. The view model is created through a factory that
 * receives the live current store.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.main.tab.filterable.common.MainFilterableTabFragmentNew;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentBillingBinding;

public class BillingFragment extends MainFilterableTabFragmentNew<FragmentBillingBinding, BillingViewModel, CommonListFilterFragment> {


    public static BillingFragment newInstance() {
        return new BillingFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    protected BillingViewModel getViewModel(Application application, LiveData<Store> liveStore) {
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, liveStore);
        return new ViewModelProvider(this, factory).get(BillingViewModel.class);
    }

    @Override
    protected FragmentBillingBinding viewBindingInstance(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container. Using the view's lifecycle
        // owner lets LiveData bound in the layout update only while the view exists.
        final FragmentBillingBinding fragmentBillingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        fragmentBillingBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentBillingBinding.setViewModel(viewModel);
        return fragmentBillingBinding;
    }

    @Override
    protected Toolbar getToolbar(FragmentBillingBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected void initActionBar(@NonNull AppCompatActivity mainActivity) {
        super.initActionBar(mainActivity);
        // The menu flag is set here and again in onCreate, so the options menu callbacks are
        // enabled both when the fragment is created and when its action bar is set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getTitleResId() {
        return R.string.billing_title;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager and its page callback are wired before the observer, so tab changes are
        // written into selectedTabIndex, which the observer then reacts to.
        initPagerAdapter();
        setObservers();
    }

    private void initPagerAdapter() {
        BillingPA adapter = new BillingPA(this);
        ViewPager2 viewPager = viewBinding.viewPager;
        TabLayout tabLayout = viewBinding.slidingTabs;

        viewPager.setAdapter(adapter);
        // With saving disabled, the pager's current page and adapter state are not restored from
        // saved instance state after recreation.
        viewPager.setSaveEnabled(false);

        // Each selected position reaches the observer in setObservers, which rebuilds the options
        // menu.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.selectedTabIndex.setValue(position);
            }
        });
        // Tab titles depend on position alone: BILLING_INFO gets billing_info, and every other
        // position gets billing_history.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(position == BillingPA.BILLING_INFO
                    ? getString(R.string.billing_info)
                    : getString(R.string.billing_history));
        }).attach();
    }

    private void setObservers() {
        // Every change of the selected tab rebuilds the activity's options menu, which calls
        // onCreateOptionsMenu again with the new index.
        viewModel.selectedTabIndex.observe(getViewLifecycleOwner(), position -> getActivity().invalidateOptionsMenu());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.payment_menu_list, menu);
        // The billing info tab has no filters. Every other tab shows the filter item.
        if (viewModel.selectedTabIndex.getValue() == BillingPA.BILLING_INFO) {
            menu.findItem(R.id.show_filters).setVisible(false);
        } else {
            menu.findItem(R.id.show_filters).setVisible(true);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After opening the filters, the super result is still returned, so the base class also
        // sees this item.
        if (item.getItemId() == R.id.show_filters) {
            showFilters(viewBinding.getRoot());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> presetFilters) {
        // Builds the filter fragment from the preset filters and adds only the date filter view.
        return new CommonListFilterFragment.Builder(presetFilters).addFilters(new FilterByDateViewImpl()).build();
    }
}
