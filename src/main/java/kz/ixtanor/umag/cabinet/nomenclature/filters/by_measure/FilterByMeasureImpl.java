/*
 * Shows a measure-unit dropdown using the shared spinner layout, which is bound to the list of
 * measures and the current selection. Selection changes are copied into the filters map under
 * "measure". The call order is the same as the other panels: initViewModel, then getViewBinding,
 * then setObserversAndListeners. No binding field is kept, because only the model's LiveData is
 * observed.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_measure;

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
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

public class FilterByMeasureImpl implements FilterBaseApi {

    /**
     * The same string resource serves as the panel title and as the spinner hint.
     */
    private int hintText = R.string.label_measure_unit_long;
    private FilterByMeasureViewModel viewModel;


    @Override public int filterTitle() {
        return hintText;
    }

    @Override public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        // The fragment must already be attached to an activity for the application to be reached
        // here.
        FilterViewModelFactory filterViewModelFactory = new FilterViewModelFactory(
                fragment.getActivity().getApplication(),
                filters
        );
        viewModel = new ViewModelProvider(fragment, filterViewModelFactory).get(FilterByMeasureViewModel.class);
    }

    @Override public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        SpinnerOutlinedBoxBinding binding = DataBindingUtil.inflate(inflater, R.layout.spinner_outlined_box, container, true);
        // The layout gets the LiveData holders themselves, so the list and the selection come from
        // the model.
        binding.setCollection(viewModel.model.measureTypes);
        binding.setSelection(viewModel.model.measureType);
        binding.setHintText(inflater.getContext().getString(hintText));
        return binding;
    }

    @Override public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        // The observer fires only once measureType has a value. If the earlier filters held no
        // matching measure, the key stays as it was until a selection is made. ALL removes the
        // key, and any other measure stores its intValue.
        viewModel.model.measureType.observe(lifecycleOwner, measureType -> {
            if (measureType == Measure.ALL) {
                viewModel.model.filters.remove("measure");
            } else {
                viewModel.model.filters.put("measure", measureType.intValue());
            }
        });

    }

    @Override public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
