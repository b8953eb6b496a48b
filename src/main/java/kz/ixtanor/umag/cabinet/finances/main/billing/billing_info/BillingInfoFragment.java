/*
 * Shows the billing info tab. It builds its own view model through a store-aware factory, binds
 * the layout to that view model's model, and lists the model's account list in a two-column grid.
 * viewBindingInstance reads viewModel.model, so the view model must already exist when the base
 * class inflates the view. onCreate also fetches a view model shared with the parent fragment and
 * turns on the options menu. A button on the page opens the tutorial activity.
 */
package kz.ixtanor.umag.cabinet.finances.main.billing.billing_info;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import kz.pelnera.android.umag.base.ui.main.tab.noUnauth.NoUserUnauthorizedMainTabFragment;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentBillingInfoBinding;
import kz.ixtanor.umag.cabinet.finances.main.billing.BillingViewModel;
import kz.ixtanor.umag.cabinet.finances.main.billing.billing_info.tutorial.KaspiTutorialActivity;

public class BillingInfoFragment extends NoUserUnauthorizedMainTabFragment<FragmentBillingInfoBinding, BillingInfoViewModel> {

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent; it stays null
     * when this fragment has no parent.
     */
    private BillingViewModel parentViewModel;

    public static BillingInfoFragment newInstance() {
        return new BillingInfoFragment();
    }

    @Override
    protected BillingInfoViewModel getViewModel(Application app, LiveData<Store> toObserveAbout) {
        // The factory receives the observed store data. ViewModelProvider keyed to this fragment
        // returns the same instance across configuration changes.
        StoreChangeAwareViewModelFactory billingInfoVMF = new StoreChangeAwareViewModelFactory(app, toObserveAbout);
        return new ViewModelProvider(this, billingInfoVMF).get(BillingInfoViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled once in onCreate; getParentViewModel returns the cached value on later calls.
        parentViewModel = getParentViewModel();
        setHasOptionsMenu(true);
    }

    private BillingViewModel getParentViewModel() {
        // The lookup runs only while nothing is cached and a parent exists; otherwise the current
        // value, possibly null, is returned.
        if (null == parentViewModel && getParentFragment() != null) {
            parentViewModel = new ViewModelProvider(getParentFragment()).get(BillingViewModel.class);
        }
        return parentViewModel;
    }

    private void initAdapters() {
        // The adapter reads the model's accountList, which diffs with BillingAccountDiffCallback.
        // The grid lays the accounts out two per row, vertically.
        BillingAccountRVA billingAccountRVA=new BillingAccountRVA(viewModel.model.accountList);
        viewBinding.recyclerViewAccount.setLayoutManager(new GridLayoutManager(requireContext(),2,GridLayoutManager.VERTICAL,false));
        viewBinding.recyclerViewAccount.setAdapter(billingAccountRVA);
    }

    @Override
    protected FragmentBillingInfoBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBillingInfoBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_info, container, false);
        // Using the view's lifecycle rather than the fragment's stops LiveData bindings when the
        // view is destroyed.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewBinding.setModel(viewModel.model);
        return viewBinding;
    }

    @Override
    protected int getTitleResId() {
        return R.string.supply_details_id;
    }

    @Override
    protected Toolbar getToolbar(FragmentBillingInfoBinding viewBinding) {
       return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, because the adapter and listener both go through
        // viewBinding.
        initAdapters();
        setListeners();
    }

    private void setListeners() {
        viewBinding.kaspiTutorialButton.setOnClickListener(view -> showKaspiTutorial());
    }

    private void showKaspiTutorial() {
        startActivity(new Intent(getContext(), KaspiTutorialActivity.class));
    }
}
