/*
 * Plugs the transfer filter into the generic filter screen: it builds FilterByTransferViewModel
 * through FilterViewModelFactory with a TransferRepository, inflates the filter_by_transfer layout
 * bound to the view model's model, and links the store pickers to the account lists. The calls
 * depend on order: initViewModel must come first because getViewBinding reads viewModel.model, and
 * getViewBinding must come before setObserversAndListeners because that method uses binding.
 * Choosing a donator or receiver store refills that side's account list, either from the
 * repository or with the default entry alone.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_transfer;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.RestResponseLiveData;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.FilterByTransferBinding;
import kz.ixtanor.umag.cabinet.finances.repository.TransferRepository;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class FilterByTransferImpl implements FilterBaseApi {

    private FilterByTransferViewModel viewModel;
    private FilterByTransferBinding binding;

    @Override
    public int filterTitle() {
        return R.string.move;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> prevFilterState) {
        Application application = fragment.getActivity().getApplication();
        FilterViewModelFactory factory = new FilterViewModelFactory(application, prevFilterState, new TransferRepository(application));
        // Scoping the provider to the fragment returns the view model already stored for it if
        // there is one, so the factory and prevFilterState only take effect on first creation.
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByTransferViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is true, so the inflated layout is added to viewGroup directly.
        binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.filter_by_transfer,
                viewGroup,
                true
        );
        binding.setModel(viewModel.model);
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner fragment) {
        // The pickers receive the model's LiveData fields themselves rather than their current
        // values.
        binding.donatorStore.setSelection(viewModel.model.donatorStore);
        binding.receiverStore.setSelection(viewModel.model.receiverStore);
        binding.donatorAccount.setSelection(viewModel.model.donatorAccount);
        binding.receiverAccount.setSelection(viewModel.model.receiverAccount);

        RestResponseLiveData<List<Account>> donatorAccounts = viewModel.model.donatorAccounts;
        RestResponseLiveData<List<Account>> receiverAccounts = viewModel.model.receiverAccounts;

        // A store id of 0 is the "all stores" entry, which only offers the default account
        viewModel.model.donatorStore.observe(fragment, (ObserverUtil.IfNotNull<Store>) (store -> {
            // For a real store the loading flag is raised here and cleared by
            // loadAccountByStoreId's callback once the list arrives; for id 0 the list is reset to
            // the default entry without a request.
            if (store.getId() != 0) {
                donatorAccounts.setIsLoading(true);
                viewModel.loadAccountByStoreId(store.getId(), donatorAccounts);
            } else {
                viewModel.setDefaultAccounts(donatorAccounts);
            }
        }));
        viewModel.model.receiverStore.observe(fragment, (ObserverUtil.IfNotNull<Store>) (store -> {
            if (store.getId() != 0) {
                receiverAccounts.setIsLoading(true);
                viewModel.loadAccountByStoreId(store.getId(), receiverAccounts);
            } else {
                viewModel.setDefaultAccounts(receiverAccounts);
            }
        }));
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
