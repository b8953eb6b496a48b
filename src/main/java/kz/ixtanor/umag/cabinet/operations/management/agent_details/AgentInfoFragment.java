/*
 * Shows the agent's info by binding the layout to the AgentDetailsModel held by the
 * activity-scoped AgentDetailsViewModel. initView is called from both onCreateView and
 * onActivityCreated because the binding and the model become available at different points, and it
 * binds only once both exist.
 */
package kz.ixtanor.umag.cabinet.operations.management.agent_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.fragment.BaseFragment;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.databinding.FragmentAgentInfoBinding;

public class AgentInfoFragment extends BaseFragment {

    private FragmentAgentInfoBinding binding;

    private AgentDetailsModel model;

    public static AgentInfoFragment newInstance() {
        return new AgentInfoFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the fragment shares that activity's view model and model
        // instead of getting its own.
        AgentDetailsViewModel viewModel = new ViewModelProvider(requireActivity()).get(AgentDetailsViewModel.class);
        model = viewModel.model;
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agent_info, container, false);
        // Ties the bound LiveData to the fragment's view lifecycle, so the bound fields refresh
        // while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (model != null && binding != null) {
            binding.setModel(model);
        }
    }
}
