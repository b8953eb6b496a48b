/*
 * Provides the user filter section of a filter screen. It gets a fragment-scoped view model from
 * the shared filter factory and inflates a data-bound layout tied to that model. The field shows
 * the selection as blank, one value or a count, and tapping it opens a user selection dialog
 * seeded with the current filters. Callers must run initViewModel, then getViewBinding, then
 * setObserversAndListeners, since each step reads state the previous one stored.
 */
package kz.ixtanor.umag.cabinet.finances.filters.by_user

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
import kz.ixtanor.umag.cabinet.finances.R
import kz.ixtanor.umag.cabinet.finances.databinding.FilterLayoutUserListBinding
import kz.ixtanor.umag.cabinet.finances.filters.selector_dialog.UserSelectionDialogFragment

class FilterByUserImpl @JvmOverloads constructor(
    private val isSingleSelection: Boolean,
    private var withoutTypes: Boolean = false
) : FilterBaseApi {

    /**
     * The nullable backing fields are filled by the init calls, and reading these getters earlier
     * throws IllegalStateException through checkNotNull.
     */
    private val viewModel: FilterByUserViewModel get() = checkNotNull(_viewModel)
    private var _viewModel: FilterByUserViewModel? = null

    private val binding: FilterLayoutUserListBinding get() = checkNotNull(_binding)
    private var _binding: FilterLayoutUserListBinding? = null

    private val fragment: Fragment get() = checkNotNull(_fragment)
    private var _fragment: Fragment? = null

    override fun filterTitle(): Int {
        return if (isSingleSelection) R.string.filter_users else R.string.filters_users
    }

    override fun viewModel(): FilterViewModelApi = viewModel

    override fun initViewModel(fragment: Fragment, filters: HashMap<String, Any?>) {
        this._fragment = fragment
        // The provider is scoped to the fragment, so repeated calls for the same fragment return
        // the existing view model. The application passed here is null if the fragment has no
        // activity.
        val viewModelFactory =
            FilterViewModelFactory(fragment.activity?.application, filters)
        _viewModel =
            ViewModelProvider(fragment, viewModelFactory).get(FilterByUserViewModel::class.java)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        // Inflating with attachToRoot true adds the layout to container directly.
        _binding =
            DataBindingUtil
                .inflate(inflater, R.layout.filter_layout_user_list, container, true)
        binding.model = viewModel.model
        return binding
    }

    override fun setObserversAndListeners(lifecycleOwner: LifecycleOwner) {
        viewModel.model.selectedUserIds.observe(lifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.layoutCustomerField.tvContent.text = ""
            } else {
                // One selected id shows that id's own text, while three ids show the formatted
                // plural string with the count 3.
                if (it.size == 1) {
                    binding.layoutCustomerField.tvContent.text = it.iterator().next().toString()
                } else {
                    binding.layoutCustomerField.tvContent.text =
                        fragment.getString(R.string.filter_users_selected, it.size)
                }
            }
        }
        binding.layoutCustomerField.decorContentParent.setOnClickListener {
            val userSelectionDialog =
                UserSelectionDialogFragment.newInstance(
                    withoutTypes,
                    isSingleSelection,
                    viewModel.model.filters
                )
            userSelectionDialog.show(fragment.childFragmentManager, userSelectionDialog.tag)
        }
    }

    /**
     * Reseeds the model's previous selection from filters supplied after setup.
     */
    override fun onProvideUpdatedFilters(filters: HashMap<String, Any?>) {
        viewModel.model.initPrevSelection(filters)
    }
}
