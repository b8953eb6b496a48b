/*
 * Shows the supplier's product list tab using the activity's shared AgentDetailsViewModel.
 * Products are fetched every time the agent LiveData emits and again on swipe-to-refresh. The
 * adapter is handed model.supplierProducts and follows that list. initView is called from both
 * onCreateView and onActivityCreated, and its null guard lets the setup run only once both the
 * binding and the view model exist.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details.supplier_details.product_list;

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
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentSupplierProductListBinding;
import kz.ixtanor.umag.cabinet.operations.management.agent_details.AgentDetailsViewModel;

public class SupplierProductListFragment extends BaseFragment {

    private FragmentSupplierProductListBinding binding;
    private AgentDetailsViewModel parentViewModel;

    public static SupplierProductListFragment newInstance() {
        return new SupplierProductListFragment();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this returns the instance the activity already created with
        // its factory rather than a new one.
        parentViewModel = new ViewModelProvider(getActivity()).get(AgentDetailsViewModel.class);
        // LiveData delivers its current value on registration, so if the agent is already loaded,
        // the products are fetched immediately, and they are fetched again on each later agent
        // change.
        parentViewModel.model.agent.observe(getViewLifecycleOwner(), customer -> parentViewModel.fetchSupplierProducts());
        initView();
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supplier_product_list, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // onCreateView runs before onActivityCreated, so the first call skips this block because
        // parentViewModel is still null; the call from onActivityCreated does the real setup.
        if (parentViewModel != null && binding != null) {
            binding.setModel(parentViewModel.model);
            initRecyclerView();

            binding.swipeLayout.setOnRefreshListener(parentViewModel::fetchSupplierProducts);
        }
    }

    private void initRecyclerView() {
        SupplierProductListRVA rva = new SupplierProductListRVA(parentViewModel.model.supplierProducts);
        binding.recyclerView.setAdapter(rva);
    }
}
