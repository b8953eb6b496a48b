/*
 * Lists the stores of one store group, opens a store's details on tap, and opens a settings dialog
 * for the group. onCreate asks the activity-scoped view model to filter by the group id, and
 * onViewCreated then collects its stores flow into the adapter. A rename reported by the child
 * dialog updates the title and the saved arguments, and is passed on to the parent.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores.stores

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import ixtanor.umag.cabinet.base.databinding.FragmentSubgroupStoreListBinding

import kotlinx.coroutines.launch

import kz.pelnera.android.umag.extensions.safeClickListener
import kz.ixtanor.umag.cabinet.injections.activityViewModelByFactory
import kz.ixtanor.umag.cabinet.pojo.profile.ui.StoreUi
import kz.ixtanor.umag.cabinet.ui.profile.dialogs.settings.StoreGroupSettingsModalDialog
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.StoreGroupListViewModel
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.base.BaseStoreFragment
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.base.BaseStoreListAdapter
import kz.ixtanor.umag.cabinet.ui.profile.my_stores.store_details.StoreDetailsFragment
import kz.umag.android.R

class StoreListFragment : BaseStoreFragment<StoreUi>(R.layout.fragment_subgroup_store_list) {

    private val binding: FragmentSubgroupStoreListBinding by viewBinding(FragmentSubgroupStoreListBinding::bind)

    private val viewModel: StoreGroupListViewModel by activityViewModelByFactory()

    private val storeGroupName: String?
        get() = arguments?.getString("storeGroupName")
    /**
     * Bundle.getLong returns 0 for a missing key, so this (like companyId) is null only when
     * arguments is null, and a missing id reaches filterStores as 0.
     */
    private val storeGroupId: Long?
        get() = arguments?.getLong("storeGroupId")
    private val companyId: Long?
        get() = arguments?.getLong("company_id")

    override fun provideRecyclerView(): RecyclerView = binding.rvStores

    /**
     * Hands storeClicked in as the row click handler, so each tap opens that store's details.
     */
    override fun provideListAdapter(): BaseStoreListAdapter<StoreUi> = StoreListAdapter(::storeClicked)

    private fun storeClicked(model: StoreUi) {
        navigateTo(StoreDetailsFragment.newInstance(model.id, model.name))
    }

    companion object {
        fun newInstance(storeGroupId: Long, storeGroupName: String, companyId: Long): StoreListFragment =
            StoreListFragment().apply {
                // These keys must match the getters above; companyId goes under "company_id" while
                // the others use camel case.
                arguments = bundleOf("storeGroupId" to storeGroupId,
                    "storeGroupName" to storeGroupName,
                    "company_id" to companyId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filtering runs on every creation, since after process restore the activity-scoped view
        // model is fresh and holds no filtered list.
        viewModel.filterStores(storeGroupId)
        // Registered in onCreate rather than per view, so it is set up once per fragment instance
        // and is tied to the fragment's own lifecycle.
        setupFragmentListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reads from arguments, so after a rename the new name is also shown when the view is
        // recreated.
        setTitle(storeGroupName.orEmpty())
        setupListeners()
        collectors()
    }

    private fun setupListeners() = with(binding) {
        buttonStoreGroup.safeClickListener {
            // If any of the three arguments is null, the click returns early and no dialog opens.
            StoreGroupSettingsModalDialog.newInstance(storeGroupName ?: return@safeClickListener,
                storeGroupId ?: return@safeClickListener,
                companyId ?: return@safeClickListener).run {
                    // Shown on the child fragment manager so that its result reaches the listener
                    // from setupFragmentListener.
                    show(this@StoreListFragment.childFragmentManager, tag)
                }
        }
    }

    private fun collectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED. The coroutine
            // ends with the view, so no list is submitted after the view is destroyed.
            viewModel.storesFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                storeAdapter.submitList(it)
            }
        }
    }

    private fun setupFragmentListener() {
        childFragmentManager.setFragmentResultListener("result_key", this) { _, bundle ->
            val title = bundle.getString("update_title") ?: return@setFragmentResultListener
            setTitle(title)
            // Writing the name back into arguments keeps storeGroupName, the title after view
            // recreation and the next settings dialog in step with the rename.
            arguments = (arguments ?: Bundle()).apply { putString("storeGroupName", title) }
            // Resends the name under the same key to this fragment's parent manager as
            // "update_data", so a listener there sees the rename.
            setFragmentResult("result_key", bundleOf("update_data" to title))
        }
    }
}
