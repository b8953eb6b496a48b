/*
 * Full-screen dialog for picking stores: it takes an initial selection through its arguments,
 * keeps its state in a StoresListViewModel, and hosts the store list as a child fragment. The view
 * model is fetched in onCreate, before any view exists. The binding is inflated in onCreateView,
 * and click handlers and observers are attached in onViewCreated, so observeModel can rely on
 * both. The show button hands the model's selected set and current currency to
 * OnSubmitSelectedStoresCallback, then dismisses.
 */
package kz.ixtanor.umag.cabinet.reports.main.dash.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashSet;

import kz.pelnera.android.umag.base.view.dialog.FullScreenDialogFragment;
import kz.pelnera.android.umag.pojos.store.Currency;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.FullscreenDialogStoresListBinding;
import kz.ixtanor.umag.cabinet.reports.main.dash.dialog.fragments.SelectionType;

public class StoresListDialog extends FullScreenDialogFragment {


    private FullscreenDialogStoresListBinding viewBinding;
    private StoresListViewModel viewModel;
    private StoresListModel model;


    /**
     * The callback is held only in this field, not in the arguments, so a dialog recreated by the
     * system has none until the setter runs again, and the show button then only dismisses.
     */
    private OnSubmitSelectedStoresCallback callback;


    public static StoresListDialog newInstance(@Nullable HashSet<Store> selectedStores) {

        Bundle args = new Bundle();
        // The key must match the one StoresListViewModel reads from its SavedStateHandle, which
        // the default fragment view-model factory fills from these arguments; a null set means no
        // preselection.
        args.putSerializable("selectedStores", selectedStores);

        StoresListDialog fragment = new StoresListDialog();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }


    private void initViewModel() {

        viewModel = new ViewModelProvider(this)
                .get(StoresListViewModel.class);

        model = viewModel.model;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        viewBinding = DataBindingUtil.inflate(inflater,
                R.layout.fullscreen_dialog_stores_list, container, false);

        onViewBound(viewBinding);

        return viewBinding.getRoot();
    }


    public void onViewBound(FullscreenDialogStoresListBinding binding) {

        binding.setLifecycleOwner(getViewLifecycleOwner());

        initActionBar();
    }


    private void initActionBar() {

        getAppCompatActivity()
            .setSupportActionBar(viewBinding.toolbar);

        getAppCompatActivity()
            .getSupportActionBar()
            .setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewBinding.show.setOnClickListener(v -> {

            if (callback != null) {

                // This is the model's own set rather than a copy, so a receiver that keeps it sees
                // any later changes.
                HashSet<Store> selectedStores = model.getSelectedStores();
                Currency selectedCurrency = model.selectedCurrency.getValue();

                callback.onSubmit(selectedStores, selectedCurrency);
            }

            dismiss();
        });
        viewBinding.icArrowBack.setOnClickListener(new OnOnlySingleClickListener(v -> {

            dismiss();
        }));

        observeModel();
    }


    private void observeModel() {

        model.isInSearch.observe(getViewLifecycleOwner(), isSearch -> {

            int containerId = viewBinding.container.getId();

            if (!isSearch) {

                // Only the false case is handled here; because of the tag lookup in showFragment,
                // repeated false values reuse the existing child instead of adding another.
                showFragment(SelectionType.SIMPLE, containerId);
            }
        });
    }


    private void showFragment(@NonNull SelectionType type, int containerId) {

        FragmentManager childFm = getChildFragmentManager();

        // The canonical class name serves as the tag, so a fragment this method added for a type
        // is found again on the next call.
        String fragmentTag = type.fragmentClass().getCanonicalName();

        Fragment fragment = childFm.findFragmentByTag(fragmentTag);

        // Every other visible child is hidden first; e.g., on the first call nothing matches the
        // tag, fragment is null, all visible children are hidden, and a new instance is added to
        // the container.
        FragmentTransaction ft = hideFragmentsExcept(fragment, childFm);

        if (fragment != null) {

            ft.show(fragment);
        }
        else {

            Fragment instance = type.fragmentFactory().newInstance();

            ft.add(containerId, instance, fragmentTag);
        }

        ft.commit();
    }


    private FragmentTransaction hideFragmentsExcept(@Nullable Fragment exceptedFragment,
                                                    @NonNull FragmentManager fm) {

        FragmentTransaction ft = fm.beginTransaction();

        for (Fragment fragment : fm.getFragments()) {

            // Reference comparison; when the exception is null, every visible child is hidden.
            if (fragment != exceptedFragment) {
                if (!fragment.isHidden()) {

                    ft.hide(fragment);
                }
            }
        }

        return ft;
    }


    public void setOnSubmitSelectedStoresCallback(OnSubmitSelectedStoresCallback callback) {

        this.callback = callback;
    }
}
