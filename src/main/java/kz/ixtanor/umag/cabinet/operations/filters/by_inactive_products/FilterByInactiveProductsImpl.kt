/*
 * Plugs the inactive-products period filter into the shared filter screen. The host calls
 * getViewBinding to inflate the layout and initViewModel to get the view model, and only then
 * setObserversAndListeners, because both accessors use !! and throw if their field is still null.
 * The three buttons send a period to the view model, and the observed period decides which button
 * is shown selected.
 */
package kz.ixtanor.umag.cabinet.operations.filters.by_inactive_products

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
import kz.ixtanor.umag.cabinet.operations.R
import kz.ixtanor.umag.cabinet.operations.databinding.FilterLayoutInactiveProductsPeriodBinding

/**
 * Фильтр по периоду неактивности товаров
 */
class FilterByInactiveProductsImpl : FilterBaseApi {

    /**
     * Set only by initViewModel; reading viewModel before that call throws.
     */
    private var _viewModel: FilterByInactiveProductsViewModel? = null
    private val viewModel get() = _viewModel!!

    /**
     * Set by getViewBinding, so listeners can be installed only after the layout is inflated.
     */
    private var _binding: FilterLayoutInactiveProductsPeriodBinding? = null
    private val binding get() = _binding!!


    // --------------------------------------------------------------------------------
    // Инициализация
    // --------------------------------------------------------------------------------
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        // привязка разметки
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.filter_layout_inactive_products_period,
            container,
            true
        )
        // attachToRoot is true, so the inflate call has already added the layout to container when
        // this returns.
        return binding
    }

    override fun initViewModel(fragment: Fragment, filters: HashMap<String, Any>) {
        // ViewModelProvider keyed by the fragment returns an instance it already stores, so the
        // factory and the filters passed here matter only on first creation.
        _viewModel = ViewModelProvider(
            fragment,
            FilterViewModelFactory(
                fragment.activity?.application,
                filters
            )
        )[FilterByInactiveProductsViewModel::class.java]
    }

    override fun viewModel(): FilterViewModelApi {
        return viewModel
    }

    override fun filterTitle(): Int {
        return R.string.label_filter_inactive_period
    }

    // --------------------------------------------------------------------------------
    // Установка слушателей
    // --------------------------------------------------------------------------------
    override fun setObserversAndListeners(lifecycleOwner: LifecycleOwner) {
        viewModel.model.inactivePeriod.observe(lifecycleOwner) {
            // Clears every child of layoutButtons first, so at most one button stays selected, and
            // null or NONE leaves none selected.
            for (i in 0 until binding.layoutButtons.childCount) {
                binding.layoutButtons.getChildAt(i).let { v ->
                    v.isSelected = false
                }
            }
            if (it == null) return@observe
            if (it.none()) return@observe
            // The else branch covers YEAR, the only value left once NONE has returned early.
            when (it) {
                InactivePeriodType.THREE_MONTH -> {
                    binding.btnMonths.isSelected = true
                }
                InactivePeriodType.SIX_MONTH -> {
                    binding.btnHalfYear.isSelected = true
                }
                else -> {
                    binding.btnYear.isSelected = true
                }
            }
        }

        binding.btnMonths.setOnClickListener {
            // The lambda turns the title resource into text with the view's context; pressing the
            // already selected button clears the period instead of setting it again.
            viewModel.setPeriod(InactivePeriodType.THREE_MONTH) {
                binding.root.context.getString(it)
            }
        }

        binding.btnHalfYear.setOnClickListener {
            viewModel.setPeriod(InactivePeriodType.SIX_MONTH) {
                binding.root.context.getString(it)
            }
        }

        binding.btnYear.setOnClickListener {
            viewModel.setPeriod(InactivePeriodType.YEAR) {
                binding.root.context.getString(it)
            }
        }
    }
}
