/*
 * Shows the selectable store list of a dialog and shares its StoresListModel with the parent
 * fragment through a StoresListViewModel scoped to that parent. The model is fetched on attach, so
 * it exists before the view is inflated. The bound view then gets the model, a store adapter over
 * the model's list, selection set and select-all flag, and an observer that relabels a checkbox
 * when the currency changes. Clicking select-all flips the shared flag.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FragmentSimpleStoreSelectionBinding;
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListModel;
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.StoresListViewModel;

public class SimpleSelectionFragment extends Fragment {

    private StoresListModel model;
    private FragmentSimpleStoreSelectionBinding binding;

    public static SimpleSelectionFragment newInstance() {
        return new SimpleSelectionFragment();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getViewModel();
    }

    private void getViewModel() {
        // Scoping to the parent fragment gives every child of that parent the same view model
        // instance. The fragment must be hosted as a child fragment for getParentFragment to
        // supply an owner.
        StoresListViewModel viewModel = new ViewModelProvider(getParentFragment())
                .get(StoresListViewModel.class);

        model = viewModel.model;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_store_selection, container, false);
        onViewBound(binding);

        return binding.getRoot();
    }

    public void onViewBound(FragmentSimpleStoreSelectionBinding binding) {
        // Uses the view lifecycle so LiveData bindings and the currency observer stop when the
        // view is destroyed while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        initRecyclerView(binding.recyclerView);
        initObservers();
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(
                new StoresListRVA(model.storesList, model.selectedStores, model.selectAll)
        );
    }

    private void initObservers() {
        model.updatedCurrency.observe(getViewLifecycleOwner(), currency -> {
            String checkboxText = getString(R.string.stores_by_currency, currency.getLongName());
            binding.checkBox2.setText(checkboxText);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.selectAll.setOnClickListener(v -> model.selectAll.setOpposite());
    }
}
