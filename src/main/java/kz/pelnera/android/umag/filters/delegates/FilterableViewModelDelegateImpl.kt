/*
 * Stores filters and forwards filter events to optional listeners. Applying replaces the map and
 * then reloads. Dropping calls the initial-values listener and then reloads with the current map.
 */
package kz.pelnera.android.umag.filters.delegates

class FilterableViewModelDelegateImpl: FilterableViewModelDelegate{
    override var initialFilterValuesListener: (() -> Unit)? = null
    override var loadByFilterListener: ((filters: HashMap<String, Any>) -> Unit)? = null
    override var filters: HashMap<String, Any> = hashMapOf()

    override fun onApplyFilters(filters: HashMap<String, Any>?) {
        // A null argument becomes an empty map, so loadByFilter never receives null.
        this.filters = filters ?: hashMapOf()
        loadByFilter(this.filters)
    }

    override fun onDropFilters() {
        setInitialFilterValues()
        loadByFilter(filters)
    }

    override fun loadByFilter(filters: HashMap<String, Any>) {
        loadByFilterListener?.invoke(filters)
    }

    override fun setInitialFilterValues() {
        initialFilterValuesListener?.invoke()
    }
}
