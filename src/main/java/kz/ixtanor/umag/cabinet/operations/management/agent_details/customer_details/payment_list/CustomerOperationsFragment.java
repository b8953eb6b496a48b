/*
 * Shows a customer's operations list inside the agent details screen, reading all its data from
 * the AgentDetailsViewModel scoped to the host activity instead of creating its own. The layout
 * binds the shared model, and the list adapter is built on model.operations. Pull-to-refresh asks
 * the shared view model to reload. Tapping a row starts SalesByCheckDetailsActivity with the
 * operation, the transaction the model assembles for it, and its bonus, paid and unpaid amounts as
 * extras.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.customer_details.payment_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseFragment;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentCustomerPaymentsBinding;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsModel;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsViewModel;
import kz.ixtanor.umag.cabinet.operations.management.sale.details.sales_by_check.SalesByCheckDetailsActivity;
import kz.ixtanor.umag.cabinet.operations.pojo.Operation;

/**
 * The customer's operations tab: its debt or cashback and its sales and refunds; a tap opens the
 * receipt with its products and how it was paid.
 */
public class CustomerOperationsFragment extends BaseFragment {

    private FragmentCustomerPaymentsBinding binding;

    public static CustomerOperationsFragment newInstance() {
        return new CustomerOperationsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_payments, container, false);
        // The binding follows the view's lifecycle, not the fragment's, so its LiveData observers
        // stop when the view is destroyed even if the fragment object stays alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The activity creates this view model before its pager, so the shared instance exists here.
        AgentDetailsViewModel viewModel = new ViewModelProvider(requireActivity()).get(AgentDetailsViewModel.class);
        AgentDetailsModel model = viewModel.model;
        binding.setModel(model);
        // The adapter is built on the model's operations list, so this tab shows whatever the
        // shared view model puts there.
        CustomerOperationsRVA rva = new CustomerOperationsRVA(model.operations);
        rva.setOnClickListener((position, operation) -> openReceipt(model, operation));
        binding.recyclerView.setAdapter(rva);
        // Refresh goes to the shared view model's loadDetails; this fragment keeps no loading
        // state of its own.
        binding.swipeLayout.setOnRefreshListener(viewModel::loadDetails);
        return binding.getRoot();
    }

    /**
     * The three amounts come straight from the operation, while the product list needs the model,
     * because getAssembledTransaction is a model method that takes the operation.
     */
    private void openReceipt(AgentDetailsModel model, Operation operation) {
        Intent intent = new Intent(requireContext(), SalesByCheckDetailsActivity.class);
        intent.putExtra("operationsFromCustomer", operation);
        intent.putExtra("productsFromCustomer", model.getAssembledTransaction(operation));
        intent.putExtra("_bonus", operation.getPaidBonusAmount());
        intent.putExtra("_cash", operation.getPaidAmount());
        intent.putExtra("_debt", operation.getNotPaidAmount());
        startActivity(intent);
    }
}
