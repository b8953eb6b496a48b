/*
 * Connects the agent filter to the filter screen and to the agent search dialog. initViewModel
 * must run first, because it stores the fragment and view model that every later call reads
 * through non-null assertions, so earlier calls throw NullPointerException. getViewBinding opens
 * the search dialog on taps, and the dialog reports back through selectedAgent. The observer set
 * in setObserversAndListeners copies each selection into the model's filters map.
 */
package kz.ixtanor.umag.cabinet.organizations.filters.by_agents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterViewModelApi
import kz.ixtanor.umag.cabinet.organizations.R
import kz.ixtanor.umag.cabinet.organizations.databinding.FilterLayoutAgentListBinding
import kz.ixtanor.umag.cabinet.organizations.management.agent.dialog.agents.AgentSearchBottomModalDialog
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent

class FilterByAgentsImpl(private val type: Agent.AgentType
) : FilterBaseApi, AgentSearchBottomModalDialog.AgentSelector {

    private var _fragment: Fragment? = null
    private val currentFragment get() = _fragment!!

    private var _viewModel: FilterByAgentViewModel? = null
    private val currentViewModel get() = _viewModel!!

    override fun filterTitle(): Int = type.nameResId

    override fun initViewModel(fragment: Fragment, filters: HashMap<String, Any?>) {
        _fragment = fragment
        // ViewModelProvider returns the fragment's existing instance if one was already made, so
        // the factory's filters reach only a newly created view model.
        _viewModel = ViewModelProvider(
                fragment,
                FilterViewModelFactory(
                        fragment.requireActivity().application,
                        filters
                )
        ).get(FilterByAgentViewModel::class.java)
        // The type is set before addDefaultAgent because the view model's key depends on it. With
        // no stored name, the selection becomes the placeholder with an empty name.
        currentViewModel.model.type = type
        currentViewModel.addDefaultAgent("")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        val binding: FilterLayoutAgentListBinding = DataBindingUtil.inflate(
            inflater, R.layout.filter_layout_agent_list, container, true)
        binding.model = currentViewModel.model
        binding.layoutCustomerField.decorContentParent.setOnClickListener {
            // The dialog receives this object as its selector, the type and the current selection,
            // which may be null.
            AgentSearchBottomModalDialog.newInstance(
                this,
                type,
                currentViewModel.model.agentAutoCompleteTextViewModel.selection.value
            ).also { dialog ->
                dialog.show(currentFragment.childFragmentManager, dialog.tag)
            }
        }
        return binding
    }

    override fun setObserversAndListeners(lifecycleOwner: LifecycleOwner) {
        // Same key rule as the view model's key, computed from this object's own type.
        val key = if (type == Agent.AgentType.CUSTOMER) "customerId" else "supplierId"
        currentViewModel
                .model
                .agentAutoCompleteTextViewModel
                .selection
                .observe(lifecycleOwner) {
                    val id = it?.id
                    // The placeholder agent (id -1) clears the filter
                    if (it != null && id != -1L) {
                        currentViewModel.model.filters[key] = id
                        currentViewModel.model.filters["${key}WithName"] = it.name
                    } else {
                        currentViewModel.model.filters.remove(key)
                        currentViewModel.model.filters.remove("${key}WithName")
                    }
                }
    }

    override fun viewModel(): FilterViewModelApi {
        return currentViewModel
    }

    override fun selectedAgent(agent: Agent?, agents: List<Agent>?) {
        currentViewModel.model.agentAutoCompleteTextViewModel.setSelection(agent)
        // A null agent only updates the selection; the view model's map is written only for a real
        // agent.
        agent?.let { currentViewModel.selectedAgent(it) }
    }
}
