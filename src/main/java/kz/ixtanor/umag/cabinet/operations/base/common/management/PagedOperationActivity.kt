/*
 * Base screen for paged operation lists. It attaches a composite adapter, built from the
 * subclass's delegate adapters, to the subclass's RecyclerView and submits every list the view
 * model's paging flow emits. When scrolling reaches the bottom, it asks the view model for the
 * next page. Scroll events go to the delegated VerticalScrollsHandler, and the retry button
 * re-requests the current page. Subclasses supply the views and adapters, and can react to empty
 * lists and to committed submissions.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.view.customs.buttons.RetryButton
import kz.pelnera.android.umag.utils.adapter_delegate.CompositeListAdapter
import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem
import kz.pelnera.android.umag.utils.adapter_delegate.multiselection.MultiSelectionDelegateAdapter
import kz.pelnera.android.umag.utils.paging.PagingScrollListener
import kz.ixtanor.umag.cabinet.operations.utils.listeners.VerticalScrollsHandler

abstract class PagedOperationActivity<Product : DelegateAdapterItem, VM : PagedOperationViewModel<Product>, VB : ViewBinding> :
    BaseOperationActivity<VM, VB>(), VerticalScrollsHandler by VerticalScrollsHandler.Base() {

    protected abstract fun getPagingErrorRetryButton(): RetryButton

    protected abstract fun getRecyclerView(): RecyclerView

    protected open fun onEmptyPagingList(isEmpty: Boolean) {}

    protected open fun newListCommittedCallback() {}

    protected abstract fun showViewWhileRecyclerIdle(isVisible: Boolean)

    abstract val productDelegateAdapters: List<MultiSelectionDelegateAdapter<*, *, *>>

    /**
     * Lazy, so the abstract productDelegateAdapters is read only on first use, after the
     * subclass's own properties are initialized, rather than during base-class construction.
     */
    val commonAdapter by lazy {
        createCompositeAdapter().build()
    }

    private fun createCompositeAdapter() =
        CompositeListAdapter.Builder().apply {
            productDelegateAdapters.forEach {
                add(it)
            }
        }

    /**
     * The adapter and scroll listener are attached before collection starts, so the first emitted
     * list goes to an adapter already bound to the RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupRecyclerView()
        setupListeners()

        collectors()
    }

    private fun collectors() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and resumes
            // when it is started again.
            viewModel.pagingFlowOfItems
                .flowWithLifecycle(lifecycle)
                .collect { products ->
                    onEmptyPagingList(products.isEmpty())

                    // The callback runs once the adapter has committed the new list, after
                    // diffing.
                    commonAdapter.submitList(products) {
                        newListCommittedCallback()
                    }
                }
        }
    }

    private fun setupRecyclerView() {
        getRecyclerView().run {
            adapter = commonAdapter

            addOnScrollListener(
                scrollListener
            )

            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }
    }

    val scrollListener = PagingScrollListener(
        bottomReachListener = {
            val currentPagingList = viewModel.currentPagingList
            // Request the next page only when the last one came back full, at most once per 700 ms
            if (currentPagingList.isNotEmpty() && currentPagingList.size % 25 == 0)
                PagingScrollListener.run {
                    // With 50 items loaded, page is 50 / 25 + 1 = 3; this matches the view model's
                    // default page size of 25.
                    val page = (currentPagingList.size / 25) + 1
                    val currentTime = System.currentTimeMillis()
                    // inceptionTime is held on PagingScrollListener's companion object, so this
                    // throttle is shared by every paging listener, not only this screen's.
                    if (currentTime - inceptionTime >= 700) {
                        viewModel.products(
                            page = page
                        )

                        inceptionTime = currentTime
                    }
                }
        },
        onScrollChangedListener = { recyclerView, newState, firstVisibleItemPosition ->
            recyclerStateHandle(
                recyclerView = recyclerView,
                newState = newState,
                firstVisibleItemPosition = firstVisibleItemPosition,
                action = ::showViewWhileRecyclerIdle
            )
        },
        onScrollListener = { recyclerView, dx, dy ->
            recyclerScrollHandle(
                recyclerView = recyclerView,
                dx = dx,
                dy = dy
            )
        }
    )

    private fun setupListeners() {
        getPagingErrorRetryButton().setOnButtonClickListener {
            viewModel.requestPagingWithCurrentSize()
        }
    }
}
