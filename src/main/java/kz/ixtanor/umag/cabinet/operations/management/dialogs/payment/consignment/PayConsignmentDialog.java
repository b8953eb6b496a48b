/*
 * Dialog for recording a payment against a supply: the user picks an account, an amount and a
 * date-time, and the dialog sends the payment through its view model. The arguments carry the
 * supply id and the remaining sum, which the view model reads when it is created. The view binds
 * the model, and the pay button triggers the request. When the model's approval flag turns true,
 * the dialog informs the host, if the host implements OnConsignmentPaidCallback, and then closes.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.consignment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPayConsignmentBinding;

public class PayConsignmentDialog extends BaseDialogNoFrameFragment {

    /**
     * The remainder is stored under the totalAmount key so that the base view model's
     * processBundle loads it as the total, from which documentPayment is then derived.
     */
    public static PayConsignmentDialog newInstance(int supplyId, BigDecimal leftToPayRemainder) {
        Bundle bundle = new Bundle();
        bundle.putInt("supplyId", supplyId);
        bundle.putSerializable("totalAmount", leftToPayRemainder);

        PayConsignmentDialog payConsignmentDialog = new PayConsignmentDialog();
        payConsignmentDialog.setArguments(bundle);
        return payConsignmentDialog;
    }

    private PayConsignmentViewModel viewModel;

    private PayConsignmentModel model;

    private DialogPayConsignmentBinding binding;

    private OnConsignmentPaidCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        catchCallback(context);

        initViewModel();
    }

    private void catchCallback(Context context) {
        // Hosts that don't implement the callback leave it null. A successful payment then still
        // closes the dialog, without notifying anyone.
        if (context instanceof OnConsignmentPaidCallback) {
            callback = (OnConsignmentPaidCallback) context;
        }
    }

    private void initViewModel() {
        // The factory hands the fragment arguments to the view model constructor. Scoping the view
        // model to this fragment keeps one view model, and its model, across recreation of the
        // dialog's view.
        ViewModelProvider.Factory factory =
                new BundledViewModelFactory(getActivity().getApplication(), getArguments());

        viewModel = new ViewModelProvider(this, factory)
                .get(PayConsignmentViewModel.class);
        model = viewModel.model;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_consignment, container, false);
        // Without a lifecycle owner, the binding would not follow the model's LiveData values.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);

        binding.account.setSelection(model.selectedAccount);

        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        model.isPaymentApproved.observe(this, (ObserverUtil.IfNotNull<Boolean>) approved -> {
            // Only a true value closes the dialog; false leaves it open.
            if (!approved) return;

            if (callback != null) callback.onConsignmentPaid();
            dismiss();
        });

        binding.dateInputLayout.setOnClickListener(v -> openDateTimePickers());
        binding.pay.setOnClickListener(v -> viewModel.pay());
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    private void openDateTimePickers() {
        // The date is written first, so the time picker opens on the newly chosen day.
        openDatePicker((year, monthOfYear, dayOfMonth) -> {
            viewModel.setDate(year, monthOfYear, dayOfMonth);
            openTimePicker();
        });
    }

    private void openDatePicker(DatePickerDialogBuilder.OnDate onDateListener) {
        new DatePickerDialogBuilder(getContext())
                .setListener(onDateListener)
                .setNotFurtherThanToday(true)
                .setInitialDate(model.time.getValue())
                .create()
                .show();
    }

    private void openTimePicker() {
        new TimePickerDialogBuilder(getContext())
                .setListener((hourOfDay, minute) -> viewModel.setTime(hourOfDay, minute))
                .setInitialTime(model.time.getValue())
                .create()
                .show();
    }
}
