/*
 * Builds the payment type filter: a spinner over every Payment.Type whose choice is written as a
 * "type" query key into the shared filter map. initViewModel creates the view model, and
 * getViewBinding then inflates the spinner and binds it to the model's LiveData.
 * setObserversAndListeners must follow, because its list observer writes into that binding.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_payment_type;

import android.app.Application;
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
import kz.ixtanor.umag.cabinet.finances.R;

public class FilterByPaymentTypeImpl implements FilterBaseApi {

    private SpinnerOutlinedBoxBinding binding;
    private FilterByPaymentTypeViewModel viewModel;
    /**
     * Used both as the filter title and as the spinner hint.
     */
    private int hintText = R.string.payment_type_label;

    @Override
    public int filterTitle() {
        return hintText;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        final Application application = fragment.requireActivity().getApplication();
        final FilterViewModelFactory factory =
                new FilterViewModelFactory(application, filters);
        viewModel = new ViewModelProvider(fragment, factory).get(FilterByPaymentTypeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.spinner_outlined_box, container, true);
        binding.setCollection(viewModel.model.paymentTypes);
        binding.setSelection(viewModel.model.paymentType);
        binding.setHintText(inflater.getContext().getString(hintText));
        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {
        viewModel.model.paymentType.observe(lifecycleOwner, type -> {
            // A null type, as before any value is restored or chosen, drops the key. Otherwise the
            // stored string is what initPreviousPaymentType later passes to Payment.Type.map.
            if (type == null){
                viewModel.model.filters.remove("type");
                return;
            }
            viewModel.model.filters.put("type", type.getQueryKey());
        });
        // Rebinds the spinner whenever the list of types is set again.
        viewModel.model.paymentTypes.observe(lifecycleOwner, paymentTypes -> binding.setCollection(paymentTypes));
    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }
}
