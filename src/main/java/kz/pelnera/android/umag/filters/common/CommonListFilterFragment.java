/*
 * Shows several filter components stacked in one screen and merges their output into a single
 * filter map. The Builder stores the incoming filter map in the arguments and hands the component
 * list straight to the fragment. onCreate passes both to a retained view model, and later steps
 * read the components from there. Inflation initialises each component with the shared map and
 * stacks the component views; onViewCreated wires their observers. Applying collects every
 * component's filters into one map, and activity results are passed on to product filters.
 */
package kz.pelnera.android.umag.filters.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.view.fragment.FilterableNew;
import kz.pelnera.android.umag.databinding.FragmentFiltersHolderBinding;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.OnFilterUpdateCallback;
import kz.pelnera.android.umag.filters.by_product.FilterByProductApi;
import kz.pelnera.android.umag.utils.ViewUtils;

public class CommonListFilterFragment extends BaseFilterFragmentNew implements OnFilterUpdateCallback {

    /**
     * Set only by Builder and never saved in arguments. A recreated fragment starts with an empty
     * list, but the retained view model keeps the original one; after a process restore the host
     * builds the list again (restoreFilterViews).
     */
    private ArrayList<FilterBaseApi> filterBaseApis = new ArrayList<>();
    private CommonListFilterViewModel viewModel;

    private void provideFilterViews(ArrayList<FilterBaseApi> filterBaseApis) {
        this.filterBaseApis = filterBaseApis;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments exist; a fragment built by the Builder always has them.
        HashMap<String, Object> map = (HashMap<String, Object>) getArguments().get("filters");
        viewModel = getViewModel(map);
    }

    private CommonListFilterViewModel getViewModel(HashMap<String, Object> map) {
        // ViewModelProvider calls the factory only when this owner has no view model yet. After a
        // configuration change the retained model is returned with its original list, and the
        // fragment's current list is ignored.
        CommonListFilterViewModelFactory factory = new CommonListFilterViewModelFactory(filterBaseApis, map);
        return new ViewModelProvider(this, factory).get(CommonListFilterViewModel.class);
    }

    @Override
    protected View inflateFilterView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFiltersHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters_holder, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // An empty list means the view model was built from a fragment that did not come from the
        // Builder, so the host is asked for the components again.
        if (viewModel.getFilterBaseApis().isEmpty()) restoreFilterViews();
        for (FilterBaseApi filterBaseApi : viewModel.getFilterBaseApis()) {
            // Each component gets the same filters map instance, so a change made by one is
            // visible to the others.
            filterBaseApi.initViewModel(this, viewModel.getFilters());
            ViewDataBinding viewBinding = filterBaseApi.getViewBinding(inflater, binding.viewGroup);
            viewBinding.setLifecycleOwner(getViewLifecycleOwner());
            // Every component after the first gets 16dp of top padding as spacing. With three
            // components, index 0 has none and indexes 1 and 2 are padded.
            if (viewModel.getFilterBaseApis().indexOf(filterBaseApi) > 0) {
                viewBinding.getRoot().setPadding(0, ViewUtils.dpToPx(getContext(), 16), 0, 0);
            }
        }
        return binding.getRoot();
    }

    /**
     * After a process restore the new view model holds this fragment's empty list. The host that
     * shows this fragment (the parent fragment, else the activity) builds the filters again, as it
     * does when it shows the filters.
     */
    private void restoreFilterViews() {
        Object host = getParentFragment() != null ? getParentFragment() : getActivity();
        if (!(host instanceof FilterableNew)) return;
        // Only the Builder list of the returned fragment is used; that fragment itself is never
        // shown. If the host returns anything else, the list stays empty and no component is
        // inflated.
        Object built = ((FilterableNew<?>) host).getFilterFragment(viewModel.getFilters());
        if (built instanceof CommonListFilterFragment) {
            viewModel.getFilterBaseApis().addAll(((CommonListFilterFragment) built).filterBaseApis);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        for (FilterBaseApi filterBaseApi : viewModel.getFilterBaseApis()) {
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed,
            // while the components stay in the view model.
            filterBaseApi.setObserversAndListeners(owner);
        }
    }

    @Override
    public void onUpdateFilters(HashMap<String, Object> filters) {
        // Passes the updated filters to every component, in list order.
        for (FilterBaseApi filterBaseApi : viewModel.getFilterBaseApis()) {
            filterBaseApi.onProvideUpdatedFilters(filters);
        }
    }

    @Override
    protected void applyFilters() {
        // Without a callback nothing is collected, but the base applyFilters still runs.
        if (applyFiltersCallback != null) {
            HashMap<String, Object> map = new HashMap<>();
            for (FilterBaseApi filterBaseApi : viewModel.getFilterBaseApis()) {
                // putAll lets later components overwrite earlier ones: if the first and second
                // component both return "dateRange", the second one's value is sent.
                map.putAll(filterBaseApi.getAssembledFilters());
            }
            applyFiltersCallback.onApplyFilters(map);
        }
        super.applyFilters();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to every product filter, and each one decides from the request and
        // result codes whether the result is its own.
        for (FilterBaseApi filterBaseApi : viewModel.getFilterBaseApis()) {
            if (filterBaseApi instanceof FilterByProductApi) {
                ((FilterByProductApi) filterBaseApi).onCodeScanned(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Collects the components in display order together with the initial filters. Each build call
     * gives its fragment the same list instance.
     */
    public static final class Builder {

        private final ArrayList<FilterBaseApi> filterBaseApis = new ArrayList<>();
        private final HashMap<String, Object> filters;

        public Builder(HashMap<String, Object> filters) {
            this.filters = filters;
        }

        public Builder addFilters(FilterBaseApi... filterBaseApis) {
            // Appends in call order, and the call returns this so that calls can be chained.
            this.filterBaseApis.addAll(Arrays.asList(filterBaseApis));
            return this;
        }

        public CommonListFilterFragment build() {
            CommonListFilterFragment fragment = new CommonListFilterFragment();
            fragment.setArguments(getBundleWithFilter(this.filters));
            fragment.provideFilterViews(this.filterBaseApis);
            return fragment;
        }
    }

}
