/*
 * Connects a search bar and a filter button to listeners held by the delegate. Base stores both
 * listeners in fields that start as no-ops. Setup attaches click handlers that read those fields
 * when a tap happens, so listeners may be set before or after setup and the latest one wins.
 */
package kz.ixtanor.umag.cabinet.operations.management.inventory.base.ui_delegates.search_layout

import kz.pelnera.android.umag.databinding.DecorSearchBarWithFilterBinding
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.ixtanor.umag.cabinet.operations.R

interface SearchWithFilter {

    fun setupDecorSearchBarWithFilterListeners(
        decorBinding: DecorSearchBarWithFilterBinding
    )

    fun setOnSearchFieldClickedListener(listener: () -> Unit)

    fun setOnFilterClickedListener(listener: () -> Unit)


    class Base: SearchWithFilter {
        // These defaults are no-ops, so a tap that comes before any listener is set does nothing.
        private var searchListener: () -> Unit = {}
        private var filterListener: () -> Unit = {}

        override fun setupDecorSearchBarWithFilterListeners(
            decorBinding: DecorSearchBarWithFilterBinding
        ) {
            with(decorBinding) {
                searchLayout.apply {
                    // The search field's hint is always overwritten with the product-search string
                    // during setup.
                    hint =
                        decorBinding.root.context.getString(R.string.product_search_in_table)
                    safeClickListener {
                        // The field is read at click time, not captured at setup, so a later
                        // setOnSearchFieldClickedListener call takes effect without running setup
                        // again.
                        searchListener.invoke()
                    }
                }
                filterButton.safeClickListener {
                    // This follows the same late lookup as the search field, so only the most
                    // recently set filter listener runs.
                    filterListener.invoke()
                }
            }
        }

        override fun setOnSearchFieldClickedListener(listener: () -> Unit) {
            searchListener = listener
        }

        override fun setOnFilterClickedListener(listener: () -> Unit) {
            filterListener = listener
        }
    }
}
