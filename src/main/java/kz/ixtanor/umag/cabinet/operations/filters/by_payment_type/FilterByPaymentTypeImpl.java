/*
 * Provides a payment-type filter: tapping the field opens a single-choice bottom dialog, the
 * chosen type is handed to the view model, and an observer on the model's payment type updates the
 * field text and the shared filter map. The fragment saved in initViewModel hosts the dialog, and
 * the binding saved in getViewBinding is what setObserversAndListeners wires up, so the three
 * calls must run in that order. For any type but ALL the map gets "paymentType" as the type's int
 * value plus "payment_type_name" as its display text; ALL removes both keys.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_payment_type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kz.pelnera.android.umag.base.ui.management.product.common.dialog.BottomModalStateUI;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.TypeListBottomModalDialog;
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory;
import kz.pelnera.android.umag.filters.FilterBaseApi;
import kz.pelnera.android.umag.filters.FilterViewModelApi;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutPaymentTypeBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.payment.PaymentType;

public class FilterByPaymentTypeImpl implements FilterBaseApi {

    private FilterByPaymentTypeViewModel viewModel;
    private FilterLayoutPaymentTypeBinding binding;
    /**
     * Kept so the dialog can be shown on this fragment's child fragment manager.
     */
    private Fragment fragment;

    @Override
    public int filterTitle() {
        return R.string.filter_hint_payment_type;
    }

    @Override
    public void initViewModel(Fragment fragment, HashMap<String, Object> filters) {
        this.fragment = fragment;

        ViewModelProvider.Factory factory = new FilterViewModelFactory(
            fragment.getActivity().getApplication(),
            filters
        );

        this.viewModel = new ViewModelProvider(fragment, factory).get(FilterByPaymentTypeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_layout_payment_type, container, true);

        binding.setModel((FilterByPaymentTypeModel) viewModel.model);

        return binding;
    }

    @Override
    public void setObserversAndListeners(LifecycleOwner lifecycleOwner) {

        binding.layoutField.decorContentParent.setOnClickListener(new OnOnlySingleClickListener(view -> {
            Context context = binding.getRoot().getContext();

            PaymentType pType = ((FilterByPaymentTypeModel) viewModel.model).paymentType.getValue();
            // The dialog's preselection id is the enum ordinal, or null when no type has been
            // chosen yet.
            Long preselectedId = pType != null ? (long) pType.ordinal() : null;

            TypeListBottomModalDialog dialog;
            dialog = TypeListBottomModalDialog.Companion.newInstance(
                viewModel.assembleList(context::getString),
                preselectedId,
                new BottomModalStateUI.CustomSingleSelection(
                    R.string.select_item,R.string.close
                ),
                () -> {
                    return null;
                },
                variousType -> {
                    // Selecting nothing leaves the current payment type unchanged.
                    if(variousType == null) {
                        return null;
                    }

                    // The dialog item's custom id is turned back into a PaymentType before it
                    // reaches the view model.
                    viewModel.setPaymentType(PaymentType.typeById(variousType.getCustomId()));
                    return null;
                }
            );

            dialog.show(fragment.getChildFragmentManager(),dialog.getClass().getCanonicalName());
        }));

        ((FilterByPaymentTypeModel) viewModel.model).paymentType.observe(lifecycleOwner, paymentType -> {
            // The observer dereferences the value, so it expects the model's payment type to be
            // non-null whenever it is set.
            binding.layoutField.tvContent.setText(paymentType.nameResId);

            ((FilterByPaymentTypeModel) viewModel.model)
                .filters
                .put(
                    "payment_type_name",
                    binding.getRoot().getContext().getString(paymentType.nameResId)
                );

            // The name is written first and then removed for ALL, so after this block the map
            // holds either both keys or neither.
            if (paymentType == PaymentType.ALL) {

                ((FilterByPaymentTypeModel) viewModel.model).filters.remove("paymentType");
                ((FilterByPaymentTypeModel) viewModel.model).filters.remove("payment_type_name");
            } else {

                ((FilterByPaymentTypeModel) viewModel.model)
                    .filters.put("paymentType", paymentType.intValue);
            }

        });

    }

    @Override
    public FilterViewModelApi viewModel() {
        return viewModel;
    }

}
