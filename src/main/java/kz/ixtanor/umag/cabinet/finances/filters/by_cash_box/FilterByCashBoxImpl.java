/*
 * Builds the account (cash box) filter: a spinner over the store's accounts whose choice writes an
 * "accountId" entry into the shared filter map. initViewModel must run first to create the view
 * model through the factory. getViewBinding then inflates the spinner and binds it to the model's
 * LiveData. setObserversAndListeners comes last because its list observer writes into that
 * binding. A selected entry with id -1 stands for no account and clears the key.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_cash_box;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class FilterByCashBoxImpl implements FilterBaseApi {

    private SpinnerOutlinedBoxBinding binding;

    private final int hintText = R.string.label_filter_account_title;

    private FilterByCashBoxViewModel viewModel;

    @Override
    public int filterTitle() {
        return hintText;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        Application application = fragment.getActivity().getApplication();
        FilterByCashBoxRepository repository = new FilterByCashBoxRepository(application);
        final FilterViewModelFactory factory = new FilterViewModelFactory(
                application,
                filters,
                repository
        );
        // The view model is scoped to the fragment, so repeated calls from the same fragment
        // return the same instance and its loaded list.
        viewModel = (new ViewModelProvider(fragment, factory)).get(FilterByCashBoxViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.spinner_outlined_box,
                container, true
        );
        FilterByCashBoxModel model = viewModel.model;
        binding.setCollection(model.accounts);
        binding.setSelection(model.account);
        binding.setHintText(inflater.getContext().getString(hintText));
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
        viewModel.model.account.observe(lifecycleOwner, (ObserverUtil.IfNotNull<Account>) account -> {
            // Id -1 marks the default entry that the view model puts at index 0, so picking it
            // removes the filter instead of storing -1.
            if (account.getId() == -1){
                viewModel.model.filters.remove("accountId");
            } else {
                viewModel.model.filters.put("accountId", account.getId());
            }
        });
        // The list arrives later from a background load, so the binding is refreshed each time it
        // is published.
        viewModel.model.accounts.observe(lifecycleOwner, accountList -> binding.setCollection(accountList));
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
