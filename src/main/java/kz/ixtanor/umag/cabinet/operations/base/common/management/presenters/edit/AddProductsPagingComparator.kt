/*
 * Wraps the product edit interactor's pagingCompare as a two-argument Boolean function, which
 * addItemToPagingFlow receives when products are added.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.edit

internal class AddProductsPagingComparator<Product : Any>(
    private val viewModel: OperationEditViewModel<*, *, *, Product, *, *, *>
) : (Product, Product) -> Boolean {
    override fun invoke(newItem: Product, oldItem: Product): Boolean {
        return viewModel.productEditInteractor.pagingCompare.compare(
            newItem,
            oldItem
        )
    }
}
