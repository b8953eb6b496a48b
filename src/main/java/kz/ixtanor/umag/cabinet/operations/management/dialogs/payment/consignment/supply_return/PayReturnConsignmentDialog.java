/*
 * Dialog for paying a supply return: the host activity gets the finished ReturnPayment through
 * OnReturnConsignmentPaidCallback. The fragment creates a PayReturnConsignmentViewModel from its
 * arguments and binds that view model's model to the layout, so the view model and the layout
 * share one model instance. The pay button calls the view model, which flips isPaymentApproved.
 * The observer of that flag then assembles the payment from the model, hands it to the callback
 * and dismisses the dialog. A click on the date field opens a date picker and then a time picker,
 * and both write into model.time.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment.supply_return;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPayReturnConsignmentBinding;

public class PayReturnConsignmentDialog extends BaseDialogNoFrameFragment {

    private PayReturnConsignmentModel model;
    private PayReturnConsignmentViewModel viewModel;

    private OnReturnConsignmentPaidCallback callback;

    private DialogPayReturnConsignmentBinding binding;

    public PayReturnConsignmentDialog() {}

    /**
     * The amount travels in the arguments bundle under "totalAmount", the same key PaySupplyDialog
     * uses. initViewModel later passes this bundle to the view model factory.
     */
    public static PayReturnConsignmentDialog newInstance(@NonNull BigDecimal totalAmount) {
        Bundle args = new Bundle();
        args.putSerializable("totalAmount", totalAmount);
        PayReturnConsignmentDialog fragment = new PayReturnConsignmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both steps run here because inflateView reads model and callback, and onAttach runs
        // before the view is created.
        catchCallback(context);
        initViewModel();
    }

    /**
     * The callback is set only when the host activity implements the interface. Otherwise an
     * approved payment just dismisses the dialog and no result is delivered.
     */
    private void catchCallback(Context context) {
        if (context instanceof OnReturnConsignmentPaidCallback)
            callback = (OnReturnConsignmentPaidCallback) context;
    }

    private void initViewModel() {
        BundledViewModelFactory factory = new BundledViewModelFactory(
                getActivity().getApplication(),
                getArguments()
        );

        // The view model is scoped to this fragment, so the same instance and its model come back
        // after a configuration change.
        viewModel = new ViewModelProvider(this, factory)
                .get(PayReturnConsignmentViewModel.class);

        // The dialog keeps a direct reference to the view model's model so that bindings and
        // listeners read the same LiveData that the view model writes.
        model = viewModel.model;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_pay_return_consignment,
                container,
                false
        );

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        // The account selector is bound to the model's selectedAccount, which assemblePayment
        // later reads.
        binding.account.setSelection(model.selectedAccount);
        setListeners();
        return binding.getRoot();
    }

    private void setListeners() {
        model.isPaymentApproved.observe(this, (ObserverUtil.IfNotNull<Boolean>) approved -> {
            // Only a true value completes the payment, so a false posted to the flag is ignored.
            if (!approved) return;
            if (callback != null) {
                callback.onConsignmentPaid(model.assemblePayment());
            }
            // Dismissal happens even without a callback, once approval has been seen.
            dismiss();
        });

        binding.dateInputLayout.setOnClickListener(view -> openDateTimePickers());
        binding.pay.setOnClickListener(view -> viewModel.pay());
        binding.cancel.setOnClickListener(view -> dismiss());
    }

    /**
     * The time picker opens only after a date has been chosen. Cancelling the date picker leaves
     * model.time unchanged and shows no time picker.
     */
    private void openDateTimePickers() {
        openDatePicker((year, month, dayOfMonth) -> {
            viewModel.setDate(year, month, dayOfMonth);
            openTimePicker();
        });
    }

    /**
     * The picker starts on the date currently held in model.time, which is the current moment
     * until the user changes it.
     */
    private void openDatePicker(DatePickerDialogBuilder.OnDate onDateListener) {
        new DatePickerDialogBuilder(getContext())
                .setListener(onDateListener)
                .setNotFurtherThanToday(true)
                .setInitialDate(model.time.getValue())
                .create()
                .show();
    }

    /**
     * viewModel.setDate has already stored the chosen day, so the picker opens on that day's time.
     * The picked hour and minute go to viewModel::setTime.
     */
    private void openTimePicker() {
        new TimePickerDialogBuilder(getContext())
                .setListener(viewModel::setTime)
                .setInitialTime(model.time.getValue())
                .create()
                .show();
    }

}
