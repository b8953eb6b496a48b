/*
 * Base for filter views, driven by two calls: initViewModel keeps the fragment and builds the view
 * model from a FilterViewModelFactory given the activity's application and the filter map, and
 * getViewBinding inflates layout() into the container and then runs onDataBindingInit. The
 * binding, fragment and viewModel getters throw NullPointerException until the call that fills
 * them has run, so onDataBindingInit can use viewModel only if initViewModel came first.
 */
package kz.pelnera.android.umag.base.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kz.pelnera.android.umag.base.view_model.factories.FilterViewModelFactory
import kz.pelnera.android.umag.filters.FilterBaseApi
import kz.pelnera.android.umag.filters.FilterViewModelApi

/**
 * [DB] you one of filter view data xml to databinding
 * [VM] you filter data xml view model
 * */
abstract class FilterBaseInitApi<DB: ViewDataBinding, VM: FilterViewModelApi>: FilterBaseApi {

    private var _binding: DB? = null
    private var _fragment: Fragment? = null
    private var _viewModel: VM? = null
    val binding: DB get() = _binding!!
    val fragment: Fragment get() = _fragment!!
    val viewModel: VM get() = _viewModel!!

    override fun initViewModel(
        fragment: Fragment,
        filters: HashMap<String, Any>
    ) {
        _fragment = fragment
        _viewModel = provideViewModel(
            factory = FilterViewModelFactory(
                fragment.activity?.application,
                filters
            )
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is true, so the view is already inside container and must not be added to
        // it again.
        _binding = DataBindingUtil.inflate(
            inflater,
            layout(),
            container,
            true
        )
        onDataBindingInit()

        return binding
    }

    abstract fun onDataBindingInit()
    abstract fun layout(): Int
    abstract fun provideViewModel(
        factory: FilterViewModelFactory
    ): VM

}
