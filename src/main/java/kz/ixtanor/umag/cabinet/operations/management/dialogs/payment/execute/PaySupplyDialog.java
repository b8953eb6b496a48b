/*
 * Dialog that collects payment details for a supply and returns them through OnSupplyPaidCallback.
 * It builds a PaySupplyViewModel from its arguments and binds the view model's model to the
 * layout. Pay sets isPaymentApproved, and the observer of that flag assembles
 * SupplyPaymentDetails, hands them to the host and dismisses the dialog. Cancel reports the
 * cancellation to the host before dismissing. Switching on consignment resets the payment amount
 * to zero.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute;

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
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogPaySupplyBinding;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;

public class PaySupplyDialog extends BaseDialogNoFrameFragment {

    private PaySupplyModel model;
    private PaySupplyViewModel viewModel;

    private OnSupplyPaidCallback callback;

    private DialogPaySupplyBinding binding;

    public PaySupplyDialog() {}

    /**
     * The supply amount is stored under "totalAmount", the key PayReturnConsignmentDialog also
     * uses. The base view model receives the bundle through the factory.
     */
    public static PaySupplyDialog newInstance(@NonNull BigDecimal supplyAmount) {
        Bundle args = new Bundle();
        args.putSerializable("totalAmount", supplyAmount);
        PaySupplyDialog fragment = new PaySupplyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback and model must exist before inflateView, which binds the model and
        // registers observers.
        catchCallback(context);
        initViewModel();
    }

    /**
     * Without a host implementing the interface, callback stays null. Pay then does nothing
     * visible, and cancel only dismisses.
     */
    private void catchCallback(Context context) {
        if (context instanceof OnSupplyPaidCallback)
            callback = (OnSupplyPaidCallback) context;
    }

    private void initViewModel() {
        BundledViewModelFactory factory = new BundledViewModelFactory(
                getActivity().getApplication(),
                getArguments()
        );

        // Scoped to this fragment, so the model survives configuration changes.
        viewModel = new ViewModelProvider(this, factory)
                .get(PaySupplyViewModel.class);

        model = viewModel.model;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_pay_supply,
                container,
                false
        );

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        binding.account.setSelection(model.selectedAccount);
        setListeners();
        return binding.getRoot();
    }

    private void setListeners() {
        // Observers are tied to the view lifecycle and are removed when the view is destroyed.
        model.isConsignment.observe(getViewLifecycleOwner(), (ObserverUtil.IfNotNull<Boolean>)  isConsignment -> {
            if (!isConsignment) return;
            // Turning consignment on sets the payment amount to zero. Turning it off leaves
            // whatever amount is there.
            model.documentPayment.setValue(BigDecimal.ZERO);
        });

        model.isPaymentApproved.observe(getViewLifecycleOwner(), (ObserverUtil.IfNotNull<Boolean>)  approved -> {
            // With no callback the dialog stays open after approval, because dismiss is reached
            // only after delivery.
            if (!approved || callback == null) return;
            SupplyPaymentDetails paymentDetails = model.assembledPaymentDetail();
            callback.onSupplyPaid(paymentDetails);
            dismiss();
        });

        binding.pay.setOnClickListener(view -> viewModel.pay());
        // The host is told of the cancellation before the dialog closes.
        binding.cancel.setOnClickListener(view -> {
            if (callback != null) {
                callback.onSupplyPaymentCanceled();
            }
            dismiss();
        });
    }

}
