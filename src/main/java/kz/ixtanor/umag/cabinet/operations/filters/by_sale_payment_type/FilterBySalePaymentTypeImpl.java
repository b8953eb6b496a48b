/*
 * Shows a spinner for picking a sale payment type and copies the choice into the shared filters
 * map under "saleTypes". The host calls initViewModel first, because the other methods use the
 * view model it creates. It then calls getViewBinding and setObserversAndListeners. The spinner is
 * bound to the model's LiveData for the options and the selection. The observer alone writes the
 * chosen value back into the map.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_sale_payment_type;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.databinding.SpinnerOutlinedBoxBinding;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.ixtanor.umag.cabinet.operations.R;

public class FilterBySalePaymentTypeImpl implements FilterBaseApi {

    private FilterBySalePaymentTypeViewModel viewModel;

    /**
     * One string resource serves as both the filter title and the spinner hint.
     */
    private int hintText = R.string.payment_type_title;

    @Override
    public int filterTitle() {
        return hintText;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {

        // The factory passes the filters map to the view model constructor, which restores the
        // earlier choice from it.
        FilterViewModelFactory factory =
                new FilterViewModelFactory(
                        fragment.getActivity().getApplication(),
                        filters
                );
        // The provider is scoped to the fragment, so later calls for this fragment get the same
        // instance and the same map.
        viewModel =
                new ViewModelProvider(fragment, factory)
                        .get(FilterBySalePaymentTypeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        // Passing true attaches the inflated layout to the container directly.
        final SpinnerOutlinedBoxBinding spinnerOutlinedBoxBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.spinner_outlined_box,
                        container,
                        true
                );
        // The options and the selection are bound as LiveData, so changes made through the spinner
        // reach the model without a listener here.
        spinnerOutlinedBoxBinding.setCollection(viewModel.model.salePaymentTypes);
        spinnerOutlinedBoxBinding.setSelection(viewModel.model.salePaymentType);
        spinnerOutlinedBoxBinding.setHintText(inflater.getContext().getString(hintText));

        return spinnerOutlinedBoxBinding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        // Keeps the "saleTypes" entry in step with the selection. Because the model turns a
        // missing entry into ALL, opening the filter with no entry stores ALL in the map rather
        // than leaving the key out.
        viewModel.model.salePaymentType.observe(lifecycleOwner, paymentType -> {

            if(paymentType == null){
                viewModel.model.filters.remove("saleTypes");
            } else {
                viewModel.model.filters.put("saleTypes", paymentType);
            }

        });
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
