/*
 * Shows a full-screen payment step for a refund. newInstance packs amounts and flags into the
 * arguments, and ExecuteRefundViewModel copies them into an ExecuteRefundModel that the layout
 * binds to. The user picks an account in a bottom sheet, which reports back through
 * onAccountSelected, edits the payment and presses pay. A leftToPay of zero or more sets
 * isPaymentApproved, whose observer sends the account id and paid amount to the host callback and
 * closes the dialog.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.base.view.fragment.BaseDialogFragment;
import kz.pelnera.android.umag.base.view_model.factories.BundledViewModelFactory;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.DialogExecuteRefundBinding;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSearchBottomModal;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.account_search.AccountSelector;
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account;

public class ExecuteRefundDialog extends BaseDialogFragment implements AccountSelector {

    /**
     * Opens with the keyboard showing and resizes the window so the payment field stays visible
     * above it.
     */
    private static final int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    private OnRefundExecutedCallback callback;
    private ExecuteRefundModel model;
    private ExecuteRefundViewModel viewModel;
    private DialogExecuteRefundBinding binding;

    /**
     * The bundle keys must match the ones read in ExecuteRefundViewModel.processBundle.
     * customerBonusAmountInPos is stored under customerBonusAmount, and a key that doesn't match
     * leaves that model value unset.
     */
    public static ExecuteRefundDialog newInstance(
            BigDecimal totalAmount,
            BigDecimal customerDebtAmount,
            BigDecimal customerBonusAmountInPos,
            BigDecimal bonusAmount,
            BigDecimal receivedCashBackAmount,
            boolean isLoyaltySystemEnabled,
            boolean isLocked
    ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("totalAmount", totalAmount);
        bundle.putSerializable("customerDebtAmount", customerDebtAmount);
        bundle.putSerializable("customerBonusAmount", customerBonusAmountInPos);
        bundle.putSerializable("bonusAmount", bonusAmount);
        bundle.putSerializable("receivedCashBackAmount", receivedCashBackAmount);
        bundle.putBoolean("isLoyaltySystemEnabled", isLoyaltySystemEnabled);
        bundle.putBoolean("isLocked", isLocked);
        ExecuteRefundDialog fragment = new ExecuteRefundDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The view model is built here, before onCreateView, so model is ready when the binding needs
     * it; setStyle also has to run before the dialog is created.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        catchCallback(context);
        initViewModel();
    }

    @Override
    protected void setDialogWindowProperties(Window window) {
        super.setDialogWindowProperties(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(softInputMode);
    }

    /**
     * If the host context does not implement OnRefundExecutedCallback, callback stays null and an
     * approved payment only closes the dialog.
     */
    private void catchCallback(Context context) {
        if (context instanceof OnRefundExecutedCallback) {
            callback = (OnRefundExecutedCallback) context;
        }
    }

    private void initViewModel() {
        // ViewModelProvider scoped to this fragment returns the existing instance after a
        // configuration change, so the arguments are copied into the model only when it is first
        // created.
        BundledViewModelFactory factory = new BundledViewModelFactory(requireActivity().getApplication(), getArguments());
        viewModel = new ViewModelProvider(this, factory).get(ExecuteRefundViewModel.class);
        model = viewModel.model;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_execute_refund, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setModel(model);
        setListenersAndObservers();
        showWarningMessages();
        return binding.getRoot();
    }

    private void setListenersAndObservers() {
        // Registered with the fragment as owner, not its view. A false value is ignored, so only
        // approval reports the selected account's id and the current payment amount, and then
        // dismisses.
        model.isPaymentApproved.observe(this, (ObserverUtil.IfNotNull<Boolean>) isPayed -> {
            if (!isPayed) return;
            if (callback != null) callback.onRefundExecuted(model.account.getValue().getId(), model.paymentAmount.getAmount());
            dismiss();
        });

        binding.pay.setOnClickListener(view -> {
            // A leftToPay of zero or more means the payment does not exceed what is due. With 800
            // due, paying 800 or 500 approves; paying 900 gives -100 and shows the overpaid error
            // instead.
            if (model.leftToPay.getAmount().compareTo(BigDecimal.ZERO) >= 0) {
                model.isPaymentApproved.setValue(true);
            } else {
                showWarnings();
            }
        });

        binding.layoutAccount.setOnClickListener(view -> showAccounts());
        binding.ivBackArrow.setOnClickListener(view -> dismiss());
        // Clicking the frame of the payment field draws the focused outline and moves focus into
        // its edit text.
        binding.paymentLayout.textFieldLayout.setOnClickListener(view -> {
            binding.paymentLayout.textFieldLayout.setBackground(
                    getResources().getDrawable(R.drawable.outline_box_focused)
            );
            binding.paymentLayout.etContent.requestFocus();
        });
    }

    /**
     * Shows the overpaid text when leftToPay is negative and hides and clears it otherwise; from
     * the pay button it is reached only with a negative value.
     */
    private void showWarnings() {
        if (model.leftToPay.getAmount().compareTo(BigDecimal.ZERO) < 0) {
            binding.paymentLayout.tvErrorMessage.setVisibility(View.VISIBLE);
            binding.paymentLayout.tvErrorMessage.setText(getResources().getString(R.string.overpaid_error));
        } else {
            binding.paymentLayout.tvErrorMessage.setVisibility(View.GONE);
            binding.paymentLayout.tvErrorMessage.setText("");
        }
    }

    /**
     * Both warnings are decided once per view creation and are only ever made visible here.
     * Amounts are shown truncated to whole numbers, so a debt of -1500.75 appears as -1500.
     */
    private void showWarningMessages() {
        if (model.debtAmount.getAmount().compareTo(BigDecimal.ZERO) < 0) {
            binding.debtAmountWarning.setText(getString(R.string.pay_sale_dialog_debt_amount_text,
                    model.debtAmount.getAmount().toBigInteger().toString(),
                    model.currency.getShortName()));
            binding.debtAmountWarning.setVisibility(View.VISIBLE);
            binding.debtAmountLayout.setVisibility(View.VISIBLE);
        }

        // The bonus warning appears when cashback was received and the customer's bonus balance is
        // smaller than it: with 300 received and a balance of 100, it shows 100. Both warnings
        // share debtAmountLayout.
        if (model.receivedCashAmount.getAmount().compareTo(BigDecimal.ZERO) > 0
                && model.customerBonusAmount.getAmount().compareTo(model.receivedCashAmount.getAmount()) < 0) {
            binding.bonusAmountWarning.setText(getString(R.string.execute_refund_customer_bonus_amount_warning,
                    model.customerBonusAmount.getAmount().toBigInteger().toString()));
            binding.bonusAmountWarning.setVisibility(View.VISIBLE);
            binding.debtAmountLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showAccounts() {
        // This dialog is passed as the AccountSelector, so the choice comes back through
        // onAccountSelected; the current account and list are handed over as the starting state.
        AccountSearchBottomModal modal = AccountSearchBottomModal.Companion.newInstance(this,
                model.account.getValue(), model.accounts.getValue(), true, false);
        modal.show(getParentFragmentManager(), modal.getTag());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAccountSelected(Account account, List<? extends Account> newAccounts) {
        model.account.setValue(account);
        // The cast only widens the element bound; each element is an Account, and the list is kept
        // for the next search.
        model.accounts.setValue((List<Account>) newAccounts);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Reuses the refund details menu with its edit and delete items hidden.
        inflater.inflate(R.menu.details_refund, menu);
        menu.findItem(R.id.edit_refund).setVisible(false);
        menu.findItem(R.id.delete_refund).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

}
