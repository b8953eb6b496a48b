/*
 * Base fragment for store lists that attaches one shared adapter and a divider to a RecyclerView
 * supplied by the subclass. The subclass supplies both the RecyclerView and a single delegate
 * adapter. The base wraps that adapter in a composite adapter and wires everything up once the
 * view exists.
 */
package kz.ixtanor.umag.cabinet.ui.profile.my_stores.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import kz.pelnera.android.umag.utils.adapter_delegate.CompositeListAdapter
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseFragmentNavigator

abstract class BaseStoreFragment<T : DelegateAdapterItem>(@LayoutRes fragmentLayout: Int) :
    BaseFragmentNavigator(fragmentLayout) {

    /**
     * Built lazily on first access, usually from setupRecyclerView, so provideListAdapter runs
     * once per fragment instance. The same adapter is reattached whenever the view is recreated.
     */
    val storeAdapter by lazy { CompositeListAdapter.Builder().add(provideListAdapter()).build() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that provideRecyclerView can return a view from the newly created
        // layout.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        provideRecyclerView().apply {
            adapter = storeAdapter
            addItemDecoration(ItemDividerDecorator(requireContext(), 1))
        }
    }

    abstract fun provideRecyclerView(): RecyclerView

    abstract fun provideListAdapter(): BaseStoreListAdapter<T>
}
